package CalleTor;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Helpers the driver uses while it connects.
 */
public final class ConnectionUtil {

    private ConnectionUtil() {
    }

    /**
     * No format for an encrypted connection string is defined, so the text comes back unchanged.
     */
    public static String decrypt(String connectionString) {
        return connectionString;
    }

    /**
     * The initializer behind a connection, through the JDBC wrapper contract.
     */
    public static ConnectionInitializer unwrap(Connection connection) throws SQLException {
        return connection.unwrap(ConnectionInitializer.class);
    }

    /**
     * The exception itself when it is an SQLException, else an SQLException that wraps it.
     */
    public static SQLException toSQLException(Exception e) {
        return e instanceof SQLException ? (SQLException) e : new SQLException(e.getMessage(), e);
    }
}
