package CalleTor;

/**
 * A property of the entity set that a filter condition compares, under the dialect's alias.
 */
public class PropertyRef {

    private final String alias;
    private final String name;

    public PropertyRef(String alias, String name) {
        this.alias = alias;
        this.name = name;
    }

    public String getAlias() {
        return alias;
    }

    public String getName() {
        return name;
    }
}
