package CalleTor;

/**
 * A connection of the provider to the API, on a service's context: what is handed to it lands in
 * the context's session attributes.
 */
public class ProviderConnection {

    private final ClientContext context;

    public ProviderConnection(ClientContext context) {
        this.context = context;
    }

    public ClientContext getContext() {
        return context;
    }
}
