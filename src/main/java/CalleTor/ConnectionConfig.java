package CalleTor;

import java.util.Map;

/**
 * What the driver built for a connection: who made it, the connection string, the filtered
 * properties with defaults applied, and every normalised property given.
 */
public record ConnectionConfig(String source, String connectionString, Map<String, Object> properties,
        Map<String, Object> allProperties) {
}
