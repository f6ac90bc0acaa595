package CalleTor;

import java.util.ArrayList;

/**
 * An operation of the service bound to a table schema: its namespace prefix, name, schema name
 * (the table's name), document type, document, instance id, whether it is custom, and its
 * attributes (name, value, name, value ...), which are the properties of its table info.
 */
public class OperationInfo extends TableInfo {

    private final String namespacePrefix;
    private final String operationName;
    private final String documentType;
    private final String xmlDocument;
    private final String instanceId;
    private final boolean custom;

    public OperationInfo(String namespacePrefix, String operationName, String schemaName, String documentType,
            String xmlDocument, String instanceId, boolean custom, ArrayList<String> attributes) {
        super(null, null, schemaName);
        this.namespacePrefix = namespacePrefix;
        this.operationName = operationName;
        this.documentType = documentType;
        this.xmlDocument = xmlDocument;
        this.instanceId = instanceId;
        this.custom = custom;
        for (int i = 0; i + 1 < attributes.size(); i += 2) {
            setProperty(attributes.get(i), attributes.get(i + 1));
        }
    }

    public String getNamespacePrefix() {
        return namespacePrefix;
    }

    public String getOperationName() {
        return operationName;
    }

    public String getSchemaName() {
        return getTableName();
    }

    public String getDocumentType() {
        return documentType;
    }

    public String getXmlDocument() {
        return xmlDocument;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public boolean isCustom() {
        return custom;
    }

    public String getAttribute(String name) {
        return getProperty(name);
    }
}
