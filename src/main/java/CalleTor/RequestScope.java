package CalleTor;

/**
 * The scope of a request ("rsb", "api", "arc") and the id within it.
 */
public class RequestScope {

    private final String scope;
    private final String id;

    public RequestScope(String scope, String id) {
        this.scope = scope;
        this.id = id;
    }

    public String getScope() {
        return scope;
    }

    public String getId() {
        return id;
    }
}
