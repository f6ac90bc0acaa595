package CalleTor;

/**
 * A dialect whose server reads dates as given, so filter builders leave them unchanged.
 */
public class NativeDateDialect extends ProviderInfo {

    public NativeDateDialect(String alias) {
        super(alias);
    }
}
