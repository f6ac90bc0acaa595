package CalleTor;

/**
 * An unchecked exception that carries a numeric error code beside its message.
 */
public class CodedException extends RuntimeException {

    private final int code;

    public CodedException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
