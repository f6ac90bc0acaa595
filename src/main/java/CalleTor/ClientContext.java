package CalleTor;

import java.util.Hashtable;
import java.util.Map;
import java.util.TreeMap;

/**
 * The connection a request runs on: its connection properties (names in any case; API names the
 * API in use, URL the API's base address) and its session attributes.
 */
public class ClientContext {

    private final Map<String, String> properties = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private final Hashtable<String, Object> sessionAttributes = new NamedValues();

    public ClientContext(Map<String, String> properties) {
        this.properties.putAll(properties);
    }

    public String getProperty(String name) {
        return properties.get(name);
    }

    /** The API's base address: the URL connection property. */
    public String getBaseUrl() {
        return getProperty("URL");
    }

    public Hashtable<String, Object> getSessionAttributes() {
        return sessionAttributes;
    }
}
