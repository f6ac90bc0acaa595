package CalleTor;

/**
 * The error categories under the names the services use.
 */
public final class ErrorSource {

    public static final ErrorCategory CORE = ErrorCategory.CORE;

    private ErrorSource() {
    }
}
