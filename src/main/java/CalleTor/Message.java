package CalleTor;

/**
 * An error message built from a pattern whose {0}, {1}, ... take the arguments as text, with an
 * optional error code.
 */
public class Message {

    private final String text;
    private int code;

    protected Message(String pattern, Object... args) {
        String text = pattern;
        for (int i = 0; args != null && i < args.length; i++) {
            text = text.replace("{" + i + "}", String.valueOf(args[i]));
        }
        this.text = text;
    }

    public static Message format(String pattern, Object... args) {
        return new Message(pattern, args);
    }

    public Message withCode(int code) {
        this.code = code;
        return this;
    }

    public Message build() {
        return this;
    }

    public String getText() {
        return text;
    }

    public int getCode() {
        return code;
    }
}
