package CalleTor;

/**
 * The context that the steps of one processing run share.
 */
public class ProcessingContext {
}
