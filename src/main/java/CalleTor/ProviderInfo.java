package CalleTor;

/**
 * The provider's OData dialect; property paths are written under its alias when it has one.
 */
public class ProviderInfo {

    private final String alias;

    public ProviderInfo(String alias) {
        this.alias = alias;
    }

    public String getAlias() {
        return alias;
    }
}
