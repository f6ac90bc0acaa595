/*
 * Describes one column of a table through public fields and plain setters. Scale and precision are
 * kept as text, and size as an int. Extra properties go in a map whose names match in any case.
 */
package CalleTor;

import java.util.Map;
import java.util.TreeMap;

/**
 * A column of a table: where it belongs, its name, type, size, scale and precision, whether it is
 * a key, its description and its other properties (names in any case).
 */
public class ColumnInfo {

    public String catalog;
    public String schema;
    public String tableName;
    public String name;
    public String dataType;
    public String description;
    public int size;
    public String scale;
    public String precision;
    public boolean primaryKey;
    /**
     * CASE_INSENSITIVE_ORDER makes setProperty("Type", v) readable by getProperty("type"). A later
     * put of "TYPE" replaces the value but keeps the key spelled "Type".
     */
    public final Map<String, String> properties = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    public void setCatalog(String catalog) {
        this.catalog = catalog;
    }

    public void setSchema(String schema) {
        this.schema = schema;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }

    public void setPrecision(String precision) {
        this.precision = precision;
    }

    public void setPrimaryKey(boolean primaryKey) {
        this.primaryKey = primaryKey;
    }

    public void setProperty(String name, String value) {
        properties.put(name, value);
    }

    public String getProperty(String name) {
        return properties.get(name);
    }
}
