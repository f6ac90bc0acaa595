package CalleTor;

/**
 * Creates the core errors of the services as ServiceException.
 */
public class ExceptionFactory extends CoreErrors {

    public static ServiceException create(ErrorCategory category, String pattern, Object... args) {
        return new ServiceException(0, Message.format(pattern, args).getText());
    }
}
