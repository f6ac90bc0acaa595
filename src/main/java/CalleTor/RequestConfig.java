package CalleTor;

import java.util.Map;

/**
 * A connection's settings and session state, as the filter builders take them (see qwb).
 */
public class RequestConfig extends qwb {

    public RequestConfig(Map<String, String> settings) {
        super(settings);
    }
}
