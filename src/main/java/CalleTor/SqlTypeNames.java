/*
 * Maps a java.sql.Types code to the engine's type name with one switch in nameOf; only four codes
 * get a name of their own.
 */
package CalleTor;

import java.sql.Types;

/**
 * The engine's names of the SQL types (java.sql.Types codes).
 */
public final class SqlTypeNames {

    private SqlTypeNames() {
    }

    public static String nameOf(int sqlType) {
        switch (sqlType) {
            case Types.DECIMAL:
                return "decimal";
            case Types.INTEGER:
                return "int";
            case Types.BOOLEAN:
                return "boolean";
            case Types.TIMESTAMP:
                return "datetime";
            // Every other code, VARCHAR and DATE among them, falls back to "string".
            default:
                return "string";
        }
    }
}
