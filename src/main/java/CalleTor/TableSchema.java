package CalleTor;

/**
 * A table's schema: its columns, in order.
 */
public class TableSchema extends ColumnSet {

    /** A column of a table schema. */
    public static class Column extends ColumnInfo {
    }
}
