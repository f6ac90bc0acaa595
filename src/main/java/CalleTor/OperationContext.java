package CalleTor;

/**
 * What an operation is initialized with: its definition.
 */
public class OperationContext {

    private final DefinitionNode definition;

    public OperationContext(DefinitionNode definition) {
        this.definition = definition;
    }

    public DefinitionNode getDefinition() {
        return definition;
    }
}
