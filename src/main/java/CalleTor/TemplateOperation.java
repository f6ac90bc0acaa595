package CalleTor;

/**
 * An operation bound to a template of the API: builds its operation info for the definition's
 * table and resolves its columns through the schema builder.
 */
public class TemplateOperation {

    protected DefinitionNode definition;
    protected ServiceDescription serviceDescription;
    /** The operation that getColumns built: the table info its columns are resolved for. */
    protected OperationInfo schemaTableInfo;

    public void initialize(ServiceDescription description, OperationScope scope, OperationContext context)
            throws CoreException {
        definition = context.getDefinition();
        applyDefinition(definition);
    }

    /** Takes the service description from the definition. */
    protected void applyDefinition(DefinitionNode definition) {
        serviceDescription = definition.getDescription();
    }

    /** Builds the operation for the definition's TableName and resolves its columns. */
    public ColumnInfo[] getColumns() throws CoreException {
        schemaTableInfo = createOperation(null, null, definition.getAttribute("TableName"));
        return resolveTemplate(schemaTableInfo.getNamespacePrefix(), schemaTableInfo.getOperationName(),
                schemaTableInfo.getSchemaName());
    }

    /** The operation for the table or view template named schemName. */
    protected OperationInfo createOperation(String nsPrefix, String opName, String schemName) throws CoreException {
        return ProviderSupport.findOperation(serviceDescription, nsPrefix, opName, schemName, true, false);
    }

    /**
     * The columns of the table schemaName as the JSON schema builder gives them on the service's
     * context (whose session may hand it the table info).
     */
    protected ColumnInfo[] resolveTemplate(String nsPrefix, String opName, String schemaName) throws CoreException {
        ClientContext ctx = serviceDescription.getContext();
        TableSchema schema = new JsonSchemaTableBuilder().build(ctx,
                new ServiceRequest(ctx, TableName.of(null, null, schemaName)));
        return schema.toArray(new ColumnInfo[0]);
    }

    /** An inbound message keeps the scheme name; an outbound one adds Response, a fault Fault. */
    protected String resolveSchemeName(boolean isInbound, String scheme, boolean isFileFL, boolean isSwiftFL,
            boolean isFault) {
        if (isFault) {
            return scheme + "Fault";
        }
        return isInbound ? scheme : scheme + "Response";
    }
}
