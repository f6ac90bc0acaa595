package CalleTor;

/**
 * An error raised by the engine's core, with its code and message.
 */
public class CoreException extends CodedException {

    public CoreException(int code, String message) {
        super(code, message);
    }
}
