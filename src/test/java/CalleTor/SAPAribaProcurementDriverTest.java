/*
 * Drives the driver only through DriverManager. It covers which URLs the driver claims, how
 * connect merges the URL, the given properties and the defaults into a config read back with
 * getClientInfo, how unknown names are rejected, and what getPropertyInfo reports. info builds
 * Properties from name-value pairs, and accepted asks DriverManager which driver serves a URL. Two
 * tests change global state, a system property and the static runtimeKey, and restore it in
 * finally so later tests see the defaults.
 */
package CalleTor;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Properties;
import org.junit.jupiter.api.Test;

/**
 * The driver as a JDBC client uses it, through DriverManager. The connection manager keeps each
 * config under its connection string, so every test connects with a connection string of its own.
 */
class SAPAribaProcurementDriverTest {

    private static Properties info(String... pairs) {
        Properties info = new Properties();
        // Pairs are read two at a time, so an odd count fails on the missing value.
        for (int i = 0; i < pairs.length; i += 2) {
            info.setProperty(pairs[i], pairs[i + 1]);
        }
        return info;
    }

    private static boolean accepted(String url) {
        try {
            // getDriver throws when no registered driver accepts the URL; that case counts as not
            // accepted, as does a different driver.
            return DriverManager.getDriver(url) instanceof SAPAribaProcurementDriver;
        } catch (SQLException noSuitableDriver) {
            return false;
        }
    }

    @Test
    void acceptsEachUrlFormInAnyCaseAndTheShortPrefixOnlyWhileAllowed() {
        // Prefix matching ignores case: the long form, the short form and both forms under the
        // alias prefix are accepted, even with nothing after the last colon.
        for (String url : new String[] {"jdbc:saparibaprocurement:ANID=1", "JDBC:CData:SAPAribaProcurement:ANID=1",
                "Tableau:jdbc:saparibaprocurement:ANID=1", "tableau:jdbc:cdata:saparibaprocurement:"}) {
            assertTrue(accepted(url), url);
        }
        assertFalse(accepted("jdbc:otherdb:ANID=1"));
        // Only the known alias prefix is accepted in front of jdbc:.
        assertFalse(accepted("unknown:jdbc:saparibaprocurement:ANID=1"));

        // While the prefix-only property is set, the short form is refused unless it comes under
        // the alias prefix.
        System.setProperty("cdata.jdbc.useCDataPrefixOnly", "TRUE");
        try {
            assertFalse(accepted("jdbc:saparibaprocurement:ANID=1"));
            assertTrue(accepted("jdbc:cdata:saparibaprocurement:ANID=1"));
            assertTrue(accepted("tableau:jdbc:saparibaprocurement:ANID=1"));
        } finally {
            System.clearProperty("cdata.jdbc.useCDataPrefixOnly");
        }
    }

    @Test
    void connectBuildsTheConfigFromUrlPropertiesAndDefaults() throws SQLException {
        // URL values win over the given properties: ANID reads as AN01 from the URL, though the
        // properties carry another value.
        try (Connection c = DriverManager.getConnection(
                "jdbc:saparibaprocurement:ANID=AN01;API=ContractComplianceAPI-V1;Realm=myrealm",
                info("APIKey", "key1", "ANID", "fromProperties", "Max_Rows", "5"))) {
            // Client info names are lower case, and Max_Rows from the properties reads back as
            // maxrows.
            assertEquals("AN01", c.getClientInfo("anid"));
            assertEquals("ContractComplianceAPI-V1", c.getClientInfo("api"));
            assertEquals("myrealm", c.getClientInfo("realm"));
            assertEquals("key1", c.getClientInfo("apikey"));
            assertEquals("5", c.getClientInfo("maxrows"));
            // Names left unset get defaults: OAuthClient, PRODUCTION and a page size of 100.
            assertEquals("OAuthClient", c.getClientInfo("authscheme"));
            assertEquals("PRODUCTION", c.getClientInfo("environment"));
            assertEquals("100", c.getClientInfo("pagesize"));
        }
    }

    @Test
    void aSecondConnectWithTheSameUrlKeepsThePropertiesAndDefaults() throws SQLException {
        String connectionString = "ANID=AN06;API=ContractComplianceAPI-V1;DriverConfigOnly=false";
        // The config: form makes driverconfigonly true, even though the URL says false.
        Properties first = DriverManager.getConnection("jdbc:cdata:saparibaprocurement:config:" + connectionString,
                info("APIKey", "k-123")).getClientInfo();
        Properties second = DriverManager.getConnection("jdbc:saparibaprocurement:" + connectionString,
                info("APIKey", "k-123")).getClientInfo();
        assertEquals("k-123", second.getProperty("apikey"));
        assertEquals("100", second.getProperty("pagesize"));
        assertEquals("true", first.remove("driverconfigonly"));
        assertEquals("false", second.remove("driverconfigonly"));
        // Apart from driverconfigonly, the second connection's config equals the first, so a
        // repeat connect keeps the properties and defaults.
        assertEquals(first, second);
    }

    @Test
    void connectWithoutApiTakesTheDefaultsAndQuotedValuesKeepTheirSemicolons() throws SQLException {
        // A quoted value keeps its semicolons, and the spaces around names and values are trimmed.
        Connection c = DriverManager.getConnection("jdbc:saparibaprocurement:ANID=AN02; Other = 'a=1;b=2' ",
                info("APIKey", "k"));
        // Without API in the URL, the default API is taken.
        assertEquals("PurchaseOrdersBuyerAPI-V1", c.getClientInfo("api"));
        assertEquals("a=1;b=2", c.getClientInfo("other"));
        // Connections from this driver do not create statements.
        assertThrows(java.sql.SQLFeatureNotSupportedException.class, c::createStatement);
    }

    @Test
    void unknownNamesFailWithTheirNameUnlessValidationIsOff() throws SQLException {
        SQLException fromUrl = assertThrows(SQLException.class,
                () -> DriverManager.getConnection("jdbc:saparibaprocurement:ANID=AN03;Colour=red", info()));
        assertTrue(fromUrl.getMessage().contains("colour"), fromUrl.getMessage());
        SQLException fromProperties = assertThrows(SQLException.class,
                () -> DriverManager.getConnection("jdbc:saparibaprocurement:ANID=AN03", info("Flavour", "x")));
        assertTrue(fromProperties.getMessage().contains("flavour"), fromProperties.getMessage());

        // The novalidation: form accepts unknown names and keeps them in the config.
        Connection c = DriverManager.getConnection("jdbc:saparibaprocurement:novalidation:ANID=AN03;Colour=red",
                info("Flavour", "x"));
        assertEquals("red", c.getClientInfo("colour"));
    }

    @Test
    void aUrlOfAnotherDriverGivesNull() throws SQLException {
        // connect returns null for a URL of another driver rather than throwing.
        assertNull(DriverManager.getDriver("jdbc:saparibaprocurement:").connect("jdbc:otherdb:x", info()));
    }

    @Test
    void configFormAliasUrlAndRuntimeKeyShapeTheConfig() throws SQLException {
        Connection config = DriverManager.getConnection(
                "jdbc:cdata:saparibaprocurement:config:ANID=AN04;DriverConfigOnly=false", info());
        assertEquals("true", config.getClientInfo("driverconfigonly"));

        // Under the alias prefix, API defaults to another API and MaxRows to 10000, while the
        // given properties still apply.
        Connection alias = DriverManager.getConnection("TABLEAU:jdbc:saparibaprocurement:ANID=AN05;Realm=r",
                info("APIKey", "k"));
        assertEquals("OperationalReportingAPIForProcurement-V2", alias.getClientInfo("api"));
        assertEquals("10000", alias.getClientInfo("maxrows"));
        assertEquals("k", alias.getClientInfo("apikey"));

        // The static runtimeKey fills rtk when the URL gives none, but an RTK in the URL wins.
        SAPAribaProcurementDriver.runtimeKey = "runtime-key";
        try {
            assertEquals("runtime-key",
                    DriverManager.getConnection("jdbc:saparibaprocurement:ANID=AN06", info()).getClientInfo("rtk"));
            assertEquals("own",
                    DriverManager.getConnection("jdbc:saparibaprocurement:ANID=AN07;RTK=own", info()).getClientInfo("rtk"));
        } finally {
            SAPAribaProcurementDriver.runtimeKey = null;
        }
    }

    @Test
    void propertyInfoTakesUrlThenPropertiesThenDefaults() throws SQLException {
        String url = "jdbc:saparibaprocurement:ANID=AN01;API=ContractComplianceAPI-V1";
        // Rows come in a fixed order, and each value is taken from the URL first, then from the
        // given properties, then from the defaults.
        DriverPropertyInfo[] rows = DriverManager.getDriver(url).getPropertyInfo(url, info("realm", "r1"));
        assertEquals("ANID", rows[0].name);
        assertEquals("AN01", rows[0].value);
        assertTrue(rows[0].required);
        assertEquals("API", rows[1].name);
        assertEquals("ContractComplianceAPI-V1", rows[1].value);
        assertEquals(6, rows[1].choices.length);
        // Row 3 takes the OAuthClient default and offers no choices, while the realm from the
        // properties fills row 6.
        assertEquals("OAuthClient", rows[3].value);
        assertNull(rows[3].choices);
        assertEquals("r1", rows[6].value);
        // The full list ends with UserDefinedViews.
        assertEquals("UserDefinedViews", rows[rows.length - 1].name);

        DriverPropertyInfo[] alias = DriverManager.getDriver("tableau:jdbc:saparibaprocurement:")
                .getPropertyInfo("tableau:jdbc:saparibaprocurement:ANID=AN01", info());
        // Under the alias prefix only six rows are listed, with Realm ahead of AuthScheme.
        assertArrayEquals(new String[] {"ANID", "API", "APIKey", "Realm", "AuthScheme", "MaxRows"},
                Arrays.stream(alias).map(p -> p.name).toArray());
        // The alias default API shows as the value, and ANID stays required.
        assertEquals("OperationalReportingAPIForProcurement-V2", alias[1].value);
        assertTrue(alias[0].required);
        assertEquals(6, alias[1].choices.length);
    }
}
