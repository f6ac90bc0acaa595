package CalleTor;

/**
 * The part of the engine that raises an error.
 */
public enum ErrorCategory {
    CORE
}
