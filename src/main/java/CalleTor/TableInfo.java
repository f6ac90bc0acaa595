package CalleTor;

import java.util.Map;
import java.util.TreeMap;

/**
 * A table of the API: its catalog, schema and name, and its definition's properties (names in any
 * case), such as other:host and other:repeatelementxpath.
 */
public class TableInfo {

    private final String catalog;
    private final String schema;
    private final String tableName;
    private final Map<String, String> properties = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    public TableInfo(String catalog, String schema, String tableName) {
        this.catalog = catalog;
        this.schema = schema;
        this.tableName = tableName;
    }

    public String getCatalog() {
        return catalog;
    }

    public String getSchema() {
        return schema;
    }

    public String getTableName() {
        return tableName;
    }

    public String getProperty(String name) {
        return properties.get(name);
    }

    public void setProperty(String name, String value) {
        properties.put(name, value);
    }

    public Map<String, String> getProperties() {
        return properties;
    }
}
