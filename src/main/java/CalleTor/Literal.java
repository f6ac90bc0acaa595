package CalleTor;

/**
 * A constant written in the statement: its type and its text.
 */
public class Literal extends Expression {

    private final LiteralValue value;

    public Literal(LiteralType type, String text) {
        this(new LiteralValue(type, text));
    }

    protected Literal(LiteralValue value) {
        super(null);
        this.value = value;
    }

    public LiteralType getType() {
        return value.type;
    }

    public String getText() {
        return value.text;
    }

    @Override
    public LiteralValue getValue() {
        return value;
    }
}
