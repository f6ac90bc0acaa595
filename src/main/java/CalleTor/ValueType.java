package CalleTor;

/**
 * The type of a filter's constant value, with its java.sql.Types code.
 */
public enum ValueType {
    STRING(12),
    NUMBER(2),
    DATE(91),
    TIMESTAMP(93);

    private final int sqlType;

    ValueType(int sqlType) {
        this.sqlType = sqlType;
    }

    public int getSqlType() {
        return sqlType;
    }
}
