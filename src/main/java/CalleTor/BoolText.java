package CalleTor;

/**
 * The text of the boolean values in properties and addresses.
 */
public final class BoolText {

    public static final String TRUE = "true";
    public static final String FALSE = "false";

    private BoolText() {
    }
}
