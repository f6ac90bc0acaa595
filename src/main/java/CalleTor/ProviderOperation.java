package CalleTor;

/**
 * An operation the provider runs, initialized from its definition.
 */
public interface ProviderOperation {

    void initialize(ServiceDescription description, OperationScope scope, OperationContext context)
            throws CoreException;
}
