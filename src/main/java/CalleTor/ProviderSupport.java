package CalleTor;

import java.util.ArrayList;

/**
 * The provider's services to its operations: finding an operation of the API, and opening a
 * connection, handing it session attributes and releasing them.
 */
public final class ProviderSupport {

    private ProviderSupport() {
    }

    /**
     * The operation for the table or view template of that name in the API in use (with the
     * properties the API's views share when withShared), named by the prefix and name given.
     */
    public static OperationInfo findOperation(ServiceDescription description, String nsPrefix, String opName,
            String name, boolean withShared, boolean custom) throws CoreException {
        TableInfo info = MetadataHelper.loadTableInfo(description.getContext(), null, null, name, withShared, true);
        return new OperationInfo(nsPrefix, opName, name, info.getProperty("other:documentType"), null, null,
                custom, (ArrayList<String>) AttributeUtil.getAttributes(info));
    }

    /** Opens a connection on the context of the definition's service. */
    public static ProviderConnection openConnection(DefinitionNode definition) {
        return new ProviderConnection(definition.getDescription().getContext());
    }

    /** Hands the value to the connection's session under the name. */
    public static void invoke(ProviderConnection connection, String name, Object value) {
        connection.getContext().getSessionAttributes().put(name, value);
    }

    /** Takes the value under the name back from the connection's session. */
    public static void release(ProviderConnection connection, String name) {
        connection.getContext().getSessionAttributes().remove(name);
    }
}
