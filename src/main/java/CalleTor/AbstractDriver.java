package CalleTor;

import java.sql.SQLException;
import java.util.Set;

/**
 * Base of the JDBC drivers: the check of connection property names.
 */
public abstract class AbstractDriver {

    /**
     * Fails the call with an SQLException that names the property when the whitelist lacks it.
     */
    protected void checkPropertyName(Set<String> whitelist, String name) throws SQLException {
        if (!whitelist.contains(name)) {
            throw new SQLException("Unknown connection property: " + name);
        }
    }
}
