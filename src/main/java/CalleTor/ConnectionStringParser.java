package CalleTor;

import java.util.Hashtable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads connection strings of the form "name=value;name2=value2".
 */
public final class ConnectionStringParser {

    /** A name, "=", then a value in double or single quotes (which may hold ";") or up to ";". */
    private static final Pattern PAIR = Pattern.compile(
            "([^=;]+)=\\s*(?:\"([^\"]*)\"|'([^']*)'|([^;]*))\\s*(?:;|$)");

    private ConnectionStringParser() {
    }

    /**
     * The pairs by name. Names are trimmed and lower-cased, since connection string names are
     * matched in any case; values keep their text, without the quotes.
     */
    public static Hashtable<String, String> parse(String connectionString) {
        Hashtable<String, String> pairs = new Hashtable<>();
        Matcher m = PAIR.matcher(connectionString);
        while (m.find()) {
            String value = m.group(2) != null ? m.group(2) : m.group(3) != null ? m.group(3) : m.group(4);
            pairs.put(m.group(1).trim().toLowerCase(), value);
        }
        return pairs;
    }

    /** The connection setting of that name, in any case. */
    public static String getProperty(ClientContext config, String name) {
        return config.getProperty(name);
    }

    /** The session state's value of that name. */
    public static Object getSessionValue(Hashtable<String, Object> state, String name) {
        return state.get(name);
    }

    /** Keeps the value in the session state under that name. */
    public static void setSessionValue(Hashtable<String, Object> state, String name, Object value) {
        state.put(name, value);
    }

    /**
     * The properties of the table's definition in the API of the connection's API setting (such
     * as other:host and other:repeatelementxpath), after those its views share when withShared.
     */
    public static NamedValues getTableProperties(ClientContext config, String table, boolean withShared) throws ODataException {
        NamedValues properties = new NamedValues();
        try {
            properties.putAll(MetadataHelper.loadTableInfo(config, null, null, table, withShared, false).getProperties());
        } catch (ServiceException e) {
            throw new ODataException(e.getMessage());
        }
        return properties;
    }
}
