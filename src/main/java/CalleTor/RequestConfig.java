package CalleTor;

import java.util.Map;

/**
 * A connection's settings and session state, as the filter builders take them (see ClientContext).
 */
public class RequestConfig extends ClientContext {

    public RequestConfig(Map<String, String> settings) {
        super(settings);
    }
}
