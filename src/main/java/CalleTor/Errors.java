package CalleTor;

/**
 * The service errors of the schema builders, from a message pattern and its arguments.
 */
public class Errors extends ExceptionFactory {

    public static ServiceException create(String pattern, Object... args) {
        return create(ErrorSource.CORE, pattern, args);
    }
}
