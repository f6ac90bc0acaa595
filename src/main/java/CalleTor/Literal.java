package CalleTor;

/**
 * A constant written in the statement: its type and its text.
 */
public class Literal extends Expression {

    private final kub value;

    public Literal(LiteralType type, String text) {
        this(new kub(type, text));
    }

    protected Literal(kub value) {
        super(null);
        this.value = value;
    }

    public LiteralType getType() {
        return value.a;
    }

    public String getText() {
        return value.b;
    }

    @Override
    public kub b() {
        return value;
    }
}
