package CalleTor;

/**
 * The OData request a filter is built for: the entity set it reads.
 */
public class ODataContext {

    private final String entitySet;

    public ODataContext(String entitySet) {
        this.entitySet = entitySet;
    }

    public String getEntitySet() {
        return entitySet;
    }
}
