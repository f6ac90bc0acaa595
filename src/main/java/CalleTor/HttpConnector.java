package CalleTor;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Opens requests to the API. An address without a scheme is taken below the API's base address,
 * the context's URL property.
 */
public class HttpConnector {

    private ServiceRequest request;
    private ClientContext context;

    public void setRequest(ServiceRequest request) {
        this.request = request;
    }

    public void setContext(ClientContext context) {
        this.context = context;
    }

    /** Opens a request to the address with the query parameters (null: none; null values are left out). */
    public RequestHandler open(String url, Map<String, String> query) {
        if (!url.contains("://")) {
            url = PathUtil.combine(new String[] { context.getBaseUrl(), url });
        }
        StringBuilder address = new StringBuilder(url);
        if (query != null) {
            for (Map.Entry<String, String> e : query.entrySet()) {
                if (e.getValue() != null) {
                    address.append(address.indexOf("?") < 0 ? '?' : '&')
                            .append(URLEncoder.encode(e.getKey(), StandardCharsets.UTF_8)).append('=')
                            .append(URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8));
                }
            }
        }
        return new RequestHandler(address.toString());
    }
}
