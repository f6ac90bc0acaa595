package CalleTor;

/**
 * A column reference to a property of the entity set, under the dialect's alias.
 */
public class PropertyRef extends ColumnRef {

    private final String alias;

    public PropertyRef(String alias, String name) {
        super(name);
        this.alias = alias;
    }

    public String getAlias() {
        return alias;
    }
}
