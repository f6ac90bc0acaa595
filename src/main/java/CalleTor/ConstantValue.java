package CalleTor;

/**
 * Literal under the name the filter builders use: a constant value of a filter condition.
 */
public class ConstantValue extends Literal {

    public ConstantValue(LiteralType type, String value) {
        super(type, value);
    }
}
