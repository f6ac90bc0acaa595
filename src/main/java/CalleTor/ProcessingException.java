package CalleTor;

/**
 * A coded error raised while processing data.
 */
public class ProcessingException extends CodedException {

    public ProcessingException(int code, String message) {
        super(code, message);
    }
}
