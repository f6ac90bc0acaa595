package CalleTor;

/**
 * The name of a table or view: its catalog, schema and table parts (each may be null).
 */
public class TableName {

    private final String catalog;
    private final String schema;
    private final String table;

    protected TableName(String catalog, String schema, String table) {
        this.catalog = catalog;
        this.schema = schema;
        this.table = table;
    }

    public static TableName of(String catalog, String schema, String table) {
        return new TableName(catalog, schema, table);
    }

    public String catalogPart() {
        return catalog;
    }

    public String schemaPart() {
        return schema;
    }

    public String tablePart() {
        return table;
    }
}
