package CalleTor;

/**
 * Raised when the API definition registry cannot hand back an API.
 */
public class RegistryException extends Exception {
}
