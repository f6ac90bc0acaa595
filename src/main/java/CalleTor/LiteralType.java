package CalleTor;

/**
 * The type of a literal's text.
 */
public enum LiteralType {
    STRING,
    NUMBER,
    DATE,
    TIMESTAMP
}
