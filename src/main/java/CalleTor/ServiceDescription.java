package CalleTor;

/**
 * The description of a service: the namespace prefix and operation name its operations default
 * to, and the connection (context) its operations reach the API through.
 */
public class ServiceDescription {

    private final String namespacePrefix;
    private final String operationName;
    private final ClientContext context;

    public ServiceDescription(String namespacePrefix, String operationName, ClientContext context) {
        this.namespacePrefix = namespacePrefix;
        this.operationName = operationName;
        this.context = context;
    }

    public String getNamespacePrefix() {
        return namespacePrefix;
    }

    public String getOperationName() {
        return operationName;
    }

    public ClientContext getContext() {
        return context;
    }
}
