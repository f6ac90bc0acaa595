package CalleTor;

/**
 * The core error as the services raise it.
 */
public class ServiceException extends CoreException {

    public ServiceException(int code, String message) {
        super(code, message);
    }
}
