package CalleTor;

/**
 * An error raised while turning a query's conditions into an OData request.
 */
public class ODataException extends CoreException {

    public ODataException(String message) {
        super(0, message);
    }
}
