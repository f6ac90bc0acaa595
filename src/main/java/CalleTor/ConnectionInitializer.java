package CalleTor;

import java.sql.Driver;
import java.util.Properties;

/**
 * Hands a new connection the driver, the normalised properties and the URL it was opened with.
 */
public interface ConnectionInitializer {

    void initialize(Driver driver, Properties properties);

    void setUrl(String url);
}
