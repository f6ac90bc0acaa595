package CalleTor;

/**
 * The base of the writers that values are written to.
 */
public interface BaseSink {
}
