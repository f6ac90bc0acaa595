/*
 * Keeps a fixed, process-wide catalogue of named procurement API definitions and hands out
 * lightweight handles onto it. When the class is first loaded, the static block runs registerApis.
 * That method builds one list of definition arrays per API name in apiDefinitions, then gives each
 * of those names an empty entry in apiProperties, so both maps share the same upper-case key set.
 * getApi, getDefault and hasApi upper-case the requested name and look it up there; getApi wraps
 * the stored table and list in a new instance whose getProperty, hasProperty, getPropertyNames and
 * getDefinitions read them. Each definition is a String array whose first element is VIEW or
 * TABLE, followed by alternating key and value strings.
 */
package CalleTor;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

/**
 * Instances are created only by getApi, since the constructor is private. Two calls with the same
 * registered name return distinct objects that read the same shared table and list, so a change
 * made through one is seen by the other and by every later lookup of that name.
 */
public class ApiDefinitionRegistry {

    // Static registry for named APIs
    private static java.util.Hashtable<String, Hashtable<String, String>> apiProperties = new java.util.Hashtable<>();
    /**
     * Maps each upper-case API name to its list of definition arrays; apiProperties above holds a
     * property table under exactly the same keys. Both maps are filled only by registerApis.
     * getApi depends on the shared key set: it tests apiProperties but reads definitions from this
     * map, so a name present in just one map would give an instance with null definitions.
     */
    private static java.util.Hashtable<String, List<String[]>> apiDefinitions = new java.util.Hashtable<>();

    static {
        // Java runs static initialisers in textual order, so this block must stay below the two
        // map declarations. Moved above them, registerApis would see null maps and class loading
        // would fail with an ExceptionInInitializerError. Class initialisation also completes
        // before any other thread can use the static methods, so lookups never see a half-built
        // registry.
        registerApis();
    }

    /**
     * Property table read by getProperty; for a registered API this is the shared table from
     * apiProperties, otherwise an empty table owned by this instance alone.
     */
    private Hashtable<String, String> properties;
    /**
     * Definition list returned by getDefinitions; for a registered API it is the same list object
     * stored in apiDefinitions, not a copy.
     */
    private List<String[]> definitions;

    /**
     * Gives every instance empty, non-null collections, so an unknown API name passed to getApi
     * still yields an object whose getters return null properties and an empty list rather than
     * failing.
     */
    private ApiDefinitionRegistry() {
        this.properties = new Hashtable<>();
        this.definitions = new ArrayList<>(); // Initialize empty list for unregistered APIs
    }

    /**
     * Returns null for a null or empty key, and otherwise upper-cases the key before the lookup.
     * As a result, "host" and "HOST" find the same entry only if it was stored in upper case, and
     * a key stored in mixed case can never be found here. None of the tables registered by this
     * class is given entries, so for the APIs listed below the result is null for every key.
     */
    public String getProperty(String key) {
        String value = null;
        if (key != null && key.length() > 0) {
            key = key.toUpperCase();
            // The containsKey test guards get; since a Hashtable cannot hold null values, a
            // non-null result means the key is present.
            if (properties.containsKey(key)) {
                value = properties.get(key);
            }
        }
        return value;
    }

    /**
     * Returns the live list rather than a copy: for a registered name, adding or removing arrays
     * here changes the list that all later getApi calls for that name receive. Each array is a
     * kind string followed by key/value pairs, so its length is odd; the ContractAccumulators
     * entry, for example, has 1 + 5 × 2 = 11 elements.
     */
    public List<String[]> getDefinitions() {
        return definitions;
    }

    /**
     * Relies on getProperty returning null both for blank keys and for missing ones, so a null or
     * empty key always reports false.
     */
    public boolean hasProperty(String key) {
        return getProperty(key) != null;
    }

    /**
     * Copies the keys into a new array sized by the table's current size. Keys come back in the
     * form they were stored, in the Hashtable's own enumeration order rather than insertion order.
     * An empty table gives a zero-length array.
     */
    public String[] getPropertyNames() {
        Enumeration<String> keys = properties.keys();
        int nSize = properties.size();
        String[] retVal = new String[nSize];
        int nIndex = 0;
        while(keys.hasMoreElements()) {
            String sKey = keys.nextElement();
            retVal[nIndex++] = sKey;
        }
        return retVal;
    }

    /**
     * Looks up the name SAPAribaProcurement, which registerApis stores as SAPARIBAPROCUREMENT with
     * a list that addCoreDefinitions leaves empty. The returned instance therefore has no
     * definitions and an empty property table.
     */
    public static ApiDefinitionRegistry getDefault() throws RegistryException {
        return getApi("SAPAribaProcurement");
    }

    /**
     * Upper-cases the name so the check ignores case; for example, purchaseOrdersBuyerApi-v1
     * becomes PURCHASEORDERSBUYERAPI-V1 and matches. A null name throws NullPointerException from
     * toUpperCase. It checks apiProperties, which registerApis gives the same keys as
     * apiDefinitions.
     */
    public static boolean hasApi(String apiName) {
        String compoundKey = apiName.toUpperCase();
        return apiProperties.containsKey(compoundKey);
    }

    /**
     * Always returns a new instance. An unknown name is not reported as an error but yields the
     * constructor's empty collections; hasApi is what tells the two cases apart. Like hasApi, a
     * null name throws NullPointerException from toUpperCase.
     */
    public static ApiDefinitionRegistry getApi(String apiName) throws RegistryException {
        String compoundKey = apiName.toUpperCase();
        ApiDefinitionRegistry instance = new ApiDefinitionRegistry();
        // Both fields are replaced by references to the shared registry objects. The definitions
        // come from apiDefinitions under the same key, which the loop at the end of registerApis
        // keeps in step with apiProperties.
        if (apiProperties.containsKey(compoundKey)) {
            instance.properties = apiProperties.get(compoundKey);
            instance.definitions = apiDefinitions.get(compoundKey);
        }
        return instance;
    }

    /**
     * Builds one list per API and stores it under an upper-case key; getApi and hasApi upper-case
     * their input, so a key written here with any lower-case letter could never be found. The
     * order of put and fill differs between APIs and does not matter, because the map stores a
     * reference to the list and later adds are visible through it.
     */
    private static void registerApis() {
        // Definitions for the default API
        List<String[]> coreDefinitions = new ArrayList<>();
        // The literal is upper-cased here, giving the key SAPARIBAPROCUREMENT that getDefault's
        // lookup produces.
        apiDefinitions.put("SAPAribaProcurement".toUpperCase(), coreDefinitions);
        addCoreDefinitions(coreDefinitions);

        List<String[]> contractComplianceAPIV1Definitions = new ArrayList<>();
        apiDefinitions.put("CONTRACTCOMPLIANCEAPI-V1", contractComplianceAPIV1Definitions);
        addContractComplianceDefinitions(contractComplianceAPIV1Definitions);

        List<String[]> documentApprovalAPIDefinitions = new ArrayList<>();
        // Here the list is filled before it is stored, the reverse of the two APIs above; the map
        // ends up holding the same filled list either way.
        addApprovalViews(documentApprovalAPIDefinitions);
        apiDefinitions.put("DOCUMENTAPPROVALAPI-V2", documentApprovalAPIDefinitions);

        List<String[]> invoiceHeaderDataExtractionAPIDefinitions = new ArrayList<>();
        addInvoiceExtractionViews(invoiceHeaderDataExtractionAPIDefinitions);
        apiDefinitions.put("INVOICEHEADERDATAEXTRACTIONAPI-V1", invoiceHeaderDataExtractionAPIDefinitions);

        List<String[]> operationalReportingAPIForProcurementDefinitions = new ArrayList<>();
        addReportingViews(operationalReportingAPIForProcurementDefinitions);
        apiDefinitions.put("OPERATIONALREPORTINGAPIFORPROCUREMENT-V2", operationalReportingAPIForProcurementDefinitions);

        List<String[]> purchaseOrdersBuyerAPIDefinitions = new ArrayList<>();
        addPurchaseOrderViews(purchaseOrdersBuyerAPIDefinitions);
        apiDefinitions.put("PURCHASEORDERSBUYERAPI-V1", purchaseOrdersBuyerAPIDefinitions);

        List<String[]> purchaseOrdersSupplierAPIDefinitions = new ArrayList<>();
        addSupplierOrderViews(purchaseOrdersSupplierAPIDefinitions);
        apiDefinitions.put("PURCHASEORDERSSUPPLIERAPI-V1", purchaseOrdersSupplierAPIDefinitions);

        // Gives every name in apiDefinitions an empty property table in apiProperties. This loop
        // must run after all lists are registered: a name put into apiDefinitions below it would
        // have definitions but fail hasApi and getApi's containsKey test, so getApi would return
        // an empty instance.
        for (String name : apiDefinitions.keySet()) {
            apiProperties.put(name, new Hashtable<>());
        }
    }

    // The default API has no definitions of its own
    private static void addCoreDefinitions(List<String[]> definitions) {
    }

    /**
     * Adds the contract-compliance/v1/ definitions. Most are read-only VIEWs whose select endpoint
     * contains a brace placeholder such as {ContractUniqueName} and whose repeat element path
     * points at a nested array below /json/LineItems or /json/value. Every entry that carries
     * paging uses TOTAL_COUNT_IN_RESPONSE with /json/count and a maximum page size of 100.
     */
    private static void addContractComplianceDefinitions(List<String[]> definitions) {
        // ContractAccumulators carries only a hidden flag and the three write flags set to false;
        // it has no host, endpoint or paging keys.
        definitions.add(new String[]{"VIEW", "title", "ContractAccumulators", "other:ishidden", "true", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});
        // The forecasted spend views read fixed endpoints (contracts here, contractRequests for
        // the request variant) and take their rows from /json/value/ForecastedSpend/Items, not
        // from a line item path.
        definitions.add(new String[]{"VIEW", "title", "ContractForecastedSpendItems", "description", "Retrieves items within the forecasted spend breakdown.", "other:pagesizemax", "100", "other:paginationtokenpath", "/json/count", "other:paginationtype", "TOTAL_COUNT_IN_RESPONSE", "other:selectendpoint", "contracts", "other:host", "contract-compliance/v1/", "other:repeatelementxpath", "/json/value/ForecastedSpend/Items", "other:selectrequestmethod", "GET", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});
        // The pricing, grid and accounting views for contracts all share the endpoint
        // contracts/{ContractUniqueName}/lineItems and differ only in title, description and
        // repeat element path.
        definitions.add(new String[]{"VIEW", "title", "ContractLineItemAdvancedPricingTiers", "description", "Retrieves advanced pricing tiers for contract line items with complex time-based and location-based pricing.", "other:pagesizemax", "100", "other:paginationtokenpath", "/json/count", "other:paginationtype", "TOTAL_COUNT_IN_RESPONSE", "other:selectendpoint", "contracts/{ContractUniqueName}/lineItems", "other:host", "contract-compliance/v1/", "other:repeatelementxpath", "/json/LineItems/AdvancedPricingInfo/PricingTiers", "other:selectrequestmethod", "GET", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});
        definitions.add(new String[]{"VIEW", "title", "ContractLineItemAdvancedPricingTierSteps", "description", "Retrieves tiered pricing steps for contract line items with advanced pricing.", "other:pagesizemax", "100", "other:paginationtokenpath", "/json/count", "other:paginationtype", "TOTAL_COUNT_IN_RESPONSE", "other:selectendpoint", "contracts/{ContractUniqueName}/lineItems", "other:host", "contract-compliance/v1/", "other:repeatelementxpath", "/json/LineItems/AdvancedPricingInfo/PricingTiers/TieredPricingSteps", "other:selectrequestmethod", "GET", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});
        definitions.add(new String[]{"VIEW", "title", "ContractLineItemFormulaPricingGridInfoFactorCellValues", "description", "Retrieves factor cell values for grid factor information in contract line items with formula-based pricing.", "other:pagesizemax", "100", "other:paginationtokenpath", "/json/count", "other:paginationtype", "TOTAL_COUNT_IN_RESPONSE", "other:selectendpoint", "contracts/{ContractUniqueName}/lineItems", "other:host", "contract-compliance/v1/", "other:repeatelementxpath", "/json/LineItems/FormulaPricingInfo/GridInfos/FactorCellValues", "other:selectrequestmethod", "GET", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});
        definitions.add(new String[]{"VIEW", "title", "ContractLineItemFormulaPricingGridInfos", "description", "Retrieves grid factor information for contract line items with formula-based pricing.", "other:pagesizemax", "100", "other:paginationtokenpath", "/json/count", "other:paginationtype", "TOTAL_COUNT_IN_RESPONSE", "other:selectendpoint", "contracts/{ContractUniqueName}/lineItems", "other:host", "contract-compliance/v1/", "other:repeatelementxpath", "/json/LineItems/FormulaPricingInfo/GridInfos", "other:selectrequestmethod", "GET", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});
        definitions.add(new String[]{"VIEW", "title", "ContractLineItemRangePricingTiers", "description", "Retrieves range pricing tiers for contract line items with minimum and maximum price ranges per period.", "other:pagesizemax", "100", "other:paginationtokenpath", "/json/count", "other:paginationtype", "TOTAL_COUNT_IN_RESPONSE", "other:selectendpoint", "contracts/{ContractUniqueName}/lineItems", "other:host", "contract-compliance/v1/", "other:repeatelementxpath", "/json/LineItems/RangePricingInfo/RangePricingTiers", "other:selectrequestmethod", "GET", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});
        // ContractLineItems adds a count path and a sensitive key. Its repeat element path stops
        // at /json/LineItems/, the parent of the nested paths used by the line item views around
        // it.
        definitions.add(new String[]{"VIEW", "title", "ContractLineItems", "description", "Retrieves contract line item information.", "other:countpath", "/json/count", "other:pagesizemax", "100", "other:paginationtokenpath", "/json/count", "other:paginationtype", "TOTAL_COUNT_IN_RESPONSE", "other:selectendpoint", "contracts/{ContractUniqueName}/lineItems", "other:host", "contract-compliance/v1/", "other:repeatelementxpath", "/json/LineItems/", "other:selectrequestmethod", "GET", "other:sensitive", "PasswordAdapter", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});
        definitions.add(new String[]{"VIEW", "title", "ContractLineItemSplitAccountings", "description", "Retrieves split accounting details for contract line items.", "other:pagesizemax", "100", "other:paginationtokenpath", "/json/count", "other:paginationtype", "TOTAL_COUNT_IN_RESPONSE", "other:selectendpoint", "contracts/{ContractUniqueName}/lineItems", "other:host", "contract-compliance/v1/", "other:repeatelementxpath", "/json/LineItems/Accountings/SplitAccountings", "other:selectrequestmethod", "GET", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});
        definitions.add(new String[]{"VIEW", "title", "ContractLineItemTermPricingTiers", "description", "Retrieves term-based pricing tiers for contract line items with time-period pricing.", "other:pagesizemax", "100", "other:paginationtokenpath", "/json/count", "other:paginationtype", "TOTAL_COUNT_IN_RESPONSE", "other:selectendpoint", "contracts/{ContractUniqueName}/lineItems", "other:host", "contract-compliance/v1/", "other:repeatelementxpath", "/json/LineItems/TermPricingInfo/PricingTiers", "other:selectrequestmethod", "GET", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});
        definitions.add(new String[]{"VIEW", "title", "ContractLineItemTieredPricingSteps", "description", "Retrieves tiered pricing steps for contract line items with tier-based pricing.", "other:pagesizemax", "100", "other:paginationtokenpath", "/json/count", "other:paginationtype", "TOTAL_COUNT_IN_RESPONSE", "other:selectendpoint", "contracts/{ContractUniqueName}/lineItems", "other:host", "contract-compliance/v1/", "other:repeatelementxpath", "/json/LineItems/TierPricingInfo/TieredPricingSteps", "other:selectrequestmethod", "GET", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});
        definitions.add(new String[]{"VIEW", "title", "ContractRequestForecastedSpendItems", "description", "Retrieves items within the forecasted spend breakdown.", "other:pagesizemax", "100", "other:paginationtokenpath", "/json/count", "other:paginationtype", "TOTAL_COUNT_IN_RESPONSE", "other:selectendpoint", "contractRequests", "other:host", "contract-compliance/v1/", "other:repeatelementxpath", "/json/value/ForecastedSpend/Items", "other:selectrequestmethod", "GET", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});
        // The contract request views mirror the contract ones above with the endpoint
        // contractRequests/{ContractRequestUniqueName}/lineItems and the same nested repeat
        // element paths.
        definitions.add(new String[]{"VIEW", "title", "ContractRequestLineItemAdvancedPricingTiers", "description", "Retrieves advanced pricing tiers for contract request line items with complex time-based and location-based pricing.", "other:pagesizemax", "100", "other:paginationtokenpath", "/json/count", "other:paginationtype", "TOTAL_COUNT_IN_RESPONSE", "other:selectendpoint", "contractRequests/{ContractRequestUniqueName}/lineItems", "other:host", "contract-compliance/v1/", "other:repeatelementxpath", "/json/LineItems/AdvancedPricingInfo/PricingTiers", "other:selectrequestmethod", "GET", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});
        definitions.add(new String[]{"VIEW", "title", "ContractRequestLineItemAdvancedPricingTierSteps", "description", "Retrieves tiered pricing steps for contract request line items with advanced pricing.", "other:pagesizemax", "100", "other:paginationtokenpath", "/json/count", "other:paginationtype", "TOTAL_COUNT_IN_RESPONSE", "other:selectendpoint", "contractRequests/{ContractRequestUniqueName}/lineItems", "other:host", "contract-compliance/v1/", "other:repeatelementxpath", "/json/LineItems/AdvancedPricingInfo/PricingTiers/TieredPricingSteps", "other:selectrequestmethod", "GET", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});
        definitions.add(new String[]{"VIEW", "title", "ContractRequestLineItemFormulaPricingGridInfoFactorCellValues", "description", "Retrieves factor cell values for grid factor information in contract request line items with formula-based pricing.", "other:pagesizemax", "100", "other:paginationtokenpath", "/json/count", "other:paginationtype", "TOTAL_COUNT_IN_RESPONSE", "other:selectendpoint", "contractRequests/{ContractRequestUniqueName}/lineItems", "other:host", "contract-compliance/v1/", "other:repeatelementxpath", "/json/LineItems/FormulaPricingInfo/GridInfos/FactorCellValues", "other:selectrequestmethod", "GET", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});
        definitions.add(new String[]{"VIEW", "title", "ContractRequestLineItemFormulaPricingGridInfos", "description", "Retrieves grid factor information for contract request line items with formula-based pricing.", "other:pagesizemax", "100", "other:paginationtokenpath", "/json/count", "other:paginationtype", "TOTAL_COUNT_IN_RESPONSE", "other:selectendpoint", "contractRequests/{ContractRequestUniqueName}/lineItems", "other:host", "contract-compliance/v1/", "other:repeatelementxpath", "/json/LineItems/FormulaPricingInfo/GridInfos", "other:selectrequestmethod", "GET", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});
        definitions.add(new String[]{"VIEW", "title", "ContractRequestLineItemRangePricingTiers", "description", "Retrieves range pricing tiers for contract request line items with minimum and maximum price ranges per period.", "other:pagesizemax", "100", "other:paginationtokenpath", "/json/count", "other:paginationtype", "TOTAL_COUNT_IN_RESPONSE", "other:selectendpoint", "contractRequests/{ContractRequestUniqueName}/lineItems", "other:host", "contract-compliance/v1/", "other:repeatelementxpath", "/json/LineItems/RangePricingInfo/RangePricingTiers", "other:selectrequestmethod", "GET", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});
        // ContractRequestLineItems is the only definition in this list with all three write flags
        // true. It pairs each of insert, update and delete with an endpoint, a request method
        // (POST, PATCH, DELETE) and a repeat element path. Its insert, update and delete paths
        // hold a {0} placeholder inside the LineItems index.
        definitions.add(new String[]{"TABLE", "title", "ContractRequestLineItems", "description", "Retrieves contract request line item information.", "other:countpath", "/json/count", "other:pagesizemax", "100", "other:paginationtokenpath", "/json/count", "other:paginationtype", "TOTAL_COUNT_IN_RESPONSE", "other:selectendpoint", "contractRequests/{ContractRequestUniqueName}/lineItems", "other:updateendpoint", "contractRequests/{ContractRequestUniqueName}/lineItems", "other:updatexpath", "/json/LineItems[{0}]/", "other:insertendpoint", "contractRequests/{ContractRequestUniqueName}/lineItems", "other:insertxpath", "/json/LineItems[{0}]/", "other:deleteendpoint", "contractRequests/{ContractRequestUniqueName}/lineItems", "other:deletexpath", "/json/LineItems[{0}]", "other:host", "contract-compliance/v1/", "other:repeatelementxpath", "/json/LineItems/", "other:deleterepeatelementxpath", "/json/LineItems/", "other:insertrepeatelementxpath", "/json/LineItems/", "other:updaterepeatelementxpath", "/json/LineItems/", "other:selectrequestmethod", "GET", "other:updaterequestmethod", "PATCH", "other:insertrequestmethod", "POST", "other:deleterequestmethod", "DELETE", "other:sensitive", "PasswordAdapter", "other:isInsertable", "true", "other:isUpdateable", "true", "other:isDeletable", "true"});
        definitions.add(new String[]{"VIEW", "title", "ContractRequestLineItemSplitAccountings", "description", "Retrieves split accounting details for contract request line items.", "other:pagesizemax", "100", "other:paginationtokenpath", "/json/count", "other:paginationtype", "TOTAL_COUNT_IN_RESPONSE", "other:selectendpoint", "contractRequests/{ContractRequestUniqueName}/lineItems", "other:host", "contract-compliance/v1/", "other:repeatelementxpath", "/json/LineItems/Accountings/SplitAccountings", "other:selectrequestmethod", "GET", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});
        definitions.add(new String[]{"VIEW", "title", "ContractRequestLineItemTermPricingTiers", "description", "Retrieves term-based pricing tiers for contract request line items with time-period pricing.", "other:pagesizemax", "100", "other:paginationtokenpath", "/json/count", "other:paginationtype", "TOTAL_COUNT_IN_RESPONSE", "other:selectendpoint", "contractRequests/{ContractRequestUniqueName}/lineItems", "other:host", "contract-compliance/v1/", "other:repeatelementxpath", "/json/LineItems/TermPricingInfo/PricingTiers", "other:selectrequestmethod", "GET", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});
        definitions.add(new String[]{"VIEW", "title", "ContractRequestLineItemTieredPricingSteps", "description", "Retrieves tiered pricing steps for contract request line items with tier-based pricing.", "other:pagesizemax", "100", "other:paginationtokenpath", "/json/count", "other:paginationtype", "TOTAL_COUNT_IN_RESPONSE", "other:selectendpoint", "contractRequests/{ContractRequestUniqueName}/lineItems", "other:host", "contract-compliance/v1/", "other:repeatelementxpath", "/json/LineItems/TierPricingInfo/TieredPricingSteps", "other:selectrequestmethod", "GET", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});
        // ContractRequests is a TABLE that can insert (POST to contractRequests) and update (PATCH
        // to contractRequests/{UniqueName}), but it has isDeletable false and no delete keys. Its
        // select repeat path /json/value/ differs from the /json/ used for writes.
        definitions.add(new String[]{"TABLE", "title", "ContractRequests", "description", "Retrieves contract request header information.", "other:countpath", "/json/count", "other:pagesizemax", "100", "other:paginationtokenpath", "/json/count", "other:paginationtype", "TOTAL_COUNT_IN_RESPONSE", "other:selectendpoint", "contractRequests", "other:updateendpoint", "contractRequests/{UniqueName}", "other:updaterepeatelementxpath", "/json/", "other:insertendpoint", "contractRequests", "other:insertrepeatelementxpath", "/json/", "other:host", "contract-compliance/v1/", "other:repeatelementxpath", "/json/value/", "other:selectrequestmethod", "GET", "other:updaterequestmethod", "PATCH", "other:insertrequestmethod", "POST", "other:sensitive", "PasswordAdapter", "other:isInsertable", "true", "other:isUpdateable", "true", "other:isDeletable", "false"});
        // Contracts is the read-only header view for contracts, with the same count path, paging
        // and /json/value/ repeat path as ContractRequests but no write keys.
        definitions.add(new String[]{"VIEW", "title", "Contracts", "description", "Retrieves contract header information.", "other:countpath", "/json/count", "other:pagesizemax", "100", "other:paginationtokenpath", "/json/count", "other:paginationtype", "TOTAL_COUNT_IN_RESPONSE", "other:selectendpoint", "contracts", "other:host", "contract-compliance/v1/", "other:repeatelementxpath", "/json/value/", "other:selectrequestmethod", "GET", "other:sensitive", "PasswordAdapter", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});
    }

    // Helpers that add the approval, invoice extraction, reporting, purchase order and supplier
    // order view definitions to a list. Each definition is a table type followed by key/value pairs.

    // --- approval/v2 ---

    private static void addApprovalViews(List<String[]> list) {
        // Adds the approval/v2/ views, none of which is writable. Many select endpoints hold two
        // comma-separated entries, such as invoices,invoices/{ApprovableId}. Each such view pairs
        // them with a repeat element path that also holds two comma-separated entries, the first
        // under /json/value/ and the second directly under /json/. Changes allows pages of up to
        // 1000, the invoice, requisition and user profile views 10, and the rest 100.
        list.add(new String[]{"VIEW", "title", "Changes", "description", "List changes to approvable documents.",
                "other:countpath", "/json/count", "other:paginationtokenpath", "/json/count", "other:pagesizemax",
                "1000", "other:paginationtype", "TOTAL_COUNT_IN_RESPONSE", "other:selectendpoint", "changes",
                "other:host", "approval/v2/", "other:repeatelementxpath", "/json/value/", "other:selectrequestmethod",
                "GET", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});
        // GroupMembers is the only approval view whose endpoint holds a {GroupId} placeholder; the
        // others use fixed paths or {ApprovableId}.
        list.add(new String[]{"VIEW", "title", "GroupMembers", "description", "Returns the list of users in a group.",
                "other:countpath", "/json/count", "other:paginationtokenpath", "/json/count", "other:pagesizemax",
                "100", "other:paginationtype", "TOTAL_COUNT_IN_RESPONSE", "other:selectendpoint",
                "groups/{GroupId}/members", "other:host", "approval/v2/", "other:repeatelementxpath", "/json/value/",
                "other:selectrequestmethod", "GET", "other:isInsertable", "false", "other:isUpdateable", "false",
                "other:isDeletable", "false"});
        list.add(new String[]{"VIEW", "title", "Groups", "description",
                "Returns the collection of groups of approvers.", "other:countpath", "/json/count",
                "other:paginationtokenpath", "/json/count", "other:pagesizemax", "100", "other:paginationtype",
                "TOTAL_COUNT_IN_RESPONSE", "other:selectendpoint", "groups", "other:host", "approval/v2/",
                "other:repeatelementxpath", "/json/value/", "other:selectrequestmethod", "GET", "other:isInsertable",
                "false", "other:isUpdateable", "false", "other:isDeletable", "false"});
        list.add(new String[]{"VIEW", "title", "InvoiceApprovalRequests", "description",
                "List approval requests for invoices.", "other:selectendpoint", "invoices,invoices/{ApprovableId}",
                "other:paginationtokenpath", "/json/count", "other:pagesizemax", "10", "other:paginationtype",
                "TOTAL_COUNT_IN_RESPONSE", "other:host", "approval/v2/", "other:repeatelementxpath",
                "/json/value/ApprovalRequests/,/json/ApprovalRequests/", "other:selectrequestmethod", "GET",
                "other:sensitive", "PasswordAdapter", "other:isInsertable", "false", "other:isUpdateable", "false",
                "other:isDeletable", "false"});
        list.add(new String[]{"VIEW", "title", "InvoiceAttachments", "description", "List attachments for invoices.",
                "other:selectendpoint", "invoices,invoices/{ApprovableId}", "other:paginationtokenpath", "/json/count",
                "other:pagesizemax", "10", "other:paginationtype", "TOTAL_COUNT_IN_RESPONSE", "other:host",
                "approval/v2/", "other:repeatelementxpath", "/json/value/Attachments/,/json/Attachments",
                "other:selectrequestmethod", "GET", "other:isInsertable", "false", "other:isUpdateable", "false",
                "other:isDeletable", "false"});
        list.add(new String[]{"VIEW", "title", "InvoiceLineItems", "description",
                "List line item details for invoices.", "other:selectendpoint", "invoices,invoices/{ApprovableId}",
                "other:paginationtokenpath", "/json/count", "other:pagesizemax", "10", "other:paginationtype",
                "TOTAL_COUNT_IN_RESPONSE", "other:host", "approval/v2/", "other:repeatelementxpath",
                "/json/value/LineItems/,/json/LineItems/", "other:selectrequestmethod", "GET", "other:isInsertable",
                "false", "other:isUpdateable", "false", "other:isDeletable", "false"});
        list.add(new String[]{"VIEW", "title", "InvoiceLineItemSplitAccountings", "description",
                "List split accounting details for invoice line items.", "other:selectendpoint",
                "invoices,invoices/{ApprovableId}", "other:paginationtokenpath", "/json/count", "other:pagesizemax",
                "10", "other:paginationtype", "TOTAL_COUNT_IN_RESPONSE", "other:host", "approval/v2/",
                "other:repeatelementxpath", "/json/value/LineItems/SplitAccountings,/json/LineItems/SplitAccountings",
                "other:selectrequestmethod", "GET", "other:isInsertable", "false", "other:isUpdateable", "false",
                "other:isDeletable", "false"});
        // Invoices is the header view for the nested invoice views above: it uses the same
        // endpoint pair, but its repeat paths are the roots /json/value/ and /json/ rather than a
        // nested array, and it adds a count path.
        list.add(new String[]{"VIEW", "title", "Invoices", "description", "List invoices.", "other:countpath",
                "/json/count", "other:paginationtokenpath", "/json/count", "other:pagesizemax", "10",
                "other:paginationtype", "TOTAL_COUNT_IN_RESPONSE", "other:selectendpoint",
                "invoices,invoices/{ApprovableId}", "other:host", "approval/v2/", "other:repeatelementxpath",
                "/json/value/,/json/", "other:selectrequestmethod", "GET", "other:sensitive", "PasswordAdapter",
                "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});
        // PendingApprovables reads one fixed endpoint and sets its sensitive key to filter rather
        // than an adapter name.
        list.add(new String[]{"VIEW", "title", "PendingApprovables", "description",
                "List all documents that are pending approval.", "other:countpath", "/json/count",
                "other:paginationtokenpath", "/json/count", "other:pagesizemax", "100", "other:paginationtype",
                "TOTAL_COUNT_IN_RESPONSE", "other:selectendpoint", "pendingApprovables", "other:host", "approval/v2/",
                "other:repeatelementxpath", "/json/value/", "other:selectrequestmethod", "GET", "other:sensitive",
                "filter", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});
        list.add(new String[]{"VIEW", "title", "RequisitionApprovalRequestApprovers", "description",
                "Approvers for requisition approval requests.", "other:paginationtokenpath", "/json/count",
                "other:pagesizemax", "10", "other:paginationtype", "TOTAL_COUNT_IN_RESPONSE", "other:selectendpoint",
                "requisitions,requisitions/{ApprovableId}", "other:host", "approval/v2/", "other:repeatelementxpath",
                "/json/value/approvalRequests/approvers/,/json/approvalRequests/approvers/",
                "other:selectrequestmethod", "GET", "other:sensitive", "passwordAdapter", "other:isInsertable", "false",
                "other:isUpdateable", "false", "other:isDeletable", "false"});
        list.add(new String[]{"VIEW", "title", "RequisitionApprovalRequests", "description",
                "Approval requests for the requisition.", "other:paginationtokenpath", "/json/count",
                "other:pagesizemax", "10", "other:paginationtype", "TOTAL_COUNT_IN_RESPONSE", "other:selectendpoint",
                "requisitions,requisitions/{ApprovableId}", "other:host", "approval/v2/", "other:repeatelementxpath",
                "/json/value/approvalRequests/,/json/approvalRequests/", "other:selectrequestmethod", "GET",
                "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});
        list.add(new String[]{"VIEW", "title", "RequisitionAttachments", "description",
                "Attachments for the requisition.", "other:paginationtokenpath", "/json/count", "other:pagesizemax",
                "10", "other:paginationtype", "TOTAL_COUNT_IN_RESPONSE", "other:selectendpoint",
                "requisitions,requisitions/{ApprovableId}", "other:host", "approval/v2/", "other:repeatelementxpath",
                "/json/value/attachments/,/json/attachments/", "other:selectrequestmethod", "GET", "other:isInsertable",
                "false", "other:isUpdateable", "false", "other:isDeletable", "false"});
        list.add(new String[]{"VIEW", "title", "RequisitionComments", "description", "Comments on the requisition.",
                "other:paginationtokenpath", "/json/count", "other:pagesizemax", "10", "other:paginationtype",
                "TOTAL_COUNT_IN_RESPONSE", "other:selectendpoint", "requisitions,requisitions/{ApprovableId}",
                "other:host", "approval/v2/", "other:repeatelementxpath", "/json/value/comments/,/json/comments/",
                "other:selectrequestmethod", "GET", "other:isInsertable", "false", "other:isUpdateable", "false",
                "other:isDeletable", "false"});
        list.add(new String[]{"VIEW", "title", "RequisitionLineItems", "description",
                "Line item details of the requisition.", "other:paginationtokenpath", "/json/count",
                "other:pagesizemax", "10", "other:paginationtype", "TOTAL_COUNT_IN_RESPONSE", "other:selectendpoint",
                "requisitions,requisitions/{ApprovableId}", "other:host", "approval/v2/", "other:repeatelementxpath",
                "/json/value/lineItems/,/json/lineItems/", "other:selectrequestmethod", "GET", "other:isInsertable",
                "false", "other:isUpdateable", "false", "other:isDeletable", "false"});
        // RequisitionLineItemSplitAccountings is the only definition here with a
        // customfieldsxpaths key. Its two comma-separated paths sit below the two repeat element
        // paths, in the same order.
        list.add(new String[]{"VIEW", "title", "RequisitionLineItemSplitAccountings", "description",
                "Split accounting details of the requisition line items.", "other:paginationtokenpath", "/json/count",
                "other:pagesizemax", "10", "other:paginationtype", "TOTAL_COUNT_IN_RESPONSE", "other:selectendpoint",
                "requisitions,requisitions/{ApprovableId}", "other:host", "approval/v2/", "other:repeatelementxpath",
                "/json/value/lineItems/accountings/,/json/lineItems/accountings/", "other:customfieldsxpaths",
                "/json/value/lineItems/accountings/customFields,/json/lineItems/accountings/customFields",
                "other:selectrequestmethod", "GET", "other:isInsertable", "false", "other:isUpdateable", "false",
                "other:isDeletable", "false"});
        list.add(new String[]{"VIEW", "title", "RequisitionRecords", "description", "Requisition modification records.",
                "other:paginationtokenpath", "/json/count", "other:pagesizemax", "10", "other:paginationtype",
                "TOTAL_COUNT_IN_RESPONSE", "other:selectendpoint", "requisitions,requisitions/{ApprovableId}",
                "other:host", "approval/v2/", "other:repeatelementxpath", "/json/value/records/,/json/records/",
                "other:selectrequestmethod", "GET", "other:sensitive", "passwordAdapter", "other:isInsertable", "false",
                "other:isUpdateable", "false", "other:isDeletable", "false"});
        // Requisitions relates to the requisition views above as Invoices does to the invoice
        // views: same endpoint pair, root repeat paths and a count path.
        list.add(new String[]{"VIEW", "title", "Requisitions", "description", "Returns a collection of requisitions.",
                "other:paginationtokenpath", "/json/count", "other:countpath", "/json/count", "other:pagesizemax", "10",
                "other:paginationtype", "TOTAL_COUNT_IN_RESPONSE", "other:selectendpoint",
                "requisitions,requisitions/{ApprovableId}", "other:host", "approval/v2/", "other:repeatelementxpath",
                "/json/value/,/json/", "other:selectrequestmethod", "GET", "other:sensitive", "passwordAdapter",
                "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});
        // UserProfiles reads userprofiles endpoints but keeps the same {ApprovableId} placeholder
        // name as the document views.
        list.add(new String[]{"VIEW", "title", "UserProfiles", "description", "Returns a collection of user profiles.",
                "other:paginationtokenpath", "/json/count", "other:countpath", "/json/count", "other:pagesizemax", "10",
                "other:paginationtype", "TOTAL_COUNT_IN_RESPONSE", "other:selectendpoint",
                "userprofiles,userprofiles/{ApprovableId}", "other:host", "approval/v2/", "other:repeatelementxpath",
                "/json/value/,/json/", "other:selectrequestmethod", "GET", "other:isInsertable", "false",
                "other:isUpdateable", "false", "other:isDeletable", "false"});
    }

    // --- invoice-extraction/v1 ---

    private static void addInvoiceExtractionViews(List<String[]> list) {
        // Adds the single invoice-extraction/v1/ view. Its title Invoices also appears in the
        // approval list, which causes no clash because each API keeps its own list. Its rows sit
        // under /json/content/ rather than /json/value/.
        list.add(new String[]{"VIEW", "title", "Invoices", "description", "Retrieves invoice header information.",
                "other:countpath", "/json/count", "other:pagesizemax", "100", "other:paginationtokenpath",
                "/json/count", "other:paginationtype", "TOTAL_COUNT_IN_RESPONSE", "other:selectendpoint", "invoices",
                "other:host", "invoice-extraction/v1/", "other:repeatelementxpath", "/json/content/",
                "other:selectrequestmethod", "GET", "other:isInsertable", "false", "other:isUpdateable", "false",
                "other:isDeletable", "false"});
    }

    // --- procurement-reporting-view/v2 ---

    private static void addReportingViews(List<String[]> list) {
        // Internal definition without a title holding the settings shared by the reporting views
        list.add(new String[]{"VIEW", "other:isinternal", "true", "other:selectrequestmethod", "GET", "other:countpath",
                "/json/TotalRecords", "other:host", "procurement-reporting-view/v2/", "other:repeatelementxpath",
                "/json/Records", "other:paginationtype", "TOKEN_IN_RESPONSE", "other:paginationtokenpath",
                "/json/PageToken", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable",
                "false"});
        // ViewChildElements carries only a title, a description and the write flags, with no host,
        // endpoint or paging keys of its own.
        list.add(new String[]{"VIEW", "title", "ViewChildElements", "description",
                "Get all child elements for a specific view template.", "other:isInsertable", "false",
                "other:isUpdateable", "false", "other:isDeletable", "false"});
        list.add(new String[]{"VIEW", "title", "ViewFields", "description",
                "Request a list of all supported document types or a list of all filter and selection fields, either for a single document type or for all document types, that can be used to create custom view templates.",
                "other:hidden", "true", "other:selectrequestmethod", "GET", "other:selectendpoint", "/metadata",
                "other:host", "procurement-reporting-view/v2/", "other:repeatelementxpath", "/json/*/",
                "other:paginationtype", "NONE", "other:isInsertable", "false", "other:isUpdateable", "false",
                "other:isDeletable", "false"});
        // Views is the only writable reporting definition. Inserts and updates both use POST:
        // inserts go to /viewTemplates/{viewTemplateName} and updates to the same path with /patch
        // appended, each reading /json. It cannot delete. Like the internal entry, it pages with
        // TOKEN_IN_RESPONSE from /json/PageToken.
        list.add(new String[]{"TABLE", "title", "Views", "description", "Get all view templates for a realm.",
                "other:selectrequestmethod", "GET", "other:selectendpoint",
                "viewTemplates,viewTemplates/{viewTemplateName}", "other:host", "procurement-reporting-view/v2/",
                "other:repeatelementxpath", "/json/Records/,/json", "other:insertrepeatelementxpath", "/json",
                "other:updaterepeatelementxpath", "/json", "other:paginationtype", "TOKEN_IN_RESPONSE",
                "other:paginationtokenpath", "/json/PageToken", "other:updaterequestmethod", "POST",
                "other:updateendpoint", "/viewTemplates/{viewTemplateName}/patch", "other:insertrequestmethod", "POST",
                "other:insertendpoint", "/viewTemplates/{viewTemplateName}", "other:isInsertable", "true",
                "other:isUpdateable", "true", "other:isDeletable", "false"});
    }

    // --- purchase-orders/v1 ---

    private static void addPurchaseOrderViews(List<String[]> list) {
        // Adds the two purchase-orders/v1/ views, LineItems from items and Orders from orders,
        // both read-only with rows under /json/content/ and pages of at most 100.
        list.add(new String[]{"VIEW", "title", "LineItems", "description",
                "Retrieves line-item information from purchase orders.", "other:countpath", "/json/count",
                "other:pagesizemax", "100", "other:paginationtype", "TOTAL_COUNT_IN_RESPONSE",
                "other:paginationtokenpath", "/json/count", "other:selectendpoint", "items", "other:host",
                "purchase-orders/v1/", "other:repeatelementxpath", "/json/content/", "other:selectrequestmethod", "GET",
                "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});
        list.add(new String[]{"VIEW", "title", "Orders", "description", "Retrieves purchase-order header information.",
                "other:countpath", "/json/count", "other:pagesizemax", "100", "other:paginationtokenpath",
                "/json/count", "other:paginationtype", "TOTAL_COUNT_IN_RESPONSE", "other:selectendpoint", "orders",
                "other:host", "purchase-orders/v1/", "other:repeatelementxpath", "/json/content/",
                "other:selectrequestmethod", "GET", "other:isInsertable", "false", "other:isUpdateable", "false",
                "other:isDeletable", "false"});
    }

    // --- purchase-orders-supplier/v1 ---

    private static void addSupplierOrderViews(List<String[]> list) {
        // Uses the same two titles, descriptions, endpoints and paging as the purchase-orders/v1/
        // list; only the host differs, purchase-orders-supplier/v1/. The registry key passed to
        // getApi is therefore what selects the buyer or the supplier service.
        list.add(new String[]{"VIEW", "title", "LineItems", "description",
                "Retrieves line-item information from purchase orders.", "other:countpath", "/json/count",
                "other:pagesizemax", "100", "other:paginationtype", "TOTAL_COUNT_IN_RESPONSE",
                "other:paginationtokenpath", "/json/count", "other:selectendpoint", "items", "other:host",
                "purchase-orders-supplier/v1/", "other:repeatelementxpath", "/json/content/",
                "other:selectrequestmethod", "GET", "other:isInsertable", "false", "other:isUpdateable", "false",
                "other:isDeletable", "false"});
        list.add(new String[]{"VIEW", "title", "Orders", "description", "Retrieves purchase-order header information.",
                "other:countpath", "/json/count", "other:pagesizemax", "100", "other:paginationtype",
                "TOTAL_COUNT_IN_RESPONSE", "other:paginationtokenpath", "/json/count", "other:selectendpoint", "orders",
                "other:host", "purchase-orders-supplier/v1/", "other:repeatelementxpath", "/json/content/",
                "other:selectrequestmethod", "GET", "other:isInsertable", "false", "other:isUpdateable", "false",
                "other:isDeletable", "false"});
    }
}
