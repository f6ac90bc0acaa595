package CalleTor;

/**
 * The scope an operation is initialized in.
 */
public class OperationScope {
}
