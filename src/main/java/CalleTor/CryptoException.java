package CalleTor;

/**
 * Raised when a cipher cannot be set up or run.
 */
public class CryptoException extends Exception {

    public CryptoException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
