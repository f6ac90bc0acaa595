package CalleTor;

/**
 * Names of generated columns.
 */
public final class ColumnNames {

    /** The key of a nested collection's rows: their position in the collection. */
    public static final String LINE_NUMBER = "LineNumber";

    private ColumnNames() {
    }
}
