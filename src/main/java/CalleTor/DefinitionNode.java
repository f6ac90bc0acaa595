package CalleTor;

import java.util.Map;

/**
 * The definition of an operation in a service description: its attributes (such as TableName,
 * ViewTemplateName, ChildElement, OperationTitle) and its parameters.
 */
public class DefinitionNode {

    private final ServiceDescription description;
    private final Map<String, String> attributes;
    private final ParameterSet parameters;

    public DefinitionNode(ServiceDescription description, Map<String, String> attributes, ParameterSet parameters) {
        this.description = description;
        this.attributes = attributes;
        this.parameters = parameters;
    }

    /** The service description the definition belongs to. */
    public ServiceDescription getDescription() {
        return description;
    }

    public String getAttribute(String name) {
        return attributes.get(name);
    }

    public ParameterSet getParameters() {
        return parameters;
    }
}
