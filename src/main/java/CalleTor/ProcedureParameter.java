/*
 * Holds the metadata of one stored-procedure parameter in final fields that the constructor sets
 * once, so an instance never changes after it is built. The getters return those fields as stored,
 * and getName and getColumnName return the same value. getValue adds no state of its own: each
 * call hands this parameter and the requested column name to a new ProcedureParameterList and
 * returns that list's answer.
 */
package CalleTor;

/**
 * One parameter of a stored procedure as the metadata describes it.
 */
public class ProcedureParameter {

    private final String catalogName;
    private final String schemaName;
    private final String procedureName;
    private final String columnName;
    private final int sqlType;
    private final int precision;
    private final int scale;
    private final boolean nullable;
    private final int direction;
    private final int ordinal;

    /**
     * Stores every argument as given, with no checks, so null names and any int codes pass through
     * unchanged to the getters.
     */
    public ProcedureParameter(String catalogName, String schemaName, String procedureName, String columnName,
            int sqlType, int precision, int scale, boolean nullable, int direction, int ordinal) {
        this.catalogName = catalogName;
        this.schemaName = schemaName;
        this.procedureName = procedureName;
        this.columnName = columnName;
        this.sqlType = sqlType;
        this.precision = precision;
        this.scale = scale;
        this.nullable = nullable;
        this.direction = direction;
        this.ordinal = ordinal;
    }

    /**
     * The parameter's name, which is its column name.
     */
    public String getName() {
        return columnName;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public String getSchemaName() {
        return schemaName;
    }

    public String getProcedureName() {
        return procedureName;
    }

    public String getColumnName() {
        return columnName;
    }

    public int getSqlType() {
        return sqlType;
    }

    public int getPrecision() {
        return precision;
    }

    public int getScale() {
        return scale;
    }

    public boolean isNullable() {
        return nullable;
    }

    public int getDirection() {
        return direction;
    }

    public int getOrdinal() {
        return ordinal;
    }

    /**
     * The value of the named column, read as ProcedureParameterList reads a parameter's columns.
     */
    public String getValue(String columnName) {
        // A new ProcedureParameterList is built on each call and dropped afterwards, so repeated
        // lookups share nothing between calls.
        return new ProcedureParameterList().parameterValue(this, columnName);
    }
}
