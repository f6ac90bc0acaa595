package CalleTor;

/**
 * Binds the columns of a statement to a source and receives its rows.
 */
public interface StatementBinder {

    ColumnBinding[] getBindings();

    boolean isEnabled() throws Exception;

    void bind(Object[] data);

    void setSourceName(String sourceName) throws Exception;
}
