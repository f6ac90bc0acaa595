package CalleTor;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps each connection config it creates under its connection string.
 */
public final class ConnectionManager {

    private static final ConnectionManager INSTANCE = new ConnectionManager();

    private final Map<String, ConnectionConfig> configs = new ConcurrentHashMap<>();

    private ConnectionManager() {
    }

    public static ConnectionManager getInstance() {
        return INSTANCE;
    }

    /**
     * The config created earlier for this connection string, or null.
     */
    public ConnectionConfig find(String connectionString) {
        return configs.get(connectionString);
    }

    /**
     * Creates the config for this connection string; the values of one created earlier for it stay
     * where the new ones do not name them.
     */
    public ConnectionConfig createConfig(String source, String connectionString, Map<String, Object> properties,
            Map<String, Object> allProperties) {
        ConnectionConfig held = configs.get(connectionString);
        if (held != null) {
            held.properties().forEach(properties::putIfAbsent);
            held.allProperties().forEach(allProperties::putIfAbsent);
        }
        ConnectionConfig config = new ConnectionConfig(source, connectionString, properties, allProperties);
        configs.put(connectionString, config);
        return config;
    }
}
