package CalleTor;

/**
 * Creates core errors from a message pattern whose {0}, {1}, ... take the arguments.
 */
public class CoreErrors {

    public static CoreException create(ErrorCategory category, String pattern, Object... args) {
        return new CoreException(0, Message.format(pattern, args).getText());
    }
}
