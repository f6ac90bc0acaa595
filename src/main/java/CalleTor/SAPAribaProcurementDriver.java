/*
 * Implements a JDBC driver that DriverManager selects by URL prefix and that turns a URL plus a
 * Properties object into a SAPAribaProcurementConnection. acceptsURL, connect and getPropertyInfo
 * share the same prefix rules: a long "jdbc:cdata:" prefix, a short prefix that a setting can
 * switch off, and alias-prefixed forms built from ProductRegistry.aliases. connect normalizes
 * property names from the supplied Properties and from the URL tail, checks them against a
 * whitelist unless told not to, merges them with property definitions into two tables, and hands
 * those tables to ConnectionManager before initializing the new connection. getPropertyInfo
 * instead parses the URL tail and reports a fixed list of known properties, each with its value,
 * required flag, description and choices. The static runtimeKey is shared by every connect call
 * and fills the rtk entry when the connection string gives none.
 */
package CalleTor;

import cdata.jdbc.saparibaprocurement.SAPAribaProcurementConnection;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * Extends AbstractDriver, which supplies checkPropertyName, and implements java.sql.Driver; the
 * static block below registers an instance it creates, so DriverManager calls for matching URLs
 * reach that instance.
 */
public class SAPAribaProcurementDriver extends AbstractDriver implements Driver {

    /**
     * Refers to the same array object as ProductRegistry.aliases, not a copy, so it sees that
     * array's contents. Every loop over it starts at index 1, so the entry at index 0 is never
     * tried as an alias prefix, and entries are compared against a lower-cased URL, so only an
     * alias written in lower case can match.
     */
    private static final String[] urlPrefixes = ProductRegistry.aliases;
    /**
     * Shared by every connect call in the JVM; when non-null it is stored as rtk in the config
     * table for any connection string whose rtk is absent or empty. Being public and non-final it
     * can be set at any time, and a change affects only connect calls that run afterwards.
     */
    public static String runtimeKey;

    // Registers the driver with DriverManager when the class loads (META-INF/services loads it).
    static {
        try {
            java.sql.DriverManager.registerDriver(new SAPAribaProcurementDriver());
        } catch (SQLException e) {
            // A registration failure is rethrown as ExceptionInInitializerError, so the class
            // fails to initialize and later attempts to use it get NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Does no setup; connect keeps all its working tables in local variables, so the instance
     * carries no per-connection state of its own.
     */
    public SAPAribaProcurementDriver() throws SQLException {
    }

    /**
     * Decides by case-insensitive prefix match whether a URL belongs to this driver; connect calls
     * it first and returns null when it is false. The cdata.jdbc.useCDataPrefixOnly setting is
     * read on every call with a default of "false", so a change takes effect without reloading the
     * class. For example "JDBC:SAPARIBAPROCUREMENT:Realm=r" lower-cases to a match on the short
     * prefix and is accepted unless that setting is "true".
     */
    @Override
    public boolean acceptsURL(String url) throws SQLException {
        // Read before the null check, so the lookup happens even for null or empty URLs;
        // Boolean.parseBoolean later treats any text other than a case-insensitive "true" as
        // false.
        String useCDataPrefixOnly = PropertyUtil.getSetting("cdata.jdbc.useCDataPrefixOnly", "false");

        // Rejecting null and empty here keeps the toLowerCase call below from running on null.
        if (url == null || url.isEmpty()) {
            return false;
        }

        // Lower-cased once so every prefix test below is case-insensitive; all the prefixes are
        // written in lower case to match it.
        url = url.toLowerCase();

        // Plain driver URLs
        if (url.startsWith("jdbc:cdata:saparibaprocurement:")) {
            return true;
        }
        // The short prefix without "cdata:" is accepted here only when useCDataPrefixOnly is not
        // "true"; with it set, "jdbc:saparibaprocurement:..." is rejected, though alias forms
        // built on the short prefix are still accepted by the loop below.
        if (!Boolean.parseBoolean(useCDataPrefixOnly) && url.startsWith("jdbc:saparibaprocurement:")) {
            return true;
        }

        // Alias-prefixed URLs ("<alias>:jdbc:...").
        for (int i = 1; i < urlPrefixes.length; i++) {
            // Each alias is tried with both the long and the short prefix, and the short one is
            // accepted even when useCDataPrefixOnly is "true"; with an alias "x",
            // "x:jdbc:saparibaprocurement:Realm=r" returns true.
            if (url.startsWith(urlPrefixes[i] + ":" + "jdbc:cdata:saparibaprocurement:")
                    || url.startsWith(urlPrefixes[i] + ":" + "jdbc:saparibaprocurement:")) {
                return true;
            }
        }

        // A URL that matches none of the forms, including one that carries a prefix somewhere
        // other than at the start, is left for other registered drivers.
        return false;
    }

    /**
     * Builds a new list on each call, so a caller may change it without affecting later calls.
     * Every name is already lower case with no spaces or underscores, so each matches the
     * normalized keys connect produces. connect uses the list twice: to widen the whitelist, and
     * to copy any of these names the caller supplied into the config table.
     */
    private static ArrayList<String> getConnectionPropertyNames() {
        ArrayList<String> propertyNames = new ArrayList<String>();
        propertyNames.add("allownormalizebitasbool");
        propertyNames.add("allowreadonlycolumnsinupdate");
        propertyNames.add("appendzerosuffixtodecimal");
        propertyNames.add("booleanasbit");
        propertyNames.add("booleancolumnsize");
        propertyNames.add("cachecommandtimeout");
        propertyNames.add("cachedbhaspoolingenabled");
        propertyNames.add("cacheoptions");
        propertyNames.add("cacheschema");
        propertyNames.add("cachestatusconnection");
        propertyNames.add("cachestatusprovider");
        propertyNames.add("cachetransactionsize");
        propertyNames.add("charset");
        propertyNames.add("checkpromptmode");
        propertyNames.add("class");
        propertyNames.add("clientculture");
        propertyNames.add("connecttimeout");
        propertyNames.add("contentbidiformatstr");
        propertyNames.add("convertdatetimetogmt");
        propertyNames.add("culture");
        propertyNames.add("customizeddefaultcatalogname");
        propertyNames.add("customizeddefaultschemaname");
        propertyNames.add("customizedlog");
        propertyNames.add("database");
        propertyNames.add("datestringformat");
        propertyNames.add("datetimestringformat");
        propertyNames.add("dbtable");
        propertyNames.add("decimalroundingmode");
        propertyNames.add("defaultbinarysize");
        propertyNames.add("defaultcolumnsize");
        propertyNames.add("defaultdecimalprecision");
        propertyNames.add("defaultdecimalscale");
        propertyNames.add("defaultlongvarcharcolumnsize");
        propertyNames.add("defaulttimestampscale");
        propertyNames.add("disabletelemetry");
        propertyNames.add("driver");
        propertyNames.add("driverconfigonly");
        propertyNames.add("emptydatevalue");
        propertyNames.add("enabledscripttypes");
        propertyNames.add("enableexecspschemaonlyquery");
        propertyNames.add("enableloosecriteriaevaluation");
        propertyNames.add("enablemultipesyncs");
        propertyNames.add("enablepowerbicriteriamodifier");
        propertyNames.add("encalgo");
        propertyNames.add("enciv");
        propertyNames.add("enckey");
        propertyNames.add("enckeylen");
        propertyNames.add("excludeembeddedschemas");
        propertyNames.add("executestoredprocforschema");
        propertyNames.add("fetchsize");
        propertyNames.add("hideconnectionstringinlog");
        propertyNames.add("hidecustomerdatainexceptions");
        propertyNames.add("hideproperties");
        propertyNames.add("httpversion");
        propertyNames.add("identifierquotestring");
        propertyNames.add("ignoretypeerrors");
        propertyNames.add("ignoretypes");
        propertyNames.add("includespresultcolumns");
        propertyNames.add("includesynonyms");
        propertyNames.add("invariantdecimalstring");
        propertyNames.add("jar");
        propertyNames.add("javatruststorepassword");
        propertyNames.add("javatruststorepath");
        propertyNames.add("javatruststoreprovider");
        propertyNames.add("javatruststoretype");
        propertyNames.add("jdbcdriverclassname");
        propertyNames.add("jdbcurl");
        propertyNames.add("logprefix");
        propertyNames.add("maxbinarysize");
        propertyNames.add("maxkeycolumnsize");
        propertyNames.add("maxprecision");
        propertyNames.add("metadatabidiformatstr");
        propertyNames.add("metadatasources");
        propertyNames.add("minimumdatetime");
        propertyNames.add("oauthencryptkey");
        propertyNames.add("oauthgranttype");
        propertyNames.add("oauthrefreshcontext");
        propertyNames.add("odadriverclass");
        propertyNames.add("odajndiname");
        propertyNames.add("odapassword");
        propertyNames.add("odapropertyconfigid");
        propertyNames.add("odaurl");
        propertyNames.add("odauser");
        propertyNames.add("oemkey");
        propertyNames.add("password");
        propertyNames.add("platformsslvalidatormode");
        propertyNames.add("pli");
        propertyNames.add("preferreddateformats");
        propertyNames.add("preferredtimeformats");
        propertyNames.add("preloaddatalocation");
        propertyNames.add("prompt");
        propertyNames.add("providerpermissions");
        propertyNames.add("pwd");
        propertyNames.add("query");
        propertyNames.add("querycache");
        propertyNames.add("queryenginemode");
        propertyNames.add("refreshmetadataonschemadiscovery");
        propertyNames.add("remarksreporting");
        propertyNames.add("replaceinvaliddateswithnull");
        propertyNames.add("replaceinvalidvalueswithnull");
        propertyNames.add("replicateignoredeletederrors");
        propertyNames.add("replicateinterval");
        propertyNames.add("replicatestartdate");
        propertyNames.add("reportmetadataexceptions");
        propertyNames.add("returncatalog");
        propertyNames.add("returnschema");
        propertyNames.add("returnviewsastables");
        propertyNames.add("rowsetbuffer");
        propertyNames.add("schemacacheduration");
        propertyNames.add("scope");
        propertyNames.add("selectmethod");
        // The only name with a dot; connect's normalization removes spaces and underscores but
        // never dots, so a supplied "Serialization.Format" normalizes to this entry while
        // "SerializationFormat" does not.
        propertyNames.add("serialization.format");
        propertyNames.add("setbigstringtryclob");
        propertyNames.add("sqldbmsname");
        propertyNames.add("sslcert");
        propertyNames.add("supportaccesslinkedmode");
        propertyNames.add("supportenhancedsql");
        propertyNames.add("supportnativedatatype");
        propertyNames.add("supportscatalogsintabledefinitions");
        propertyNames.add("supportsschemasintabledefinitions");
        propertyNames.add("testpooledconnection");
        propertyNames.add("throwskeynotfound");
        propertyNames.add("timestringformat");
        propertyNames.add("tokenstorecontext");
        propertyNames.add("transactionasbatch");
        propertyNames.add("uid");
        propertyNames.add("url");
        propertyNames.add("usecacheinaccesslinkedmode");
        propertyNames.add("usecolumnlabelascolumnname");
        propertyNames.add("useinternalsecurityapi");
        propertyNames.add("useplatformsslvalidator");
        propertyNames.add("user");
        propertyNames.add("useragent");
        propertyNames.add("userid");
        propertyNames.add("username");
        propertyNames.add("userviewsschemaname");
        propertyNames.add("validatestoredprocedureparameters");
        propertyNames.add("webservertimeout");

        return propertyNames;
    }

    /**
     * Turns an accepted URL and Properties into a connection in four stages: strip the prefix to
     * get the connection string, fold the supplied properties into normalized tables, parse the
     * connection string on top of them, then build and initialize the connection. info must be
     * non-null whenever ConnectionManager's find returns null, because its keys are then iterated.
     */
    @Override
    public Connection connect(String url, Properties info) throws SQLException {
        // Returning null follows the Driver contract, so DriverManager can try the next driver,
        // and a foreign URL never reaches the whitelist checks or the parser.
        if (!acceptsURL(url)) {
            return null;
        }

        // Rebuilt on every call; these entries and the common names added below are all lower case
        // with no spaces or underscores, the same form that normalization gives supplied names. A
        // name is compared against the set only while validate is true.
        HashSet<String> whitelistedProperties = new HashSet<String>();
        whitelistedProperties.add("anid");
        whitelistedProperties.add("api");
        whitelistedProperties.add("apikey");
        whitelistedProperties.add("authscheme");
        whitelistedProperties.add("autocache");
        whitelistedProperties.add("batchsize");
        whitelistedProperties.add("browsableschemas");
        whitelistedProperties.add("cacheconnection");
        whitelistedProperties.add("cachedriver");
        whitelistedProperties.add("cachelocation");
        whitelistedProperties.add("cachemetadata");
        whitelistedProperties.add("cachetolerance");
        whitelistedProperties.add("connectionlifetime");
        whitelistedProperties.add("connectonopen");
        whitelistedProperties.add("datacenter");
        whitelistedProperties.add("environment");
        whitelistedProperties.add("firewallautodetect");
        whitelistedProperties.add("firewallpassword");
        whitelistedProperties.add("firewallport");
        whitelistedProperties.add("firewallserver");
        whitelistedProperties.add("firewalltype");
        whitelistedProperties.add("firewalluser");
        whitelistedProperties.add("includecustomfields");
        whitelistedProperties.add("initiateoauth");
        whitelistedProperties.add("location");
        whitelistedProperties.add("logfile");
        whitelistedProperties.add("logmodules");
        whitelistedProperties.add("maxlogfilecount");
        whitelistedProperties.add("maxlogfilesize");
        whitelistedProperties.add("maxrows");
        whitelistedProperties.add("maxthreads");
        whitelistedProperties.add("oauthaccesstoken");
        whitelistedProperties.add("oauthclientid");
        whitelistedProperties.add("oauthclientsecret");
        whitelistedProperties.add("oauthexpiresin");
        whitelistedProperties.add("oauthrefreshtoken");
        whitelistedProperties.add("oauthsettingslocation");
        whitelistedProperties.add("oauthtokentimestamp");
        whitelistedProperties.add("oauthverifier");
        whitelistedProperties.add("offline");
        whitelistedProperties.add("other");
        whitelistedProperties.add("pagesize");
        whitelistedProperties.add("poolidletimeout");
        whitelistedProperties.add("poolmaxsize");
        whitelistedProperties.add("poolminsize");
        whitelistedProperties.add("poolwaittime");
        whitelistedProperties.add("proxyauthscheme");
        whitelistedProperties.add("proxyautodetect");
        whitelistedProperties.add("proxyexceptions");
        whitelistedProperties.add("proxypassword");
        whitelistedProperties.add("proxyport");
        whitelistedProperties.add("proxyserver");
        whitelistedProperties.add("proxyssltype");
        whitelistedProperties.add("proxyuser");
        whitelistedProperties.add("pseudocolumns");
        whitelistedProperties.add("readonly");
        whitelistedProperties.add("realm");
        // Whitelisted so a connection string may carry its own rtk; a non-empty value given that
        // way is kept, and the static runtimeKey only fills an absent or empty entry.
        whitelistedProperties.add("rtk");
        whitelistedProperties.add("servertimezone");
        whitelistedProperties.add("sslservercert");
        whitelistedProperties.add("tables");
        whitelistedProperties.add("timeout");
        whitelistedProperties.add("useconnectionpooling");
        whitelistedProperties.add("userdefinedviews");
        whitelistedProperties.add("verbosity");
        whitelistedProperties.add("views");

        // Kept in a local because the same list is used again after the info loop, to copy common
        // client values into the config table.
        ArrayList<String> commonClientProperties = getConnectionPropertyNames();
        for (String s : commonClientProperties) {
            whitelistedProperties.add(s);
        }

        // Stays null unless an alias URL matches; that null later selects the default "jdbc"
        // definitions together with the isApplicable filter.
        PropertyDefinitions defn = null;
        // Stays empty when nothing follows a recognized prefix, because every branch except the
        // config one requires the URL to be longer than its prefix.
        String connectionString = "";
        // Set only by the config form; after parsing it adds driverconfigonly=true to the config
        // table.
        boolean isDriverConfig = false;

        // Strip the URL prefix (and a "config:" part) to get the connection string.
        if (url.toLowerCase().startsWith("jdbc:cdata:saparibaprocurement:config:")) {
            // The config branch has to be tested before the plain long prefix, since a config URL
            // also starts with that prefix and would otherwise keep "config:" in its connection
            // string. The test uses a lower-cased copy, but the substring is taken from url, so
            // the connection string keeps its original case. This branch has no length check, so a
            // URL ending right after "config:" gives an empty string.
            connectionString = url.substring("jdbc:cdata:saparibaprocurement:config:".length());
            isDriverConfig = true;
        } else if (url.toLowerCase().startsWith("jdbc:cdata:saparibaprocurement:")
                && url.length() > "jdbc:cdata:saparibaprocurement:".length()) {
            // For a long-prefix URL without "config:", e.g.
            // "jdbc:cdata:saparibaprocurement:Realm=r;ANID=a" yields "Realm=r;ANID=a", case
            // preserved.
            connectionString = url.substring("jdbc:cdata:saparibaprocurement:".length());
        } else if (url.toLowerCase().startsWith("jdbc:saparibaprocurement:")
                && url.length() > "jdbc:saparibaprocurement:".length()) {
            // The useCDataPrefixOnly setting is not consulted here; acceptsURL has already
            // rejected the short form when that setting is "true".
            connectionString = url.substring("jdbc:saparibaprocurement:".length());
        } else {
            // Alias URLs reach this branch; the first alias from index 1 on whose prefix matches
            // decides both the connection string and defn.
            String lowerUrl = url.toLowerCase();
            // Alias-prefixed URLs ("<alias>:jdbc:...").
            for (int i = 1; i < urlPrefixes.length; i++) {
                String commonUrlPart = urlPrefixes[i] + ":" + "jdbc:cdata:saparibaprocurement:";
                String commonUrlPart2 = urlPrefixes[i] + ":" + "jdbc:saparibaprocurement:";
                // For each alias the short form is tested before the long one; the two cannot both
                // match one URL, because they differ right after "jdbc:".
                if (lowerUrl.startsWith(commonUrlPart2)) {
                    connectionString = url.substring(commonUrlPart2.length());
                    // With alias definitions set, every supplied property is also copied into the
                    // config table, and every definition is applied later without the
                    // applicability filter.
                    defn = ProductRegistry.getDefinitions(urlPrefixes[i]);
                    break;
                }
                if (lowerUrl.startsWith(commonUrlPart)) {
                    connectionString = url.substring(commonUrlPart.length());
                    defn = ProductRegistry.getDefinitions(urlPrefixes[i]);
                    break;
                }
            }
        }

        // Validation is on by default; a connection string starting with the exact lower-case text
        // "novalidation:" turns it off for both the supplied properties and the parsed URL
        // entries.
        boolean validate = true;
        if (connectionString.startsWith("novalidation:")) {
            // For example "novalidation:Realm=r;Foo=1" becomes "Realm=r;Foo=1" with validate
            // false, so Foo never reaches checkPropertyName. The test is case-sensitive, so
            // "NoValidation:" stays in place and goes on to the parser.
            connectionString = connectionString.substring("novalidation:".length());
            validate = false;
        }

        // Property names are normalized: spaces removed, lower case, and
        // underscores removed unless the name starts with "_persist_".
        Properties props = new Properties();
        // configConnectionPotentials collects definition-driven values, copied common names and
        // parsed URL entries, and becomes createConfig's third argument; allConnectionPotentials
        // collects every supplied and parsed entry with no filtering. Both are Hashtables, so
        // putting a null key or value into either throws NullPointerException.
        Hashtable<String, Object> configConnectionPotentials = new Hashtable<String, Object>();
        Hashtable<String, Object> allConnectionPotentials = new Hashtable<String, Object>();

        // The supplied properties are folded in only when find returns null for this connection
        // string; otherwise the whole block is skipped, props stays empty for initialize, and the
        // config table ends up with only the parsed URL entries plus any rtk and driverconfigonly
        // entries.
        if (ConnectionManager.getInstance().find(connectionString) == null) {
            for (Iterator iterator = info.keySet().iterator(); iterator.hasNext();) {
                // The cast requires every key in info to be a String; a non-String key throws
                // ClassCastException outside the try below, so it reaches the caller without
                // conversion to SQLException.
                String key = (String) iterator.next();
                // For example "OAuth Client_Id" becomes "oauthclient_id" here and "oauthclientid"
                // once underscores are removed below.
                String name = key.replace(" ", "").toLowerCase();
                // Names starting with "_persist_" keep their underscores and are never passed to
                // checkPropertyName, even when validation is on.
                if (!name.startsWith("_persist_")) {
                    // Two supplied keys that normalize to the same name overwrite each other in
                    // props and in allConnectionPotentials, and because Properties iterates in
                    // hash order, which value remains does not follow insertion order.
                    name = name.replace("_", "");
                    if (validate) {
                        // This runs for each supplied key before any parsing, so if
                        // checkPropertyName throws, connect stops before the connection string is
                        // decrypted; the extra toLowerCase changes nothing, since name is already
                        // lower case.
                        checkPropertyName(whitelistedProperties, name.toLowerCase());
                    }
                }

                // Populate `props` with the normalized property names
                props.put(name, info.get(key));

                // Populate the connection potentials as well
                allConnectionPotentials.put(name, info.get(key));
                // Only alias URLs copy every supplied entry into the config table here; putValue
                // keeps InputStream values as objects and stores the rest as strings. With the
                // default definitions, a supplied name reaches the config table only through a
                // matching definition or the common list.
                if (defn != null) {
                    putValue(configConnectionPotentials, name, props.get(name));
                }
            }

            // If no alias URL was provided, use the default JDBC property definitions
            boolean commonDefn = true;
            // commonDefn stays true for alias definitions, meaning every definition is used; false
            // marks the default "jdbc" set, which the loop below filters by isApplicable.
            if (defn == null) {
                defn = ProductRegistry.getDefinitions("jdbc");
                commonDefn = false;
            }
            if (defn == null) {
                // Thrown outside the try, so the caller receives this SQLException unchanged
                // rather than one from toSQLException.
                throw new SQLException("No property definitions found for product: " + "jdbc");
            }

            // With the default JDBC definitions only applicable entries are copied.
            while (defn.next()) {
                // With alias definitions the first operand is false and nothing is skipped; with
                // the default set a definition whose isApplicable() is false is skipped, so its
                // default never reaches the config table. defn is read as a cursor through next(),
                // so each definition is visited once per pass.
                if (!commonDefn & !defn.isApplicable()) {
                    continue;
                }
                // Column 0 is the property name and column 3 its default, the same columns
                // buildPropertyInfo reads. The value is looked up in props under the lower-cased
                // name: for a definition named Timeout whose column 3 is "60", props' "timeout"
                // value is stored under "timeout" when present, else "60".
                putPropertyValue(configConnectionPotentials,
                        defn.getValue(0),
                        props,
                        defn.getValue(0).toLowerCase(),
                        defn.getValue(3));
            }

            // Copy the common client properties given in the supplied properties.
            for (String propName : commonClientProperties) {
                // A null default means a common name is stored only when the caller supplied it;
                // since this runs after the definitions loop, a name in both places just gets the
                // same props value written a second time.
                putPropertyValue(configConnectionPotentials, propName, props, propName.toLowerCase(), null);
            }
        }

        // Everything from decryption to initialization sits in this try, so any exception thrown
        // inside, checked or not, leaves connect as the SQLException built by
        // ConnectionUtil.toSQLException.
        try {
            // The string returned by decrypt, not the raw connection string, is both parsed and
            // passed on to createConfig.
            String decrypted = ConnectionUtil.decrypt(connectionString);
            Hashtable parsedConfig = ConnectionStringParser.parse(decrypted);
            // Parsed entries are normalized like supplied ones and put after them, so a URL value
            // overrides a supplied one with the same normalized key: with info realm=A and URL
            // "Realm=B", both tables end with realm=B, while the props handed to initialize still
            // holds A.
            for (Enumeration en = parsedConfig.keys(); en.hasMoreElements();) {
                String key = (String) en.nextElement();
                // Each parsed value must be a String, or the cast throws inside the try; values
                // are trimmed, so " r " is stored as "r", whereas supplied property values are
                // stored untrimmed.
                String val = ((String) parsedConfig.get(key)).trim();
                key = key.replace(" ", "").toLowerCase();
                if (!key.startsWith("_persist_")) {
                    key = key.replace("_", "");
                    if (validate) {
                        // A parsed name is checked the same way as a supplied one when validation
                        // is on, but anything thrown here is converted by the catch below.
                        checkPropertyName(whitelistedProperties, key.toLowerCase());
                    }
                }

                configConnectionPotentials.put(key, val);

                // Populate the connection potentials as well
                allConnectionPotentials.put(key, val);
            }

            // runtimeKey fills rtk only when the config table has none or holds an empty string,
            // so a URL whose rtk parses as empty gets runtimeKey while "RTK=k" keeps k.
            // allConnectionPotentials never receives runtimeKey.
            if (runtimeKey != null && (configConnectionPotentials.get("rtk") == null || configConnectionPotentials.get("rtk").toString().isEmpty())) {
                configConnectionPotentials.put("rtk", runtimeKey);
            }

            // Put after parsing, so for config URLs any DriverConfigOnly value from the connection
            // string is overwritten with "true"; the key is lower-cased to match the normalized
            // names.
            if (isDriverConfig) {
                configConnectionPotentials.put("DriverConfigOnly".toLowerCase(), "true");
            }

            // Receives the "JDBC Driver" tag, the decrypted string, the filtered config table and
            // the unfiltered table; both tables are complete at this point, so nothing added after
            // this call reaches the config.
            ConnectionConfig config = ConnectionManager.getInstance().createConfig(
                    "JDBC Driver",
                    decrypted,
                    configConnectionPotentials,
                    allConnectionPotentials);

            // The connection is built from config alone; the supplied properties reach it only
            // through initialize below.
            SAPAribaProcurementConnection con = new SAPAribaProcurementConnection(config);
            // unwrap must give back a ConnectionInitializer for the new connection; initialize
            // receives this driver and the normalized props, which is empty when find returned an
            // entry, and setUrl then records the full original URL, prefix and any "novalidation:"
            // included.
            ConnectionInitializer initializer = ConnectionUtil.unwrap(con);
            initializer.initialize(this, props);
            initializer.setUrl(url);

            return con;
        } catch (Exception ex) {
            // Converts whatever was thrown inside the try; exceptions raised earlier, such as
            // ClassCastException or checkPropertyName failures in the info loop, do not pass
            // through here.
            throw ConnectionUtil.toSQLException(ex);
        }
    }

    /**
     * Together with getMinorVersion this reports version 26.0; both numbers are fixed and do not
     * depend on any property or URL.
     */
    @Override
    public int getMajorVersion() {
        return 26;
    }

    /**
     * The minor part of 26.0; callers read the major and minor parts separately.
     */
    @Override
    public int getMinorVersion() {
        return 0;
    }

    /**
     * Describes the properties a caller can set. Alias URLs return the registry definitions for
     * that alias and ignore both info and the URL tail. Any other URL has its tail parsed, and a
     * fixed list of properties is reported in a set order, each taking its value from the URL tail
     * first, info second and a literal default last. Unlike connect, this method does not call
     * acceptsURL, so a URL with no known prefix still gets the fixed list.
     */
    @Override
    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) throws SQLException {
        // A null info becomes an empty Properties so every getProperty call below falls back to
        // its literal default.
        if (info == null) {
            info = new Properties();
        }

        // Stays empty when the URL carries nothing after either prefix, or has no known prefix at
        // all.
        String config = "";

        if (url.toLowerCase().startsWith("jdbc:cdata:saparibaprocurement:")
                && url.length() > "jdbc:cdata:saparibaprocurement:".length()) {
            // Unlike connect there is no "config:" branch here, so
            // "jdbc:cdata:saparibaprocurement:config:Realm=r" leaves "config:Realm=r" for the
            // parser; a leading "novalidation:" is not stripped either.
            config = url.substring("jdbc:cdata:saparibaprocurement:".length());
        } else if (url.toLowerCase().startsWith("jdbc:saparibaprocurement:")
                && url.length() > "jdbc:saparibaprocurement:".length()) {
            config = url.substring("jdbc:saparibaprocurement:".length());
        } else {
            // If a supported "alias" URL is provided, return the List of properties that are needed/supported.
            String lowerUrl = url.toLowerCase();
            // Uses the same alias rule as connect: index 0 is skipped, long and short forms are
            // both accepted, and the first match wins.
            for (int i = 1; i < urlPrefixes.length; i++) {
                String commonUrlPart = urlPrefixes[i] + ":" + "jdbc:saparibaprocurement:";
                String origCommonUrlPart = urlPrefixes[i] + ":" + "jdbc:cdata:saparibaprocurement:";
                if (lowerUrl.startsWith(commonUrlPart) || lowerUrl.startsWith(origCommonUrlPart)) {
                    // Returns at once with the alias definitions, so the fixed list below is never
                    // built for an alias URL.
                    return buildPropertyInfo(ProductRegistry.getDefinitions(urlPrefixes[i]));
                }
            }
        }

        // Starts empty, so a URL with neither prefix reports only info values and literal
        // defaults.
        Hashtable configProps = new Hashtable();
        // Reached only for URLs with the long or short prefix; decryption and parsing errors leave
        // as SQLException through toSQLException.
        if (url != null
                && (url.toLowerCase().startsWith("jdbc:saparibaprocurement:") || url.toLowerCase().startsWith("jdbc:cdata:saparibaprocurement:"))) {
            try {
                configProps = ConnectionStringParser.parse(ConnectionUtil.decrypt(config));
            } catch (Exception e) {
                throw ConnectionUtil.toSQLException(e);
            }
        }

        Hashtable cfg = new Hashtable();
        // Each parsed value must be a String and is trimmed; only entries whose key matches one of
        // the lower-cased names looked up below end up in the result, and every other parsed entry
        // is dropped.
        for (Enumeration en = configProps.keys(); en.hasMoreElements();) {
            String key = (String) en.nextElement();
            String val = ((String) configProps.get(key)).trim();

            // Keys have spaces removed and are lower-cased, as the lookups below are. Each entry
            // starts with required false and no description or choices; these are filled in below
            // when the name is recognised.
            cfg.put(key.replace(" ", "").toLowerCase(), new ConnectionProperty(key, val, false, null, null));
        }

        // Filled in a fixed order, which becomes the order of the returned array.
        ArrayList<ConnectionProperty> props = new ArrayList<ConnectionProperty>();

        // Scratch values reused by every block below; each block assigns all of them before use,
        // so nothing from the previous property carries over.
        String prop_Name = "";
        String prop_Key = "";
        String prop_DefaultValue = "";
        String prop_ShortDescription = "";
        String prop_ValueList = "";
        boolean prop_IsRequired = false;

        ConnectionProperty prop = null;

        // Each block below follows the same pattern: the value comes from the URL tail when cfg
        // holds the lower-cased name, else from info under the lower-cased name, else the literal
        // default. info is looked up only in lower case, so an info key written "ANID" is not
        // found.
        prop_Name = "ANID";
        // getProperty returns the default both when the key is absent and when info's value is not
        // a String, so toString only ever sees a String here.
        prop_DefaultValue = info.getProperty(prop_Name.toLowerCase(), "").toString();
        prop_ShortDescription = "Specify your SAP Ariba Network ID.";
        prop_ValueList = "";
        // ANID is reported as required, with an empty default when neither the URL nor info
        // supplies it.
        prop_IsRequired = true;

        prop_Key = prop_Name.toLowerCase();
        // On a hit the parsed entry is reused and relabelled with the canonical name, description,
        // required flag and choices, keeping the URL value and ignoring info: URL "ANID=a1" with
        // info anid=a2 reports a1.
        if (cfg.containsKey(prop_Key)) {
            prop = (ConnectionProperty) cfg.get(prop_Key);
            prop.description = prop_ShortDescription;
            prop.name = prop_Name;
            prop.required = prop_IsRequired;
            // split(",") on an empty list gives a single empty element, so length 1 means null
            // choices; a one-entry list without a comma also gives null, and only lists containing
            // a comma become arrays.
            prop.choices = (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(",");
        } else {
            prop = new ConnectionProperty(prop_Name,
                    prop_DefaultValue,
                    prop_IsRequired,
                    prop_ShortDescription,
                    (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(","));
        }
        // Added in both branches, so each name appears exactly once in the result whether or not
        // the URL named it.
        props.add(prop);

        // Required, defaulting to PurchaseOrdersBuyerAPI-V1; its six comma-separated values become
        // a six-element choices array.
        prop_Name = "API";
        prop_DefaultValue = info.getProperty(prop_Name.toLowerCase(), "PurchaseOrdersBuyerAPI-V1").toString();
        prop_ShortDescription = "Specify which API you would like the provider to retrieve SAP Ariba data from.";
        prop_ValueList = "PurchaseOrdersBuyerAPI-V1,PurchaseOrdersSupplierAPI-V1,OperationalReportingAPIForProcurement-V2,InvoiceHeaderDataExtractionAPI-V1,ContractComplianceAPI-V1,DocumentApprovalAPI-V2";
        prop_IsRequired = true;

        prop_Key = prop_Name.toLowerCase();
        if (cfg.containsKey(prop_Key)) {
            prop = (ConnectionProperty) cfg.get(prop_Key);
            prop.description = prop_ShortDescription;
            prop.name = prop_Name;
            prop.required = prop_IsRequired;
            prop.choices = (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(",");
        } else {
            prop = new ConnectionProperty(prop_Name,
                    prop_DefaultValue,
                    prop_IsRequired,
                    prop_ShortDescription,
                    (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(","));
        }
        props.add(prop);

        // Required with an empty default; the empty value list makes it free text with null
        // choices.
        prop_Name = "APIKey";
        prop_DefaultValue = info.getProperty(prop_Name.toLowerCase(), "").toString();
        prop_ShortDescription = "Your OAuth application key.";
        prop_ValueList = "";
        prop_IsRequired = true;

        prop_Key = prop_Name.toLowerCase();
        if (cfg.containsKey(prop_Key)) {
            prop = (ConnectionProperty) cfg.get(prop_Key);
            prop.description = prop_ShortDescription;
            prop.name = prop_Name;
            prop.required = prop_IsRequired;
            prop.choices = (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(",");
        } else {
            prop = new ConnectionProperty(prop_Name,
                    prop_DefaultValue,
                    prop_IsRequired,
                    prop_ShortDescription,
                    (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(","));
        }
        props.add(prop);

        // Not required, default OAuthClient; the value list has a single entry and no comma, so
        // choices come out null and a tool sees no pick list.
        prop_Name = "AuthScheme";
        prop_DefaultValue = info.getProperty(prop_Name.toLowerCase(), "OAuthClient").toString();
        prop_ShortDescription = "Set the type of authentication to use when connecting to SAP Ariba.";
        prop_ValueList = "OAuthClient";
        prop_IsRequired = false;

        prop_Key = prop_Name.toLowerCase();
        if (cfg.containsKey(prop_Key)) {
            prop = (ConnectionProperty) cfg.get(prop_Key);
            prop.description = prop_ShortDescription;
            prop.name = prop_Name;
            prop.required = prop_IsRequired;
            prop.choices = (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(",");
        } else {
            prop = new ConnectionProperty(prop_Name,
                    prop_DefaultValue,
                    prop_IsRequired,
                    prop_ShortDescription,
                    (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(","));
        }
        props.add(prop);

        // Default PRODUCTION with two choices; URL "Environment=TEST" reports TEST whatever info
        // holds.
        prop_Name = "Environment";
        prop_DefaultValue = info.getProperty(prop_Name.toLowerCase(), "PRODUCTION").toString();
        prop_ShortDescription = "The environment to use when connecting to SAP Ariba.";
        prop_ValueList = "PRODUCTION,TEST";
        prop_IsRequired = false;

        prop_Key = prop_Name.toLowerCase();
        if (cfg.containsKey(prop_Key)) {
            prop = (ConnectionProperty) cfg.get(prop_Key);
            prop.description = prop_ShortDescription;
            prop.name = prop_Name;
            prop.required = prop_IsRequired;
            prop.choices = (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(",");
        } else {
            prop = new ConnectionProperty(prop_Name,
                    prop_DefaultValue,
                    prop_IsRequired,
                    prop_ShortDescription,
                    (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(","));
        }
        props.add(prop);

        // Default US; the nine-entry value list becomes a nine-element choices array.
        prop_Name = "DataCenter";
        prop_DefaultValue = info.getProperty(prop_Name.toLowerCase(), "US").toString();
        prop_ShortDescription = "The data center where your account's data is hosted.";
        prop_ValueList = "US,EU,RU,CN,UAE,KSA,AU,JP,IN";
        prop_IsRequired = false;

        prop_Key = prop_Name.toLowerCase();
        if (cfg.containsKey(prop_Key)) {
            prop = (ConnectionProperty) cfg.get(prop_Key);
            prop.description = prop_ShortDescription;
            prop.name = prop_Name;
            prop.required = prop_IsRequired;
            prop.choices = (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(",");
        } else {
            prop = new ConnectionProperty(prop_Name,
                    prop_DefaultValue,
                    prop_IsRequired,
                    prop_ShortDescription,
                    (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(","));
        }
        props.add(prop);

        // Required with an empty default and free-text value.
        prop_Name = "Realm";
        prop_DefaultValue = info.getProperty(prop_Name.toLowerCase(), "").toString();
        prop_ShortDescription = "Specify the realm from which you would like to access data.";
        prop_ValueList = "";
        prop_IsRequired = true;

        prop_Key = prop_Name.toLowerCase();
        if (cfg.containsKey(prop_Key)) {
            prop = (ConnectionProperty) cfg.get(prop_Key);
            prop.description = prop_ShortDescription;
            prop.name = prop_Name;
            prop.required = prop_IsRequired;
            prop.choices = (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(",");
        } else {
            prop = new ConnectionProperty(prop_Name,
                    prop_DefaultValue,
                    prop_IsRequired,
                    prop_ShortDescription,
                    (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(","));
        }
        props.add(prop);

        // Not required; default OFF, with OFF, REFRESH and GETANDREFRESH as the three choices.
        prop_Name = "InitiateOAuth";
        prop_DefaultValue = info.getProperty(prop_Name.toLowerCase(), "OFF").toString();
        prop_ShortDescription = "Specifies the process for obtaining or refreshing the OAuth access token, which maintains user access while an authenticated, authorized user is working.";
        prop_ValueList = "OFF,REFRESH,GETANDREFRESH";
        prop_IsRequired = false;

        prop_Key = prop_Name.toLowerCase();
        if (cfg.containsKey(prop_Key)) {
            prop = (ConnectionProperty) cfg.get(prop_Key);
            prop.description = prop_ShortDescription;
            prop.name = prop_Name;
            prop.required = prop_IsRequired;
            prop.choices = (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(",");
        } else {
            prop = new ConnectionProperty(prop_Name,
                    prop_DefaultValue,
                    prop_IsRequired,
                    prop_ShortDescription,
                    (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(","));
        }
        props.add(prop);

        // Optional free text; the lookup key "oauthclientid" matches both the cfg key and the name
        // connect normalizes to.
        prop_Name = "OAuthClientId";
        prop_DefaultValue = info.getProperty(prop_Name.toLowerCase(), "").toString();
        prop_ShortDescription = "Specifies the client ID (also known as the consumer key) assigned to your custom OAuth application. This ID is required to identify the application to the OAuth authorization server during authentication.";
        prop_ValueList = "";
        prop_IsRequired = false;

        prop_Key = prop_Name.toLowerCase();
        if (cfg.containsKey(prop_Key)) {
            prop = (ConnectionProperty) cfg.get(prop_Key);
            prop.description = prop_ShortDescription;
            prop.name = prop_Name;
            prop.required = prop_IsRequired;
            prop.choices = (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(",");
        } else {
            prop = new ConnectionProperty(prop_Name,
                    prop_DefaultValue,
                    prop_IsRequired,
                    prop_ShortDescription,
                    (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(","));
        }
        props.add(prop);

        // Optional; the reported value is whatever the URL or info holds, so a secret supplied
        // either way appears in the returned array.
        prop_Name = "OAuthClientSecret";
        prop_DefaultValue = info.getProperty(prop_Name.toLowerCase(), "").toString();
        prop_ShortDescription = "Specifies the client secret assigned to your custom OAuth application. This confidential value is used to authenticate the application to the OAuth authorization server. (Custom OAuth applications only.).";
        prop_ValueList = "";
        prop_IsRequired = false;

        prop_Key = prop_Name.toLowerCase();
        if (cfg.containsKey(prop_Key)) {
            prop = (ConnectionProperty) cfg.get(prop_Key);
            prop.description = prop_ShortDescription;
            prop.name = prop_Name;
            prop.required = prop_IsRequired;
            prop.choices = (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(",");
        } else {
            prop = new ConnectionProperty(prop_Name,
                    prop_DefaultValue,
                    prop_IsRequired,
                    prop_ShortDescription,
                    (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(","));
        }
        props.add(prop);

        // Marked required, unlike the other OAuth token entries around it, with an empty default.
        prop_Name = "OAuthAccessToken";
        prop_DefaultValue = info.getProperty(prop_Name.toLowerCase(), "").toString();
        prop_ShortDescription = "Specifies the OAuth access token used to authenticate requests to the data source. This token is issued by the authorization server after a successful OAuth exchange.";
        prop_ValueList = "";
        prop_IsRequired = true;

        prop_Key = prop_Name.toLowerCase();
        if (cfg.containsKey(prop_Key)) {
            prop = (ConnectionProperty) cfg.get(prop_Key);
            prop.description = prop_ShortDescription;
            prop.name = prop_Name;
            prop.required = prop_IsRequired;
            prop.choices = (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(",");
        } else {
            prop = new ConnectionProperty(prop_Name,
                    prop_DefaultValue,
                    prop_IsRequired,
                    prop_ShortDescription,
                    (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(","));
        }
        props.add(prop);

        // The default is a %APPDATA%-based path written with escaped backslashes; the placeholder
        // is returned as text and is not expanded here.
        prop_Name = "OAuthSettingsLocation";
        prop_DefaultValue = info.getProperty(prop_Name.toLowerCase(), "%APPDATA%\\ExampleVendor\\SAPAribaProcurement Data Provider\\OAuthSettings.txt").toString();
        prop_ShortDescription = "Specifies the location of the settings file where OAuth values are saved.";
        prop_ValueList = "";
        prop_IsRequired = false;

        prop_Key = prop_Name.toLowerCase();
        if (cfg.containsKey(prop_Key)) {
            prop = (ConnectionProperty) cfg.get(prop_Key);
            prop.description = prop_ShortDescription;
            prop.name = prop_Name;
            prop.required = prop_IsRequired;
            prop.choices = (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(",");
        } else {
            prop = new ConnectionProperty(prop_Name,
                    prop_DefaultValue,
                    prop_IsRequired,
                    prop_ShortDescription,
                    (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(","));
        }
        props.add(prop);

        // Optional free text with an empty default.
        prop_Name = "OAuthVerifier";
        prop_DefaultValue = info.getProperty(prop_Name.toLowerCase(), "").toString();
        prop_ShortDescription = "Specifies a verifier code returned from the OAuthAuthorizationURL . Used when authenticating to OAuth on a headless server, where a browser can't be launched. Requires both OAuthSettingsLocation and OAuthVerifier to be set.";
        prop_ValueList = "";
        prop_IsRequired = false;

        prop_Key = prop_Name.toLowerCase();
        if (cfg.containsKey(prop_Key)) {
            prop = (ConnectionProperty) cfg.get(prop_Key);
            prop.description = prop_ShortDescription;
            prop.name = prop_Name;
            prop.required = prop_IsRequired;
            prop.choices = (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(",");
        } else {
            prop = new ConnectionProperty(prop_Name,
                    prop_DefaultValue,
                    prop_IsRequired,
                    prop_ShortDescription,
                    (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(","));
        }
        props.add(prop);

        // Optional free text with an empty default.
        prop_Name = "OAuthRefreshToken";
        prop_DefaultValue = info.getProperty(prop_Name.toLowerCase(), "").toString();
        prop_ShortDescription = "Specifies the OAuth refresh token used to request a new access token after the original has expired.";
        prop_ValueList = "";
        prop_IsRequired = false;

        prop_Key = prop_Name.toLowerCase();
        if (cfg.containsKey(prop_Key)) {
            prop = (ConnectionProperty) cfg.get(prop_Key);
            prop.description = prop_ShortDescription;
            prop.name = prop_Name;
            prop.required = prop_IsRequired;
            prop.choices = (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(",");
        } else {
            prop = new ConnectionProperty(prop_Name,
                    prop_DefaultValue,
                    prop_IsRequired,
                    prop_ShortDescription,
                    (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(","));
        }
        props.add(prop);

        // Optional with an empty default; whatever text is given is reported, with no check that
        // it is a number.
        prop_Name = "OAuthExpiresIn";
        prop_DefaultValue = info.getProperty(prop_Name.toLowerCase(), "").toString();
        prop_ShortDescription = "Specifies the duration in seconds, of an OAuth Access Token's lifetime. The token can be reissued to keep access alive as long as the user keeps working.";
        prop_ValueList = "";
        prop_IsRequired = false;

        prop_Key = prop_Name.toLowerCase();
        if (cfg.containsKey(prop_Key)) {
            prop = (ConnectionProperty) cfg.get(prop_Key);
            prop.description = prop_ShortDescription;
            prop.name = prop_Name;
            prop.required = prop_IsRequired;
            prop.choices = (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(",");
        } else {
            prop = new ConnectionProperty(prop_Name,
                    prop_DefaultValue,
                    prop_IsRequired,
                    prop_ShortDescription,
                    (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(","));
        }
        props.add(prop);

        // Optional with an empty default; the value is reported as given, with no parsing.
        prop_Name = "OAuthTokenTimestamp";
        prop_DefaultValue = info.getProperty(prop_Name.toLowerCase(), "").toString();
        prop_ShortDescription = "Displays a Unix epoch timestamp in milliseconds that shows how long ago the current access token was created.";
        prop_ValueList = "";
        prop_IsRequired = false;

        prop_Key = prop_Name.toLowerCase();
        if (cfg.containsKey(prop_Key)) {
            prop = (ConnectionProperty) cfg.get(prop_Key);
            prop.description = prop_ShortDescription;
            prop.name = prop_Name;
            prop.required = prop_IsRequired;
            prop.choices = (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(",");
        } else {
            prop = new ConnectionProperty(prop_Name,
                    prop_DefaultValue,
                    prop_IsRequired,
                    prop_ShortDescription,
                    (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(","));
        }
        props.add(prop);

        // Optional free text with an empty default.
        prop_Name = "SSLServerCert";
        prop_DefaultValue = info.getProperty(prop_Name.toLowerCase(), "").toString();
        prop_ShortDescription = "Specifies the certificate to be accepted from the server when connecting using TLS/SSL.";
        prop_ValueList = "";
        prop_IsRequired = false;

        prop_Key = prop_Name.toLowerCase();
        if (cfg.containsKey(prop_Key)) {
            prop = (ConnectionProperty) cfg.get(prop_Key);
            prop.description = prop_ShortDescription;
            prop.name = prop_Name;
            prop.required = prop_IsRequired;
            prop.choices = (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(",");
        } else {
            prop = new ConnectionProperty(prop_Name,
                    prop_DefaultValue,
                    prop_IsRequired,
                    prop_ShortDescription,
                    (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(","));
        }
        props.add(prop);

        // Default "False" with no value list, so a tool gets a free-text field even though the
        // value looks boolean.
        prop_Name = "FirewallAutoDetect";
        prop_DefaultValue = info.getProperty(prop_Name.toLowerCase(), "False").toString();
        prop_ShortDescription = "TBD.";
        prop_ValueList = "";
        prop_IsRequired = false;

        prop_Key = prop_Name.toLowerCase();
        if (cfg.containsKey(prop_Key)) {
            prop = (ConnectionProperty) cfg.get(prop_Key);
            prop.description = prop_ShortDescription;
            prop.name = prop_Name;
            prop.required = prop_IsRequired;
            prop.choices = (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(",");
        } else {
            prop = new ConnectionProperty(prop_Name,
                    prop_DefaultValue,
                    prop_IsRequired,
                    prop_ShortDescription,
                    (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(","));
        }
        props.add(prop);

        // Default NONE with four choices: NONE, TUNNEL, SOCKS4 and SOCKS5.
        prop_Name = "FirewallType";
        prop_DefaultValue = info.getProperty(prop_Name.toLowerCase(), "NONE").toString();
        prop_ShortDescription = "Specifies the protocol the provider uses to tunnel traffic through a proxy-based firewall.";
        prop_ValueList = "NONE,TUNNEL,SOCKS4,SOCKS5";
        prop_IsRequired = false;

        prop_Key = prop_Name.toLowerCase();
        if (cfg.containsKey(prop_Key)) {
            prop = (ConnectionProperty) cfg.get(prop_Key);
            prop.description = prop_ShortDescription;
            prop.name = prop_Name;
            prop.required = prop_IsRequired;
            prop.choices = (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(",");
        } else {
            prop = new ConnectionProperty(prop_Name,
                    prop_DefaultValue,
                    prop_IsRequired,
                    prop_ShortDescription,
                    (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(","));
        }
        props.add(prop);

        // Optional free text with an empty default.
        prop_Name = "FirewallServer";
        prop_DefaultValue = info.getProperty(prop_Name.toLowerCase(), "").toString();
        prop_ShortDescription = "Identifies the IP address, DNS name, or host name of a proxy used to traverse a firewall and relay user queries to network resources.";
        prop_ValueList = "";
        prop_IsRequired = false;

        prop_Key = prop_Name.toLowerCase();
        if (cfg.containsKey(prop_Key)) {
            prop = (ConnectionProperty) cfg.get(prop_Key);
            prop.description = prop_ShortDescription;
            prop.name = prop_Name;
            prop.required = prop_IsRequired;
            prop.choices = (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(",");
        } else {
            prop = new ConnectionProperty(prop_Name,
                    prop_DefaultValue,
                    prop_IsRequired,
                    prop_ShortDescription,
                    (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(","));
        }
        props.add(prop);

        // Default "0", reported as a string like every other value.
        prop_Name = "FirewallPort";
        prop_DefaultValue = info.getProperty(prop_Name.toLowerCase(), "0").toString();
        prop_ShortDescription = "Specifies the TCP port to be used for a proxy-based firewall.";
        prop_ValueList = "";
        prop_IsRequired = false;

        prop_Key = prop_Name.toLowerCase();
        if (cfg.containsKey(prop_Key)) {
            prop = (ConnectionProperty) cfg.get(prop_Key);
            prop.description = prop_ShortDescription;
            prop.name = prop_Name;
            prop.required = prop_IsRequired;
            prop.choices = (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(",");
        } else {
            prop = new ConnectionProperty(prop_Name,
                    prop_DefaultValue,
                    prop_IsRequired,
                    prop_ShortDescription,
                    (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(","));
        }
        props.add(prop);

        // Optional free text with an empty default.
        prop_Name = "FirewallUser";
        prop_DefaultValue = info.getProperty(prop_Name.toLowerCase(), "").toString();
        prop_ShortDescription = "Identifies the user ID of the account authenticating to a proxy-based firewall.";
        prop_ValueList = "";
        prop_IsRequired = false;

        prop_Key = prop_Name.toLowerCase();
        if (cfg.containsKey(prop_Key)) {
            prop = (ConnectionProperty) cfg.get(prop_Key);
            prop.description = prop_ShortDescription;
            prop.name = prop_Name;
            prop.required = prop_IsRequired;
            prop.choices = (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(",");
        } else {
            prop = new ConnectionProperty(prop_Name,
                    prop_DefaultValue,
                    prop_IsRequired,
                    prop_ShortDescription,
                    (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(","));
        }
        props.add(prop);

        // Optional; like the other password entries, a value supplied in the URL or info is
        // reported back in the array.
        prop_Name = "FirewallPassword";
        prop_DefaultValue = info.getProperty(prop_Name.toLowerCase(), "").toString();
        prop_ShortDescription = "Specifies the password of the user account authenticating to a proxy-based firewall.";
        prop_ValueList = "";
        prop_IsRequired = false;

        prop_Key = prop_Name.toLowerCase();
        if (cfg.containsKey(prop_Key)) {
            prop = (ConnectionProperty) cfg.get(prop_Key);
            prop.description = prop_ShortDescription;
            prop.name = prop_Name;
            prop.required = prop_IsRequired;
            prop.choices = (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(",");
        } else {
            prop = new ConnectionProperty(prop_Name,
                    prop_DefaultValue,
                    prop_IsRequired,
                    prop_ShortDescription,
                    (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(","));
        }
        props.add(prop);

        // Default "False" with no choices.
        prop_Name = "ProxyAutoDetect";
        prop_DefaultValue = info.getProperty(prop_Name.toLowerCase(), "False").toString();
        prop_ShortDescription = "Specifies whether the provider checks your system proxy settings for existing proxy server configurations, rather than using a manually specified proxy server.";
        prop_ValueList = "";
        prop_IsRequired = false;

        prop_Key = prop_Name.toLowerCase();
        if (cfg.containsKey(prop_Key)) {
            prop = (ConnectionProperty) cfg.get(prop_Key);
            prop.description = prop_ShortDescription;
            prop.name = prop_Name;
            prop.required = prop_IsRequired;
            prop.choices = (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(",");
        } else {
            prop = new ConnectionProperty(prop_Name,
                    prop_DefaultValue,
                    prop_IsRequired,
                    prop_ShortDescription,
                    (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(","));
        }
        props.add(prop);

        // Optional free text with an empty default.
        prop_Name = "ProxyServer";
        prop_DefaultValue = info.getProperty(prop_Name.toLowerCase(), "").toString();
        prop_ShortDescription = "Identifies the hostname or IP address of the proxy server through which you want to route HTTP traffic.";
        prop_ValueList = "";
        prop_IsRequired = false;

        prop_Key = prop_Name.toLowerCase();
        if (cfg.containsKey(prop_Key)) {
            prop = (ConnectionProperty) cfg.get(prop_Key);
            prop.description = prop_ShortDescription;
            prop.name = prop_Name;
            prop.required = prop_IsRequired;
            prop.choices = (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(",");
        } else {
            prop = new ConnectionProperty(prop_Name,
                    prop_DefaultValue,
                    prop_IsRequired,
                    prop_ShortDescription,
                    (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(","));
        }
        props.add(prop);

        // Default "80", reported as a string.
        prop_Name = "ProxyPort";
        prop_DefaultValue = info.getProperty(prop_Name.toLowerCase(), "80").toString();
        prop_ShortDescription = "Identifies the TCP port on your specified proxy server that has been reserved for routing HTTP traffic to and from the client.";
        prop_ValueList = "";
        prop_IsRequired = false;

        prop_Key = prop_Name.toLowerCase();
        if (cfg.containsKey(prop_Key)) {
            prop = (ConnectionProperty) cfg.get(prop_Key);
            prop.description = prop_ShortDescription;
            prop.name = prop_Name;
            prop.required = prop_IsRequired;
            prop.choices = (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(",");
        } else {
            prop = new ConnectionProperty(prop_Name,
                    prop_DefaultValue,
                    prop_IsRequired,
                    prop_ShortDescription,
                    (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(","));
        }
        props.add(prop);

        // Default BASIC with five choices: BASIC, DIGEST, NONE, NEGOTIATE and NTLM.
        prop_Name = "ProxyAuthScheme";
        prop_DefaultValue = info.getProperty(prop_Name.toLowerCase(), "BASIC").toString();
        prop_ShortDescription = "Specifies the authentication method the provider uses when authenticating to the proxy server specified in the ProxyServer connection property.";
        prop_ValueList = "BASIC,DIGEST,NONE,NEGOTIATE,NTLM";
        prop_IsRequired = false;

        prop_Key = prop_Name.toLowerCase();
        if (cfg.containsKey(prop_Key)) {
            prop = (ConnectionProperty) cfg.get(prop_Key);
            prop.description = prop_ShortDescription;
            prop.name = prop_Name;
            prop.required = prop_IsRequired;
            prop.choices = (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(",");
        } else {
            prop = new ConnectionProperty(prop_Name,
                    prop_DefaultValue,
                    prop_IsRequired,
                    prop_ShortDescription,
                    (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(","));
        }
        props.add(prop);

        // Optional free text with an empty default.
        prop_Name = "ProxyUser";
        prop_DefaultValue = info.getProperty(prop_Name.toLowerCase(), "").toString();
        prop_ShortDescription = "Provides the username of a user account registered with the proxy server specified in the ProxyServer connection property.";
        prop_ValueList = "";
        prop_IsRequired = false;

        prop_Key = prop_Name.toLowerCase();
        if (cfg.containsKey(prop_Key)) {
            prop = (ConnectionProperty) cfg.get(prop_Key);
            prop.description = prop_ShortDescription;
            prop.name = prop_Name;
            prop.required = prop_IsRequired;
            prop.choices = (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(",");
        } else {
            prop = new ConnectionProperty(prop_Name,
                    prop_DefaultValue,
                    prop_IsRequired,
                    prop_ShortDescription,
                    (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(","));
        }
        props.add(prop);

        // Optional; a supplied value is reported back unchanged.
        prop_Name = "ProxyPassword";
        prop_DefaultValue = info.getProperty(prop_Name.toLowerCase(), "").toString();
        prop_ShortDescription = "Specifies the password of the user specified in the ProxyUser connection property.";
        prop_ValueList = "";
        prop_IsRequired = false;

        prop_Key = prop_Name.toLowerCase();
        if (cfg.containsKey(prop_Key)) {
            prop = (ConnectionProperty) cfg.get(prop_Key);
            prop.description = prop_ShortDescription;
            prop.name = prop_Name;
            prop.required = prop_IsRequired;
            prop.choices = (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(",");
        } else {
            prop = new ConnectionProperty(prop_Name,
                    prop_DefaultValue,
                    prop_IsRequired,
                    prop_ShortDescription,
                    (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(","));
        }
        props.add(prop);

        // Default AUTO with four choices: AUTO, ALWAYS, NEVER and TUNNEL.
        prop_Name = "ProxySSLType";
        prop_DefaultValue = info.getProperty(prop_Name.toLowerCase(), "AUTO").toString();
        prop_ShortDescription = "Specifies the SSL type to use when connecting to the proxy server specified in the ProxyServer connection property.";
        prop_ValueList = "AUTO,ALWAYS,NEVER,TUNNEL";
        prop_IsRequired = false;

        prop_Key = prop_Name.toLowerCase();
        if (cfg.containsKey(prop_Key)) {
            prop = (ConnectionProperty) cfg.get(prop_Key);
            prop.description = prop_ShortDescription;
            prop.name = prop_Name;
            prop.required = prop_IsRequired;
            prop.choices = (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(",");
        } else {
            prop = new ConnectionProperty(prop_Name,
                    prop_DefaultValue,
                    prop_IsRequired,
                    prop_ShortDescription,
                    (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(","));
        }
        props.add(prop);

        // The value itself is semicolon-separated, and the value list is empty, so choices stay
        // null.
        prop_Name = "ProxyExceptions";
        prop_DefaultValue = info.getProperty(prop_Name.toLowerCase(), "").toString();
        prop_ShortDescription = "Specifies a semicolon-separated list of destination hostnames or IPs that are exempt from connecting through the proxy server set in the ProxyServer connection property.";
        prop_ValueList = "";
        prop_IsRequired = false;

        prop_Key = prop_Name.toLowerCase();
        if (cfg.containsKey(prop_Key)) {
            prop = (ConnectionProperty) cfg.get(prop_Key);
            prop.description = prop_ShortDescription;
            prop.name = prop_Name;
            prop.required = prop_IsRequired;
            prop.choices = (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(",");
        } else {
            prop = new ConnectionProperty(prop_Name,
                    prop_DefaultValue,
                    prop_IsRequired,
                    prop_ShortDescription,
                    (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(","));
        }
        props.add(prop);

        // The canonical name "Logfile" lower-cases to "logfile", the same key connect whitelists.
        prop_Name = "Logfile";
        prop_DefaultValue = info.getProperty(prop_Name.toLowerCase(), "").toString();
        prop_ShortDescription = "Specifies the file path to the log file where the provider records its activities, such as authentication, query execution, and connection details.";
        prop_ValueList = "";
        prop_IsRequired = false;

        prop_Key = prop_Name.toLowerCase();
        if (cfg.containsKey(prop_Key)) {
            prop = (ConnectionProperty) cfg.get(prop_Key);
            prop.description = prop_ShortDescription;
            prop.name = prop_Name;
            prop.required = prop_IsRequired;
            prop.choices = (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(",");
        } else {
            prop = new ConnectionProperty(prop_Name,
                    prop_DefaultValue,
                    prop_IsRequired,
                    prop_ShortDescription,
                    (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(","));
        }
        props.add(prop);

        // Default "1", reported as a string.
        prop_Name = "Verbosity";
        prop_DefaultValue = info.getProperty(prop_Name.toLowerCase(), "1").toString();
        prop_ShortDescription = "Specifies the verbosity level of the log file, which controls the amount of detail logged. Supported values range from 1 to 5.";
        prop_ValueList = "";
        prop_IsRequired = false;

        prop_Key = prop_Name.toLowerCase();
        if (cfg.containsKey(prop_Key)) {
            prop = (ConnectionProperty) cfg.get(prop_Key);
            prop.description = prop_ShortDescription;
            prop.name = prop_Name;
            prop.required = prop_IsRequired;
            prop.choices = (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(",");
        } else {
            prop = new ConnectionProperty(prop_Name,
                    prop_DefaultValue,
                    prop_IsRequired,
                    prop_ShortDescription,
                    (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(","));
        }
        props.add(prop);

        // Optional; the value is a semicolon-separated list, and choices stay null.
        prop_Name = "LogModules";
        prop_DefaultValue = info.getProperty(prop_Name.toLowerCase(), "").toString();
        prop_ShortDescription = "Specifies the core modules to include in the log file. Use a semicolon-separated list of module names. By default, all modules are logged.";
        prop_ValueList = "";
        prop_IsRequired = false;

        prop_Key = prop_Name.toLowerCase();
        if (cfg.containsKey(prop_Key)) {
            prop = (ConnectionProperty) cfg.get(prop_Key);
            prop.description = prop_ShortDescription;
            prop.name = prop_Name;
            prop.required = prop_IsRequired;
            prop.choices = (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(",");
        } else {
            prop = new ConnectionProperty(prop_Name,
                    prop_DefaultValue,
                    prop_IsRequired,
                    prop_ShortDescription,
                    (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(","));
        }
        props.add(prop);

        // Default "100MB", kept as text with its unit.
        prop_Name = "MaxLogFileSize";
        prop_DefaultValue = info.getProperty(prop_Name.toLowerCase(), "100MB").toString();
        prop_ShortDescription = "Specifies the maximum size of a single log file in bytes. For example, '10 MB'. When the file reaches the limit, the provider creates a new log file with the date and time appended to the name.";
        prop_ValueList = "";
        prop_IsRequired = false;

        prop_Key = prop_Name.toLowerCase();
        if (cfg.containsKey(prop_Key)) {
            prop = (ConnectionProperty) cfg.get(prop_Key);
            prop.description = prop_ShortDescription;
            prop.name = prop_Name;
            prop.required = prop_IsRequired;
            prop.choices = (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(",");
        } else {
            prop = new ConnectionProperty(prop_Name,
                    prop_DefaultValue,
                    prop_IsRequired,
                    prop_ShortDescription,
                    (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(","));
        }
        props.add(prop);

        // Default "-1", reported as a string.
        prop_Name = "MaxLogFileCount";
        prop_DefaultValue = info.getProperty(prop_Name.toLowerCase(), "-1").toString();
        prop_ShortDescription = "Specifies the maximum number of log files the provider retains. When the limit is reached, the oldest log file is deleted to make space for a new one.";
        prop_ValueList = "";
        prop_IsRequired = false;

        prop_Key = prop_Name.toLowerCase();
        if (cfg.containsKey(prop_Key)) {
            prop = (ConnectionProperty) cfg.get(prop_Key);
            prop.description = prop_ShortDescription;
            prop.name = prop_Name;
            prop.required = prop_IsRequired;
            prop.choices = (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(",");
        } else {
            prop = new ConnectionProperty(prop_Name,
                    prop_DefaultValue,
                    prop_IsRequired,
                    prop_ShortDescription,
                    (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(","));
        }
        props.add(prop);

        // The default is a %APPDATA%-based directory path returned as text without expansion.
        prop_Name = "Location";
        prop_DefaultValue = info.getProperty(prop_Name.toLowerCase(), "%APPDATA%\\ExampleVendor\\SAPAribaProcurement Data Provider\\Schema").toString();
        prop_ShortDescription = "Specifies the location of a directory containing schema files that define tables, views, and stored procedures. Depending on your service's requirements, this may be expressed as either an absolute path or a relative path.";
        prop_ValueList = "";
        prop_IsRequired = false;

        prop_Key = prop_Name.toLowerCase();
        if (cfg.containsKey(prop_Key)) {
            prop = (ConnectionProperty) cfg.get(prop_Key);
            prop.description = prop_ShortDescription;
            prop.name = prop_Name;
            prop.required = prop_IsRequired;
            prop.choices = (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(",");
        } else {
            prop = new ConnectionProperty(prop_Name,
                    prop_DefaultValue,
                    prop_IsRequired,
                    prop_ShortDescription,
                    (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(","));
        }
        props.add(prop);

        // The commas in this property's value belong to the value; its value list is empty, so
        // choices stay null.
        prop_Name = "BrowsableSchemas";
        prop_DefaultValue = info.getProperty(prop_Name.toLowerCase(), "").toString();
        prop_ShortDescription = "Optional setting that restricts the schemas reported to a subset of all available schemas. For example, BrowsableSchemas=SchemaA,SchemaB,SchemaC .";
        prop_ValueList = "";
        prop_IsRequired = false;

        prop_Key = prop_Name.toLowerCase();
        if (cfg.containsKey(prop_Key)) {
            prop = (ConnectionProperty) cfg.get(prop_Key);
            prop.description = prop_ShortDescription;
            prop.name = prop_Name;
            prop.required = prop_IsRequired;
            prop.choices = (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(",");
        } else {
            prop = new ConnectionProperty(prop_Name,
                    prop_DefaultValue,
                    prop_IsRequired,
                    prop_ShortDescription,
                    (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(","));
        }
        props.add(prop);

        // Optional free text with an empty default; the comma-separated value is not split into
        // choices.
        prop_Name = "Tables";
        prop_DefaultValue = info.getProperty(prop_Name.toLowerCase(), "").toString();
        prop_ShortDescription = "Optional setting that restricts the tables reported to a subset of all available tables. For example, Tables=TableA,TableB,TableC .";
        prop_ValueList = "";
        prop_IsRequired = false;

        prop_Key = prop_Name.toLowerCase();
        if (cfg.containsKey(prop_Key)) {
            prop = (ConnectionProperty) cfg.get(prop_Key);
            prop.description = prop_ShortDescription;
            prop.name = prop_Name;
            prop.required = prop_IsRequired;
            prop.choices = (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(",");
        } else {
            prop = new ConnectionProperty(prop_Name,
                    prop_DefaultValue,
                    prop_IsRequired,
                    prop_ShortDescription,
                    (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(","));
        }
        props.add(prop);

        // Optional free text with an empty default; the comma-separated value is not split into
        // choices.
        prop_Name = "Views";
        prop_DefaultValue = info.getProperty(prop_Name.toLowerCase(), "").toString();
        prop_ShortDescription = "Optional setting that restricts the views reported to a subset of the available tables. For example, Views=ViewA,ViewB,ViewC .";
        prop_ValueList = "";
        prop_IsRequired = false;

        prop_Key = prop_Name.toLowerCase();
        if (cfg.containsKey(prop_Key)) {
            prop = (ConnectionProperty) cfg.get(prop_Key);
            prop.description = prop_ShortDescription;
            prop.name = prop_Name;
            prop.required = prop_IsRequired;
            prop.choices = (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(",");
        } else {
            prop = new ConnectionProperty(prop_Name,
                    prop_DefaultValue,
                    prop_IsRequired,
                    prop_ShortDescription,
                    (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(","));
        }
        props.add(prop);

        // Default "False" with no choices.
        prop_Name = "AutoCache";
        prop_DefaultValue = info.getProperty(prop_Name.toLowerCase(), "False").toString();
        prop_ShortDescription = "Specifies whether the content of tables targeted by SELECT queries is automatically cached to the specified cache database.";
        prop_ValueList = "";
        prop_IsRequired = false;

        prop_Key = prop_Name.toLowerCase();
        if (cfg.containsKey(prop_Key)) {
            prop = (ConnectionProperty) cfg.get(prop_Key);
            prop.description = prop_ShortDescription;
            prop.name = prop_Name;
            prop.required = prop_IsRequired;
            prop.choices = (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(",");
        } else {
            prop = new ConnectionProperty(prop_Name,
                    prop_DefaultValue,
                    prop_IsRequired,
                    prop_ShortDescription,
                    (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(","));
        }
        props.add(prop);

        // Optional free text with an empty default.
        prop_Name = "CacheDriver";
        prop_DefaultValue = info.getProperty(prop_Name.toLowerCase(), "").toString();
        prop_ShortDescription = "The driver class of a JDBC driver. The specified driver is used to connect to the target database for all caching operations.";
        prop_ValueList = "";
        prop_IsRequired = false;

        prop_Key = prop_Name.toLowerCase();
        if (cfg.containsKey(prop_Key)) {
            prop = (ConnectionProperty) cfg.get(prop_Key);
            prop.description = prop_ShortDescription;
            prop.name = prop_Name;
            prop.required = prop_IsRequired;
            prop.choices = (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(",");
        } else {
            prop = new ConnectionProperty(prop_Name,
                    prop_DefaultValue,
                    prop_IsRequired,
                    prop_ShortDescription,
                    (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(","));
        }
        props.add(prop);

        // Optional free text with an empty default.
        prop_Name = "CacheConnection";
        prop_DefaultValue = info.getProperty(prop_Name.toLowerCase(), "").toString();
        prop_ShortDescription = "Specifies the connection string for the specified cache database.";
        prop_ValueList = "";
        prop_IsRequired = false;

        prop_Key = prop_Name.toLowerCase();
        if (cfg.containsKey(prop_Key)) {
            prop = (ConnectionProperty) cfg.get(prop_Key);
            prop.description = prop_ShortDescription;
            prop.name = prop_Name;
            prop.required = prop_IsRequired;
            prop.choices = (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(",");
        } else {
            prop = new ConnectionProperty(prop_Name,
                    prop_DefaultValue,
                    prop_IsRequired,
                    prop_ShortDescription,
                    (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(","));
        }
        props.add(prop);

        // The default is a %APPDATA%-based directory path returned as text.
        prop_Name = "CacheLocation";
        prop_DefaultValue = info.getProperty(prop_Name.toLowerCase(), "%APPDATA%\\ExampleVendor\\SAPAribaProcurement Data Provider").toString();
        prop_ShortDescription = "Specifies the path to the cache when caching to a file.";
        prop_ValueList = "";
        prop_IsRequired = false;

        prop_Key = prop_Name.toLowerCase();
        if (cfg.containsKey(prop_Key)) {
            prop = (ConnectionProperty) cfg.get(prop_Key);
            prop.description = prop_ShortDescription;
            prop.name = prop_Name;
            prop.required = prop_IsRequired;
            prop.choices = (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(",");
        } else {
            prop = new ConnectionProperty(prop_Name,
                    prop_DefaultValue,
                    prop_IsRequired,
                    prop_ShortDescription,
                    (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(","));
        }
        props.add(prop);

        // Default "600", reported as a string.
        prop_Name = "CacheTolerance";
        prop_DefaultValue = info.getProperty(prop_Name.toLowerCase(), "600").toString();
        prop_ShortDescription = "Notes the tolerance, in seconds, for stale data in the specified cache database. Requires AutoCache to be set to True.";
        prop_ValueList = "";
        prop_IsRequired = false;

        prop_Key = prop_Name.toLowerCase();
        if (cfg.containsKey(prop_Key)) {
            prop = (ConnectionProperty) cfg.get(prop_Key);
            prop.description = prop_ShortDescription;
            prop.name = prop_Name;
            prop.required = prop_IsRequired;
            prop.choices = (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(",");
        } else {
            prop = new ConnectionProperty(prop_Name,
                    prop_DefaultValue,
                    prop_IsRequired,
                    prop_ShortDescription,
                    (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(","));
        }
        props.add(prop);

        // Default "False" with no choices.
        prop_Name = "Offline";
        prop_DefaultValue = info.getProperty(prop_Name.toLowerCase(), "False").toString();
        prop_ShortDescription = "Gets the data from the specified cache database instead of live SAP Ariba data.";
        prop_ValueList = "";
        prop_IsRequired = false;

        prop_Key = prop_Name.toLowerCase();
        if (cfg.containsKey(prop_Key)) {
            prop = (ConnectionProperty) cfg.get(prop_Key);
            prop.description = prop_ShortDescription;
            prop.name = prop_Name;
            prop.required = prop_IsRequired;
            prop.choices = (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(",");
        } else {
            prop = new ConnectionProperty(prop_Name,
                    prop_DefaultValue,
                    prop_IsRequired,
                    prop_ShortDescription,
                    (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(","));
        }
        props.add(prop);

        // Default "False" with no choices.
        prop_Name = "CacheMetadata";
        prop_DefaultValue = info.getProperty(prop_Name.toLowerCase(), "False").toString();
        prop_ShortDescription = "Determines whether the provider caches table metadata to a file-based cache database.";
        prop_ValueList = "";
        prop_IsRequired = false;

        prop_Key = prop_Name.toLowerCase();
        if (cfg.containsKey(prop_Key)) {
            prop = (ConnectionProperty) cfg.get(prop_Key);
            prop.description = prop_ShortDescription;
            prop.name = prop_Name;
            prop.required = prop_IsRequired;
            prop.choices = (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(",");
        } else {
            prop = new ConnectionProperty(prop_Name,
                    prop_DefaultValue,
                    prop_IsRequired,
                    prop_ShortDescription,
                    (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(","));
        }
        props.add(prop);

        // Default "0", reported as a string.
        prop_Name = "BatchSize";
        prop_DefaultValue = info.getProperty(prop_Name.toLowerCase(), "0").toString();
        prop_ShortDescription = "Specifies the maximum number of rows included in each batch submitted during batch operations.";
        prop_ValueList = "";
        prop_IsRequired = false;

        prop_Key = prop_Name.toLowerCase();
        if (cfg.containsKey(prop_Key)) {
            prop = (ConnectionProperty) cfg.get(prop_Key);
            prop.description = prop_ShortDescription;
            prop.name = prop_Name;
            prop.required = prop_IsRequired;
            prop.choices = (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(",");
        } else {
            prop = new ConnectionProperty(prop_Name,
                    prop_DefaultValue,
                    prop_IsRequired,
                    prop_ShortDescription,
                    (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(","));
        }
        props.add(prop);

        // The capital T in the canonical name does not matter, since the lookup key is
        // "connectionlifetime"; default "0".
        prop_Name = "ConnectionLifeTime";
        prop_DefaultValue = info.getProperty(prop_Name.toLowerCase(), "0").toString();
        prop_ShortDescription = "Specifies the maximum lifetime of a connection in seconds. When the specified time elapses, the provider closes the connection.";
        prop_ValueList = "";
        prop_IsRequired = false;

        prop_Key = prop_Name.toLowerCase();
        if (cfg.containsKey(prop_Key)) {
            prop = (ConnectionProperty) cfg.get(prop_Key);
            prop.description = prop_ShortDescription;
            prop.name = prop_Name;
            prop.required = prop_IsRequired;
            prop.choices = (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(",");
        } else {
            prop = new ConnectionProperty(prop_Name,
                    prop_DefaultValue,
                    prop_IsRequired,
                    prop_ShortDescription,
                    (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(","));
        }
        props.add(prop);

        // Default "False" with no choices.
        prop_Name = "ConnectOnOpen";
        prop_DefaultValue = info.getProperty(prop_Name.toLowerCase(), "False").toString();
        prop_ShortDescription = "Specifies whether the provider establishes a connection to SAP Ariba immediately upon opening the connection. Set ConnectOnOpen to True if immediate connectivity verification is necessary.";
        prop_ValueList = "";
        prop_IsRequired = false;

        prop_Key = prop_Name.toLowerCase();
        if (cfg.containsKey(prop_Key)) {
            prop = (ConnectionProperty) cfg.get(prop_Key);
            prop.description = prop_ShortDescription;
            prop.name = prop_Name;
            prop.required = prop_IsRequired;
            prop.choices = (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(",");
        } else {
            prop = new ConnectionProperty(prop_Name,
                    prop_DefaultValue,
                    prop_IsRequired,
                    prop_ShortDescription,
                    (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(","));
        }
        props.add(prop);

        // The default is a lower-case "false", unlike the "False" used elsewhere; it is passed
        // through exactly as written.
        prop_Name = "IncludeCustomFields";
        prop_DefaultValue = info.getProperty(prop_Name.toLowerCase(), "false").toString();
        prop_ShortDescription = "Determines whether the provider exposes custom fields in SAP Ariba tables as columns.";
        prop_ValueList = "";
        prop_IsRequired = false;

        prop_Key = prop_Name.toLowerCase();
        if (cfg.containsKey(prop_Key)) {
            prop = (ConnectionProperty) cfg.get(prop_Key);
            prop.description = prop_ShortDescription;
            prop.name = prop_Name;
            prop.required = prop_IsRequired;
            prop.choices = (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(",");
        } else {
            prop = new ConnectionProperty(prop_Name,
                    prop_DefaultValue,
                    prop_IsRequired,
                    prop_ShortDescription,
                    (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(","));
        }
        props.add(prop);

        // Default "-1", reported as a string.
        prop_Name = "MaxRows";
        prop_DefaultValue = info.getProperty(prop_Name.toLowerCase(), "-1").toString();
        prop_ShortDescription = "Specifies the maximum number of rows returned for queries that do not include either aggregation or GROUP BY.";
        prop_ValueList = "";
        prop_IsRequired = false;

        prop_Key = prop_Name.toLowerCase();
        if (cfg.containsKey(prop_Key)) {
            prop = (ConnectionProperty) cfg.get(prop_Key);
            prop.description = prop_ShortDescription;
            prop.name = prop_Name;
            prop.required = prop_IsRequired;
            prop.choices = (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(",");
        } else {
            prop = new ConnectionProperty(prop_Name,
                    prop_DefaultValue,
                    prop_IsRequired,
                    prop_ShortDescription,
                    (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(","));
        }
        props.add(prop);

        // Default "2", reported as a string.
        prop_Name = "MaxThreads";
        prop_DefaultValue = info.getProperty(prop_Name.toLowerCase(), "2").toString();
        prop_ShortDescription = "Specifies the maximum number of concurrent requests the provider can execute to SAP Ariba.";
        prop_ValueList = "";
        prop_IsRequired = false;

        prop_Key = prop_Name.toLowerCase();
        if (cfg.containsKey(prop_Key)) {
            prop = (ConnectionProperty) cfg.get(prop_Key);
            prop.description = prop_ShortDescription;
            prop.name = prop_Name;
            prop.required = prop_IsRequired;
            prop.choices = (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(",");
        } else {
            prop = new ConnectionProperty(prop_Name,
                    prop_DefaultValue,
                    prop_IsRequired,
                    prop_ShortDescription,
                    (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(","));
        }
        props.add(prop);

        // Optional free text with an empty default.
        prop_Name = "Other";
        prop_DefaultValue = info.getProperty(prop_Name.toLowerCase(), "").toString();
        prop_ShortDescription = "Specifies advanced connection properties for specialized scenarios. Use this property only under the guidance of our Support team to address specific issues.";
        prop_ValueList = "";
        prop_IsRequired = false;

        prop_Key = prop_Name.toLowerCase();
        if (cfg.containsKey(prop_Key)) {
            prop = (ConnectionProperty) cfg.get(prop_Key);
            prop.description = prop_ShortDescription;
            prop.name = prop_Name;
            prop.required = prop_IsRequired;
            prop.choices = (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(",");
        } else {
            prop = new ConnectionProperty(prop_Name,
                    prop_DefaultValue,
                    prop_IsRequired,
                    prop_ShortDescription,
                    (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(","));
        }
        props.add(prop);

        // The canonical name "Pagesize" lower-cases to "pagesize", the key connect whitelists;
        // default "100".
        prop_Name = "Pagesize";
        prop_DefaultValue = info.getProperty(prop_Name.toLowerCase(), "100").toString();
        prop_ShortDescription = "Specifies the maximum number of records per page the provider returns when requesting data from SAP Ariba.";
        prop_ValueList = "";
        prop_IsRequired = false;

        prop_Key = prop_Name.toLowerCase();
        if (cfg.containsKey(prop_Key)) {
            prop = (ConnectionProperty) cfg.get(prop_Key);
            prop.description = prop_ShortDescription;
            prop.name = prop_Name;
            prop.required = prop_IsRequired;
            prop.choices = (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(",");
        } else {
            prop = new ConnectionProperty(prop_Name,
                    prop_DefaultValue,
                    prop_IsRequired,
                    prop_ShortDescription,
                    (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(","));
        }
        props.add(prop);

        // Default "60", reported as a string.
        prop_Name = "PoolIdleTimeout";
        prop_DefaultValue = info.getProperty(prop_Name.toLowerCase(), "60").toString();
        prop_ShortDescription = "Specifies the maximum idle time, in seconds, that a connection can remain in the pool before being closed.  Requires UseConnectionPooling=True.";
        prop_ValueList = "";
        prop_IsRequired = false;

        prop_Key = prop_Name.toLowerCase();
        if (cfg.containsKey(prop_Key)) {
            prop = (ConnectionProperty) cfg.get(prop_Key);
            prop.description = prop_ShortDescription;
            prop.name = prop_Name;
            prop.required = prop_IsRequired;
            prop.choices = (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(",");
        } else {
            prop = new ConnectionProperty(prop_Name,
                    prop_DefaultValue,
                    prop_IsRequired,
                    prop_ShortDescription,
                    (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(","));
        }
        props.add(prop);

        // Default "100", reported as a string.
        prop_Name = "PoolMaxSize";
        prop_DefaultValue = info.getProperty(prop_Name.toLowerCase(), "100").toString();
        prop_ShortDescription = "Specifies the maximum number of connections allowed in the connection pool.";
        prop_ValueList = "";
        prop_IsRequired = false;

        prop_Key = prop_Name.toLowerCase();
        if (cfg.containsKey(prop_Key)) {
            prop = (ConnectionProperty) cfg.get(prop_Key);
            prop.description = prop_ShortDescription;
            prop.name = prop_Name;
            prop.required = prop_IsRequired;
            prop.choices = (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(",");
        } else {
            prop = new ConnectionProperty(prop_Name,
                    prop_DefaultValue,
                    prop_IsRequired,
                    prop_ShortDescription,
                    (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(","));
        }
        props.add(prop);

        // Default "1", reported as a string.
        prop_Name = "PoolMinSize";
        prop_DefaultValue = info.getProperty(prop_Name.toLowerCase(), "1").toString();
        prop_ShortDescription = "Specifies the minimum number of connections to be maintained in the connection pool at all times.";
        prop_ValueList = "";
        prop_IsRequired = false;

        prop_Key = prop_Name.toLowerCase();
        if (cfg.containsKey(prop_Key)) {
            prop = (ConnectionProperty) cfg.get(prop_Key);
            prop.description = prop_ShortDescription;
            prop.name = prop_Name;
            prop.required = prop_IsRequired;
            prop.choices = (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(",");
        } else {
            prop = new ConnectionProperty(prop_Name,
                    prop_DefaultValue,
                    prop_IsRequired,
                    prop_ShortDescription,
                    (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(","));
        }
        props.add(prop);

        // Default "60", reported as a string.
        prop_Name = "PoolWaitTime";
        prop_DefaultValue = info.getProperty(prop_Name.toLowerCase(), "60").toString();
        prop_ShortDescription = "Specifies the maximum number of seconds a connection request waits for an available connection in the pool. If the wait exceeds this time, an error is returned.";
        prop_ValueList = "";
        prop_IsRequired = false;

        prop_Key = prop_Name.toLowerCase();
        if (cfg.containsKey(prop_Key)) {
            prop = (ConnectionProperty) cfg.get(prop_Key);
            prop.description = prop_ShortDescription;
            prop.name = prop_Name;
            prop.required = prop_IsRequired;
            prop.choices = (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(",");
        } else {
            prop = new ConnectionProperty(prop_Name,
                    prop_DefaultValue,
                    prop_IsRequired,
                    prop_ShortDescription,
                    (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(","));
        }
        props.add(prop);

        // Optional free text with an empty default.
        prop_Name = "PseudoColumns";
        prop_DefaultValue = info.getProperty(prop_Name.toLowerCase(), "").toString();
        prop_ShortDescription = "Specifies the pseudocolumns to expose as table columns, expressed as a string in the format 'TableName=ColumnName;TableName=ColumnName'.";
        prop_ValueList = "";
        prop_IsRequired = false;

        prop_Key = prop_Name.toLowerCase();
        if (cfg.containsKey(prop_Key)) {
            prop = (ConnectionProperty) cfg.get(prop_Key);
            prop.description = prop_ShortDescription;
            prop.name = prop_Name;
            prop.required = prop_IsRequired;
            prop.choices = (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(",");
        } else {
            prop = new ConnectionProperty(prop_Name,
                    prop_DefaultValue,
                    prop_IsRequired,
                    prop_ShortDescription,
                    (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(","));
        }
        props.add(prop);

        // Default "false" in lower case, with no choices.
        prop_Name = "Readonly";
        prop_DefaultValue = info.getProperty(prop_Name.toLowerCase(), "false").toString();
        prop_ShortDescription = "Toggles read-only access to SAP Ariba from the provider.";
        prop_ValueList = "";
        prop_IsRequired = false;

        prop_Key = prop_Name.toLowerCase();
        if (cfg.containsKey(prop_Key)) {
            prop = (ConnectionProperty) cfg.get(prop_Key);
            prop.description = prop_ShortDescription;
            prop.name = prop_Name;
            prop.required = prop_IsRequired;
            prop.choices = (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(",");
        } else {
            prop = new ConnectionProperty(prop_Name,
                    prop_DefaultValue,
                    prop_IsRequired,
                    prop_ShortDescription,
                    (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(","));
        }
        props.add(prop);

        // Reports only an rtk from the URL or info; the static runtimeKey that connect falls back
        // on is not consulted here.
        prop_Name = "RTK";
        prop_DefaultValue = info.getProperty(prop_Name.toLowerCase(), "").toString();
        prop_ShortDescription = "Specifies the runtime key for licensing the provider. If unset or invalid, the provider defaults to the standard licensing method. This property is only required in environments where the standard licensing method is unsupported or requires a runtime key.";
        prop_ValueList = "";
        prop_IsRequired = false;

        prop_Key = prop_Name.toLowerCase();
        if (cfg.containsKey(prop_Key)) {
            prop = (ConnectionProperty) cfg.get(prop_Key);
            prop.description = prop_ShortDescription;
            prop.name = prop_Name;
            prop.required = prop_IsRequired;
            prop.choices = (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(",");
        } else {
            prop = new ConnectionProperty(prop_Name,
                    prop_DefaultValue,
                    prop_IsRequired,
                    prop_ShortDescription,
                    (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(","));
        }
        props.add(prop);

        // Optional free text with an empty default.
        prop_Name = "ServerTimezone";
        prop_DefaultValue = info.getProperty(prop_Name.toLowerCase(), "").toString();
        prop_ShortDescription = "The time zone of the SAP Ariba API.";
        prop_ValueList = "";
        prop_IsRequired = false;

        prop_Key = prop_Name.toLowerCase();
        if (cfg.containsKey(prop_Key)) {
            prop = (ConnectionProperty) cfg.get(prop_Key);
            prop.description = prop_ShortDescription;
            prop.name = prop_Name;
            prop.required = prop_IsRequired;
            prop.choices = (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(",");
        } else {
            prop = new ConnectionProperty(prop_Name,
                    prop_DefaultValue,
                    prop_IsRequired,
                    prop_ShortDescription,
                    (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(","));
        }
        props.add(prop);

        // Default "60", reported as a string.
        prop_Name = "Timeout";
        prop_DefaultValue = info.getProperty(prop_Name.toLowerCase(), "60").toString();
        prop_ShortDescription = "Specifies the maximum time, in seconds, that the provider waits for a server response before throwing a timeout error.";
        prop_ValueList = "";
        prop_IsRequired = false;

        prop_Key = prop_Name.toLowerCase();
        if (cfg.containsKey(prop_Key)) {
            prop = (ConnectionProperty) cfg.get(prop_Key);
            prop.description = prop_ShortDescription;
            prop.name = prop_Name;
            prop.required = prop_IsRequired;
            prop.choices = (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(",");
        } else {
            prop = new ConnectionProperty(prop_Name,
                    prop_DefaultValue,
                    prop_IsRequired,
                    prop_ShortDescription,
                    (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(","));
        }
        props.add(prop);

        // Default "False" with no choices.
        prop_Name = "UseConnectionPooling";
        prop_DefaultValue = info.getProperty(prop_Name.toLowerCase(), "False").toString();
        prop_ShortDescription = "Enables the connection pooling feature, which allows the provider to reuse existing connections instead of creating new ones for each request.";
        prop_ValueList = "";
        prop_IsRequired = false;

        prop_Key = prop_Name.toLowerCase();
        if (cfg.containsKey(prop_Key)) {
            prop = (ConnectionProperty) cfg.get(prop_Key);
            prop.description = prop_ShortDescription;
            prop.name = prop_Name;
            prop.required = prop_IsRequired;
            prop.choices = (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(",");
        } else {
            prop = new ConnectionProperty(prop_Name,
                    prop_DefaultValue,
                    prop_IsRequired,
                    prop_ShortDescription,
                    (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(","));
        }
        props.add(prop);

        // The last block, so this property is the final element of the returned array.
        prop_Name = "UserDefinedViews";
        prop_DefaultValue = info.getProperty(prop_Name.toLowerCase(), "").toString();
        prop_ShortDescription = "Specifies a filepath to a JSON configuration file that defines custom views. The provider automatically detects and uses the views specified in this file.";
        prop_ValueList = "";
        prop_IsRequired = false;

        prop_Key = prop_Name.toLowerCase();
        if (cfg.containsKey(prop_Key)) {
            prop = (ConnectionProperty) cfg.get(prop_Key);
            prop.description = prop_ShortDescription;
            prop.name = prop_Name;
            prop.required = prop_IsRequired;
            prop.choices = (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(",");
        } else {
            prop = new ConnectionProperty(prop_Name,
                    prop_DefaultValue,
                    prop_IsRequired,
                    prop_ShortDescription,
                    (prop_ValueList.split(",").length == 1) ? null : prop_ValueList.split(","));
        }
        props.add(prop);

        // Create DriverPropertyInfo Array
        List<DriverPropertyInfo> dpi = new ArrayList<DriverPropertyInfo>();
        for (int i = 0; i < props.size(); i++) {
            ConnectionProperty cp = props.get(i);
            // cp.name is the canonical name for every entry, because each block sets it on both
            // the hit and the miss path.
            String name = cp.name;

            // "user" and "password" are reported with a trailing space
            if (name.equalsIgnoreCase("user")) {
                name = name + " ";
            } else if (name.equalsIgnoreCase("password")) {
                name = name + " ";
            }

            // cp.value is the URL value, info value or literal default chosen above; choices are
            // null for free-text entries.
            dpi.add(createPropertyInfo(name,
                    cp.value,
                    cp.required,
                    cp.description,
                    cp.choices));
        }

        // A zero-length array lets toArray allocate one of the right size.
        return dpi.toArray(new DriverPropertyInfo[0]);
    }

    /**
     * Builds the result for alias URLs straight from the definitions cursor, one entry per next()
     * call. It uses neither the URL tail nor info, and the cursor is consumed as it goes.
     */
    private DriverPropertyInfo[] buildPropertyInfo(PropertyDefinitions definitions) {

        List<DriverPropertyInfo> dpi = new ArrayList<DriverPropertyInfo>();
        while (definitions.next()) {
            // Choices are split only when the column contains a comma, so "A,B" gives two choices
            // while "A" or an empty column gives null, the same rule getPropertyInfo applies.
            String choices = definitions.getValue(4);  //get choices
            // required is true only when column 6 reads "true" in any case, and any other text is
            // false; a null column 4 or 6 throws NullPointerException.
            dpi.add(createPropertyInfo(definitions.getValue(0), //name
                    definitions.getValue(3), //value
                    definitions.getValue(6).equalsIgnoreCase("true"), //required
                    definitions.getValue(5), //description
                    choices.indexOf(",") > -1 ? choices.split(",") : null));//choices
        }
        return dpi.toArray(new DriverPropertyInfo[dpi.size()]);
    }

    /**
     * Copies info's value for key into table, under key. CustomizedLog values and
     * InputStreams are stored as objects and other values as strings. defaultValue is used only
     * when info lacks key, and a null defaultValue stores nothing.
     */
    private static void putPropertyValue(Hashtable table, String name, Properties info, String key, String defaultValue) {

        //Get the property value
        if (PropertyUtil.nameEquals("CustomizedLog", key)) {
            // No default is applied for CustomizedLog, so when info lacks it nothing is stored.
            if (info.containsKey(key)) {
                // Stored as is, without converting to a string
                table.put(key, info.get(key));
            }
        } else {
            // value is null exactly when info lacks key, since Properties holds no null values.
            // instanceof is false for null, so that case goes on to the containsKey test.
            Object value = info.get(key);
            if (value instanceof InputStream) {
                table.put(key, value); //Handle InputStreams
            } else {
                if (info.containsKey(key)) {
                    // value is non-null here because containsKey was true, so toString cannot hit
                    // null.
                    table.put(key, value.toString());
                } else {
                    if (defaultValue != null) {
                        // For example, a definition default of "60" is stored when info has no
                        // entry, while the common-name pass in connect gives null and stores
                        // nothing.
                        table.put(key, defaultValue);
                    }
                }
            }
        }
    }

    /**
     * Stores value under name unchanged when it is an InputStream and as its string form
     * otherwise. connect calls it only for alias URLs, passing values just read from props, which
     * a Hashtable never holds as null.
     */
    private static void putValue(Hashtable table, String name, Object value) {
        if (value instanceof InputStream) {
            table.put(name, value); //Handle InputStreams
        } else {
            table.put(name, value.toString());
        }
    }

    /**
     * Wraps one property in a DriverPropertyInfo; the constructor gets a null value and the fields
     * are then set directly, so a null value stays null and choices may be null for free text.
     */
    private DriverPropertyInfo createPropertyInfo(String name, String value, boolean required, String desc, String[] choices) {
        DriverPropertyInfo dpi = new DriverPropertyInfo(name, null);
        // toString on a String returns the same string, so this only guards against null.
        dpi.value = value != null ? value.toString() : null;
        dpi.required = required;
        dpi.description = desc;
        dpi.choices = choices;
        return dpi;
    }

    /**
     * Reports false, so callers are told this driver does not claim full JDBC compliance.
     */
    @Override
    public boolean jdbcCompliant() {
        return false;
    }

    /**
     * Every call throws UnsupportedOperationException, which is unchecked and not an SQLException,
     * so catch blocks written for SQLException do not see it.
     */
    @Override
    public Logger getParentLogger()
            throws SQLFeatureNotSupportedException {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Mutable holder for one reported property: getPropertyInfo creates one per parsed URL entry,
     * relabels the entries it recognizes and creates fresh ones for the rest, then copies the
     * fields into DriverPropertyInfo. As an inner class, each instance also holds a reference to
     * the driver that created it.
     */
    class ConnectionProperty {

        /**
         * Starts as the key exactly as written in the URL and is replaced by the canonical name
         * when that key is recognized.
         */
        public String name;
        /**
         * The trimmed URL value for parsed entries, otherwise the info value or the literal
         * default.
         */
        public String value;
        /**
         * Starts false for parsed entries and is set by the matching block.
         */
        public boolean required;
        /**
         * Null for parsed entries until a block assigns it.
         */
        public String description;
        /**
         * Null for free-text properties; an array only when the value list contains a comma.
         */
        public String[] choices;

        /**
         * Stores the arguments as given, so the choices array is shared with the caller rather
         * than copied.
         */
        public ConnectionProperty(String name, String value, boolean required, String description, String[] choices) {
            this.name = name;
            this.value = value;
            this.required = required;
            this.description = description;
            this.choices = choices;
        }
    }

}
