package CalleTor;

import java.util.ArrayList;
import java.util.List;

/**
 * A template operation that can be bound to a view template. When both the view template name
 * and a child element are given, the repeat element xpath of the template is narrowed to
 *    [RepeatElementXpath] + '/' + [ChildElement]
 */
public class ViewTemplateOperation extends TemplateOperation implements ProviderOperation
{
    
    private String viewTemplateName;
    private String childElement;
    
    /**
     * Initializes the operation from its definition.
     * @param description the service description.
     * @param scope the operation scope.
     * @param context the context that holds the definition.
     */
    @Override
    public void initialize(ServiceDescription description, OperationScope scope, OperationContext context) throws CoreException
    {
        // The definition is kept in the field because createOperation, findTemplate and
        // resolveTemplate all read it later.
        definition = context.getDefinition();
        
        // Get additional parameters on the operation element
        
        this.viewTemplateName = definition.getAttribute("ViewTemplateName");
        this.childElement = definition.getAttribute("ChildElement");
        // One of TableName or FileName must be set. The error is raised only when both are null or
        // empty, and it names TableName alone.
        if (StringUtil.isNullOrEmpty(definition.getAttribute("TableName")) && StringUtil.isNullOrEmpty(definition.getAttribute("FileName")))
        {
            String operationTitle = definition.getAttribute("OperationTitle");
            throw ProviderErrors.create(Message.format("The attribute {0} is required by {1}.",
                                                          "TableName", operationTitle + ".rsb").withCode(393219).build()); 
        }
        // hide parameters from the caller
        
        ParameterSet parameters = definition.getParameters();
        OperationUtil.hideParameters(parameters, false, false);
        // GetOp is set after the other parameters are hidden.
        parameters.setValue("GetOp", "saparibaprocurementadoProviderOperationCaller");

        // This runs last, once the view template attributes and the parameters above are in place.
        applyDefinition(definition);
    }
    
    /**
     * Builds the OperationInfo object for this operation.
     * @param nsPrefix the namespace prefix of the operation.
     * @param opName the operation name.
     * @param schemName the schema name to name the operation.
     * @return an OperationInfo object.
     */
    @Override
    protected OperationInfo createOperation(
        String nsPrefix, 
        String opName, 
        String schemName) throws CoreException
    {
        // Empty arguments fall back to the names from the service description.
        nsPrefix = StringUtil.ifEmpty(nsPrefix, serviceDescription.getNamespacePrefix());
        opName = StringUtil.ifEmpty(opName, serviceDescription.getOperationName());
        // Narrowing needs both attributes. If either is missing, the base operation is returned as
        // built, except that other:isinternal is dropped and the given prefix and name are used.
        if (StringUtil.isNullOrEmpty(viewTemplateName) || StringUtil.isNullOrEmpty(childElement))
        {
            OperationInfo baseOp = super.createOperation(nsPrefix, opName, schemName);
            // The cast requires getAttributes to return an ArrayList; any other List type fails
            // here with a ClassCastException.
            ArrayList<String> baseAttributes = (ArrayList<String>) AttributeUtil.getAttributes(baseOp);
            setAttribute(baseAttributes, "other:isinternal", null);
            return new OperationInfo(nsPrefix, opName, baseOp.getSchemaName(), baseOp.getDocumentType(),
                baseOp.getXmlDocument(), baseOp.getInstanceId(), baseOp.isCustom(), baseAttributes);
        }
        // findTemplate throws unless the template has a document type and repeats on
        // /json/Records, so the xpath read below starts from that path.
        OperationInfo wsOp = findTemplate(definition, serviceDescription, 
                                                                   nsPrefix, opName, viewTemplateName);
        String docType = wsOp.getDocumentType();
        String xmlDoc = wsOp.getXmlDocument();
        String instanceId = wsOp.getInstanceId();
        ArrayList<String> attributes = (ArrayList<String>) AttributeUtil.getAttributes(wsOp);
        // A null value removes the name/value pair; a name that is not present is left alone.
        setAttribute(attributes, "other:countpath", null);
        setAttribute(attributes, "other:countendpoint", null);
        setAttribute(attributes, "TableName", schemName);
        
        // Always disable the special processing.
        setAttribute(attributes, "other:isinternal", null);
        
        String repElementXpath = AttributeUtil.getValue(attributes, "other:repeatelementxpath");

        // Narrow the repeat element xpath to the child element
        childElement = PathUtil.normalize(childElement);
        if (StringUtil.startsWith(childElement, "/json/", true))
            childElement = childElement.substring("/json/".length());
        repElementXpath = PathUtil.combine(new String[] { repElementXpath, childElement });
        setAttribute(attributes, "other:repeatelementxpath", repElementXpath);
    
        // isCustom is always false here, while the base branch keeps the template's own flag.
        return new OperationInfo(nsPrefix, opName, schemName, docType, xmlDoc, instanceId,
            false, attributes);
    }
    
    /**
     * Returns an OperationInfo object that represents the specified 
     * simple template. 
     * @param definition the current definition node.
     * @param serviceDescription the service description.
     * @param ns the namespace prefix.
     * @param opName the operation name.
     * @param simpleTemplateName the name of the simple data schema template.
     * @return an OperationInfo object.
     * @throws CoreException 
     */
    static protected OperationInfo findTemplate(
        DefinitionNode definition, 
        ServiceDescription serviceDescription, 
        String ns, 
        String opName, 
        String simpleTemplateName) throws CoreException
    {
        String templateName = simpleTemplateName;
        if(StringUtil.isNullOrEmpty(templateName))
        {
            String definitionName = definition.getAttribute("OperationTitle");
            throw ProviderErrors.create(Message.format("The attribute {0} is required by {1}.",
                                                          "ViewTemplateName", definitionName).withCode(393219).build()); 
        }
        OperationInfo wsOp = ProviderSupport.findOperation(serviceDescription, ns, opName, templateName, true, false);
        
        String docType= wsOp.getAttribute("other:documentType");
        String xpath = wsOp.getAttribute("other:repeatelementxpath");
            
        // The template must have a document type and repeat on the JSON records.
        
        if (StringUtil.isNullOrEmpty(docType) || !PathUtil.isSamePath("/json/Records", xpath))
        {
            // Failing either check is reported against the ViewTemplateName input with code
            // 393220.
            String param = "ViewTemplateName";
            throw ProviderErrors.create(Message.format("Invalid value for the input {0}.", 
                param).withCode(393220).build()); 
        }
        return wsOp;
    }
    
    /**
     * Sets, replaces or removes (on null) a value in a name/value attribute list.
     */
    private static void setAttribute(List<String> attributes, String attr, String value)
    {
        // Attributes are a flat list of name, value, name, value. The name's position times two is
        // where the name sits, and +1 is its value. For example, with names [A, B], B is at 1, so
        // its name is at 2 and its value at 3. A name that is not found gives a negative index.
        int index = StringUtil.indexOf(AttributeUtil.getNames(attributes), attr) * 2;
        if (index < 0)
        {
            // Removing an absent name does nothing.
            if (value != null)
            {
                attributes.add(attr);
                attributes.add(value);
            }
        }
        else if (value == null)
        {
            // Removing twice at the same index drops the name and then the value that shifted into
            // its place.
            attributes.remove(index);
            attributes.remove(index);
        }
        else
        {
            attributes.set(index + 1, value);
        }
    }
        
    
    /**
     * Resolves the template columns using the schema table info created on the connection.
     * The arguments are ignored.
     */
    @Override
    protected ColumnInfo[] resolveTemplate(String nsPrefix, String opName, 
        String schemaName) throws CoreException
    {
        ProviderConnection connection = null;
        try
        {
            // A connection is opened on every call. The arguments are ignored because
            // schemaTableInfo, filled by CreateSchemaTableInfo, supplies the prefix, name and
            // schema.
            connection = ProviderSupport.openConnection(definition);
            ProviderSupport.invoke(connection, "CreateSchemaTableInfo", schemaTableInfo);
            return super.resolveTemplate(schemaTableInfo.getNamespacePrefix(), schemaTableInfo.getOperationName(), schemaTableInfo.getSchemaName());
        }
        finally
        {
            // Only a connection that was actually opened is released, including when resolving
            // throws.
            if (connection!=null)
                ProviderSupport.release(connection, "CreateSchemaTableInfo");
        }
    }


    /**
     * Resolves the scheme name.
     * @param isInbound true = inbound; false = outbound.
     * @param scheme the scheme name.
     * @param isFileFL indicates format type
     * @param isSwiftFL second flag; when either flag is set the scheme is returned unchanged.
     * @param isFault indicates that its a fault.
     * @return the scheme name to use.
     */
    @Override
    protected String resolveSchemeName(
        boolean isInbound, 
        String scheme, 
        boolean isFileFL, 
        boolean isSwiftFL,
        boolean isFault)
    {
        // Either flag returns the scheme unchanged; the base rule applies only when both are
        // false.
        if (isFileFL || isSwiftFL)
            return scheme;
        else
            return super.resolveSchemeName(isInbound, scheme, isFileFL, isSwiftFL, isFault);
    }
}
