package CalleTor;

/**
 * Creates the errors that providers raise from a built message.
 */
public class ProviderErrors {

    public static CoreException create(Message message) {
        return new CoreException(message.getCode(), message.getText());
    }
}
