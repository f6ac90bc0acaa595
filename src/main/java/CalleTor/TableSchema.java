package CalleTor;

/**
 * A table's schema: its table info and its columns, in order.
 */
public class TableSchema extends ColumnSet {

    /** A column of a table schema. */
    public static class Column extends ColumnInfo {
    }

    private final TableInfo tableInfo;

    public TableSchema(TableInfo tableInfo) {
        this.tableInfo = tableInfo;
    }

    public TableInfo getTableInfo() {
        return tableInfo;
    }
}
