package CalleTor;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A cursor that runs its SQL through JDBC on the connection its Options name, on first use, and
 * moves over the rows of the result.
 */
public class RawCursor implements Cursor {

    /**
     * The system property that gives the JDBC URL of a cursor made without Options.
     */
    public static final String URL_SETTING = "CalleTor.cursor.url";

    private final Options options;
    private final String name;
    private String sql;
    private int limit;
    private List<Row> rows;
    private int columns;
    private int position = -1;

    public RawCursor(String sql) {
        this(sql, new Options(System.getProperty(URL_SETTING)));
    }

    public RawCursor(String sql, Options options) {
        this.sql = sql;
        this.options = options;
        this.name = buildName(new Query(sql), null);
    }

    /**
     * The query's SQL, followed by the parameter values when there are any.
     */
    public static String buildName(Query query, Params params) {
        return params == null ? query.getSql() : query.getSql() + " " + Arrays.toString(params.getValues());
    }

    /**
     * True once the SQL has run.
     */
    public boolean isOpen() {
        return rows != null;
    }

    public Row first() throws Exception {
        open();
        position = 0;
        return current();
    }

    /**
     * The row after the current one, or null past the last row.
     */
    public Row next() throws Exception {
        open();
        if (position < rows.size()) {
            position++;
        }
        return current();
    }

    public Row last() throws Exception {
        open();
        position = rows.size() - 1;
        return current();
    }

    /**
     * The next rows, at most count of them; the last one returned becomes the current row.
     */
    public Row[] fetch(int count) throws Exception {
        List<Row> fetched = new ArrayList<>();
        open();
        while (fetched.size() < count && position + 1 < rows.size()) {
            fetched.add(next());
        }
        return fetched.toArray(new Row[0]);
    }

    /**
     * The error of this cursor with the given message.
     */
    public Exception createError(String message) {
        return CoreErrors.create(ErrorCategory.CORE, "Cursor [{0}]: {1}", name, message);
    }

    /**
     * Runs the SQL now; the cursor then moves over its result.
     */
    public void execute(String sql) throws Exception {
        prepare(sql);
        open();
    }

    /**
     * Takes the SQL to run on the next use of the cursor.
     */
    public void prepare(String sql) {
        this.sql = sql;
        this.rows = null;
    }

    /**
     * The number of rows of the result.
     */
    public int count() throws Exception {
        open();
        return rows.size();
    }

    /**
     * The number of columns of the result.
     */
    public int size() throws Exception {
        open();
        return columns;
    }

    /**
     * The most rows the next run reads; 0 reads all.
     */
    public void setLimit(int limit) {
        this.limit = limit;
    }

    /**
     * The row at the cursor, or null before the first row or past the last.
     */
    public Row current() {
        return rows != null && position >= 0 && position < rows.size() ? rows.get(position) : null;
    }

    public String getSql() {
        return sql;
    }

    public String getName() {
        return name;
    }

    /**
     * Moves back before the first row.
     */
    public void reset() {
        position = -1;
    }

    private void open() throws Exception {
        if (rows != null) {
            return;
        }
        position = -1;
        columns = 0;
        try (Connection connection = DriverManager.getConnection(options.getUrl());
                Statement statement = connection.createStatement()) {
            statement.setMaxRows(limit);
            List<Row> read = new ArrayList<>();
            if (statement.execute(sql)) {
                try (ResultSet rs = statement.getResultSet()) {
                    columns = rs.getMetaData().getColumnCount();
                    while (rs.next()) {
                        Object[] values = new Object[columns];
                        for (int i = 0; i < columns; i++) {
                            values[i] = rs.getObject(i + 1);
                        }
                        read.add(new Row(values));
                    }
                }
            }
            rows = read;
        } catch (SQLException e) {
            Exception error = createError(e.getMessage());
            error.initCause(e);
            throw error;
        }
    }
}
