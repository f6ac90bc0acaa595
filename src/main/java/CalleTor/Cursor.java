/*
 * Declares the operations on a statement's rows: moving to first, next or last, reading the
 * current row, fetching batches, running or preparing SQL, counting, limiting and resetting, and
 * most can throw any Exception.
 */
package CalleTor;

/**
 * A cursor over the rows of an SQL statement's result.
 */
public interface Cursor {

    boolean isOpen();

    Row first() throws Exception;

    Row[] fetch(int count) throws Exception;

    Row last() throws Exception;

    Row next() throws Exception;

    Exception createError(String message) throws Exception;

    void execute(String sql) throws Exception;

    void prepare(String sql) throws Exception;

    int count() throws Exception;

    int size() throws Exception;

    void setLimit(int limit);

    Row current();

    String getSql();

    String getName();

    void reset() throws Exception;
}
