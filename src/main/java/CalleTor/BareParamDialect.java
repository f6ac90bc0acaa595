package CalleTor;

/**
 * A dialect whose filter values are written bare, without their extra text.
 */
public class BareParamDialect extends ProviderInfo {

    public BareParamDialect(String alias) {
        super(alias);
    }
}
