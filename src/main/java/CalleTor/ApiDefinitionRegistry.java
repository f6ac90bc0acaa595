package CalleTor;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

/**
 * Holds, per API name, a property table and a list of definition rows in static maps. An instance
 * exposes one API's entries, and all keys are stored in upper case.
 */
public class ApiDefinitionRegistry {

    // Static registry for named APIs
    private static java.util.Hashtable<String, Hashtable<String, String>> apiProperties = new java.util.Hashtable<>();
    /**
     * Keys here must be upper case, because getApi and hasApi upper-case the requested name before
     * looking it up.
     */
    private static java.util.Hashtable<String, List<String[]>> apiDefinitions = new java.util.Hashtable<>();

    /**
     * After getApi finds a registered name, this is the same table stored in apiProperties, not a
     * copy.
     */
    private Hashtable<String, String> properties;
    /**
     * After getApi finds a registered name, this is the same list stored in apiDefinitions.
     * Changes made through getDefinitions therefore reach every later instance for that API.
     */
    private List<String[]> definitions;

    /**
     * Starts with an empty table and an empty list, so an unregistered name gives an instance with
     * no properties and no rows, never null fields.
     */
    private ApiDefinitionRegistry() {
        this.properties = new Hashtable<>();
        this.definitions = new ArrayList<>(); // Initialize empty list for unregistered APIs
    }

    /**
     * Returns null for a null or empty key and for an absent key. The null check also keeps a null
     * key away from the Hashtable, which would throw on it.
     */
    public String getProperty(String key) {
        String value = null;
        if (key != null && key.length() > 0) {
            // Lookups are case-insensitive only because the stored keys are upper case. A property
            // stored in mixed case can never be found here.
            key = key.toUpperCase();
            if (properties.containsKey(key)) {
                value = properties.get(key);
            }
        }
        return value;
    }

    public List<String[]> getDefinitions() {
        return definitions;
    }

    /**
     * A non-null result means the key is present, since a Hashtable cannot hold null values.
     */
    public boolean hasProperty(String key) {
        return getProperty(key) != null;
    }

    /**
     * Names come back as stored, in the Hashtable's enumeration order rather than insertion order.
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
     * "SAPAribaProcurement" is upper-cased to SAPARIBAPROCUREMENT, the same key that registerApis
     * uses for the core list.
     */
    public static ApiDefinitionRegistry getDefault() throws RegistryException {
        return getApi("SAPAribaProcurement");
    }

    /**
     * Checks only apiProperties, so a name with definitions but no properties entry reports false.
     * A null name throws NullPointerException.
     */
    public static boolean hasApi(String apiName) {
        String compoundKey = apiName.toUpperCase();
        return apiProperties.containsKey(compoundKey);
    }

    /**
     * Never returns null: an unknown name yields a fresh instance with empty properties and
     * definitions. Nothing in this body throws RegistryException. A null name throws
     * NullPointerException.
     */
    public static ApiDefinitionRegistry getApi(String apiName) throws RegistryException {
        String compoundKey = apiName.toUpperCase();
        ApiDefinitionRegistry instance = new ApiDefinitionRegistry();
        // Membership is decided by apiProperties alone. If a name has properties but no
        // definitions entry, definitions becomes null instead of the empty list.
        if (apiProperties.containsKey(compoundKey)) {
            instance.properties = apiProperties.get(compoundKey);
            instance.definitions = apiDefinitions.get(compoundKey);
        }
        return instance;
    }

    /**
     * Each API gets its own list, stored under an upper-case name. Storing the list before or
     * after filling it gives the same result, because the map keeps the list itself and later
     * additions show through it.
     */
    private static void registerApis() {
        // Definitions for the default API
        List<String[]> coreDefinitions = new ArrayList<>();
        // Upper-cased at runtime here, while the other keys are written in upper case directly.
        // Either way, the stored key must match the upper-cased lookup name.
        apiDefinitions.put("SAPAribaProcurement".toUpperCase(), coreDefinitions);
        addCoreDefinitions(coreDefinitions);

        List<String[]> contractComplianceAPIV1Definitions = new ArrayList<>();
        apiDefinitions.put("CONTRACTCOMPLIANCEAPI-V1", contractComplianceAPIV1Definitions);
        addContractComplianceDefinitions(contractComplianceAPIV1Definitions);

        List<String[]> documentApprovalAPIDefinitions = new ArrayList<>();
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
    }

    // The default API has no definitions of its own
    private static void addCoreDefinitions(List<String[]> definitions) {
    }

    /**
     * Each row starts with its kind, "VIEW" or "TABLE", followed by alternating key and value
     * strings, so every row has an odd length. For example, the first row is 1 kind plus 5 pairs,
     * which is 11 elements.
     */
    private static void addContractComplianceDefinitions(List<String[]> definitions) {
        // Carries no endpoint, host or paths, only the hidden flag and the three write flags set
        // to false.
        definitions.add(new String[]{"VIEW", "title", "ContractAccumulators", "other:ishidden", "true", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});
        // Uses the same selectendpoint as Contracts but repeats over the nested ForecastedSpend
        // items instead of /json/value/. The count is read from /json/count, with at most 100 per
        // page.
        definitions.add(new String[]{"VIEW", "title", "ContractForecastedSpendItems", "description", "Retrieves items within the forecasted spend breakdown.", "other:pagesizemax", "100", "other:paginationtokenpath", "/json/count", "other:paginationtype", "TOTAL_COUNT_IN_RESPONSE", "other:selectendpoint", "contracts", "other:host", "contract-compliance/v1/", "other:repeatelementxpath", "/json/value/ForecastedSpend/Items", "other:selectrequestmethod", "GET", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});
        // The {ContractUniqueName} placeholder in the endpoint must be filled before a request can
        // be sent. The rows that follow share this endpoint and differ only in repeatelementxpath.
        definitions.add(new String[]{"VIEW", "title", "ContractLineItemAdvancedPricingTiers", "description", "Retrieves advanced pricing tiers for contract line items with complex time-based and location-based pricing.", "other:pagesizemax", "100", "other:paginationtokenpath", "/json/count", "other:paginationtype", "TOTAL_COUNT_IN_RESPONSE", "other:selectendpoint", "contracts/{ContractUniqueName}/lineItems", "other:host", "contract-compliance/v1/", "other:repeatelementxpath", "/json/LineItems/AdvancedPricingInfo/PricingTiers", "other:selectrequestmethod", "GET", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});
        definitions.add(new String[]{"VIEW", "title", "ContractLineItemAdvancedPricingTierSteps", "description", "Retrieves tiered pricing steps for contract line items with advanced pricing.", "other:pagesizemax", "100", "other:paginationtokenpath", "/json/count", "other:paginationtype", "TOTAL_COUNT_IN_RESPONSE", "other:selectendpoint", "contracts/{ContractUniqueName}/lineItems", "other:host", "contract-compliance/v1/", "other:repeatelementxpath", "/json/LineItems/AdvancedPricingInfo/PricingTiers/TieredPricingSteps", "other:selectrequestmethod", "GET", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});
        definitions.add(new String[]{"VIEW", "title", "ContractLineItemFormulaPricingGridInfoFactorCellValues", "description", "Retrieves factor cell values for grid factor information in contract line items with formula-based pricing.", "other:pagesizemax", "100", "other:paginationtokenpath", "/json/count", "other:paginationtype", "TOTAL_COUNT_IN_RESPONSE", "other:selectendpoint", "contracts/{ContractUniqueName}/lineItems", "other:host", "contract-compliance/v1/", "other:repeatelementxpath", "/json/LineItems/FormulaPricingInfo/GridInfos/FactorCellValues", "other:selectrequestmethod", "GET", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});
        definitions.add(new String[]{"VIEW", "title", "ContractLineItemFormulaPricingGridInfos", "description", "Retrieves grid factor information for contract line items with formula-based pricing.", "other:pagesizemax", "100", "other:paginationtokenpath", "/json/count", "other:paginationtype", "TOTAL_COUNT_IN_RESPONSE", "other:selectendpoint", "contracts/{ContractUniqueName}/lineItems", "other:host", "contract-compliance/v1/", "other:repeatelementxpath", "/json/LineItems/FormulaPricingInfo/GridInfos", "other:selectrequestmethod", "GET", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});
        definitions.add(new String[]{"VIEW", "title", "ContractLineItemRangePricingTiers", "description", "Retrieves range pricing tiers for contract line items with minimum and maximum price ranges per period.", "other:pagesizemax", "100", "other:paginationtokenpath", "/json/count", "other:paginationtype", "TOTAL_COUNT_IN_RESPONSE", "other:selectendpoint", "contracts/{ContractUniqueName}/lineItems", "other:host", "contract-compliance/v1/", "other:repeatelementxpath", "/json/LineItems/RangePricingInfo/RangePricingTiers", "other:selectrequestmethod", "GET", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});
        // The base line-item view. The nested pricing, accounting and tier views use this same
        // endpoint with deeper repeat paths under /json/LineItems.
        definitions.add(new String[]{"VIEW", "title", "ContractLineItems", "description", "Retrieves contract line item information.", "other:countpath", "/json/count", "other:pagesizemax", "100", "other:paginationtokenpath", "/json/count", "other:paginationtype", "TOTAL_COUNT_IN_RESPONSE", "other:selectendpoint", "contracts/{ContractUniqueName}/lineItems", "other:host", "contract-compliance/v1/", "other:repeatelementxpath", "/json/LineItems/", "other:selectrequestmethod", "GET", "other:sensitive", "PasswordAdapter", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});
        definitions.add(new String[]{"VIEW", "title", "ContractLineItemSplitAccountings", "description", "Retrieves split accounting details for contract line items.", "other:pagesizemax", "100", "other:paginationtokenpath", "/json/count", "other:paginationtype", "TOTAL_COUNT_IN_RESPONSE", "other:selectendpoint", "contracts/{ContractUniqueName}/lineItems", "other:host", "contract-compliance/v1/", "other:repeatelementxpath", "/json/LineItems/Accountings/SplitAccountings", "other:selectrequestmethod", "GET", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});
        definitions.add(new String[]{"VIEW", "title", "ContractLineItemTermPricingTiers", "description", "Retrieves term-based pricing tiers for contract line items with time-period pricing.", "other:pagesizemax", "100", "other:paginationtokenpath", "/json/count", "other:paginationtype", "TOTAL_COUNT_IN_RESPONSE", "other:selectendpoint", "contracts/{ContractUniqueName}/lineItems", "other:host", "contract-compliance/v1/", "other:repeatelementxpath", "/json/LineItems/TermPricingInfo/PricingTiers", "other:selectrequestmethod", "GET", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});
        definitions.add(new String[]{"VIEW", "title", "ContractLineItemTieredPricingSteps", "description", "Retrieves tiered pricing steps for contract line items with tier-based pricing.", "other:pagesizemax", "100", "other:paginationtokenpath", "/json/count", "other:paginationtype", "TOTAL_COUNT_IN_RESPONSE", "other:selectendpoint", "contracts/{ContractUniqueName}/lineItems", "other:host", "contract-compliance/v1/", "other:repeatelementxpath", "/json/LineItems/TierPricingInfo/TieredPricingSteps", "other:selectrequestmethod", "GET", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});
        // Mirrors the contract forecasted-spend view against the contractRequests endpoint.
        definitions.add(new String[]{"VIEW", "title", "ContractRequestForecastedSpendItems", "description", "Retrieves items within the forecasted spend breakdown.", "other:pagesizemax", "100", "other:paginationtokenpath", "/json/count", "other:paginationtype", "TOTAL_COUNT_IN_RESPONSE", "other:selectendpoint", "contractRequests", "other:host", "contract-compliance/v1/", "other:repeatelementxpath", "/json/value/ForecastedSpend/Items", "other:selectrequestmethod", "GET", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});
        definitions.add(new String[]{"VIEW", "title", "ContractRequestLineItemAdvancedPricingTiers", "description", "Retrieves advanced pricing tiers for contract request line items with complex time-based and location-based pricing.", "other:pagesizemax", "100", "other:paginationtokenpath", "/json/count", "other:paginationtype", "TOTAL_COUNT_IN_RESPONSE", "other:selectendpoint", "contractRequests/{ContractRequestUniqueName}/lineItems", "other:host", "contract-compliance/v1/", "other:repeatelementxpath", "/json/LineItems/AdvancedPricingInfo/PricingTiers", "other:selectrequestmethod", "GET", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});
        definitions.add(new String[]{"VIEW", "title", "ContractRequestLineItemAdvancedPricingTierSteps", "description", "Retrieves tiered pricing steps for contract request line items with advanced pricing.", "other:pagesizemax", "100", "other:paginationtokenpath", "/json/count", "other:paginationtype", "TOTAL_COUNT_IN_RESPONSE", "other:selectendpoint", "contractRequests/{ContractRequestUniqueName}/lineItems", "other:host", "contract-compliance/v1/", "other:repeatelementxpath", "/json/LineItems/AdvancedPricingInfo/PricingTiers/TieredPricingSteps", "other:selectrequestmethod", "GET", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});
        definitions.add(new String[]{"VIEW", "title", "ContractRequestLineItemFormulaPricingGridInfoFactorCellValues", "description", "Retrieves factor cell values for grid factor information in contract request line items with formula-based pricing.", "other:pagesizemax", "100", "other:paginationtokenpath", "/json/count", "other:paginationtype", "TOTAL_COUNT_IN_RESPONSE", "other:selectendpoint", "contractRequests/{ContractRequestUniqueName}/lineItems", "other:host", "contract-compliance/v1/", "other:repeatelementxpath", "/json/LineItems/FormulaPricingInfo/GridInfos/FactorCellValues", "other:selectrequestmethod", "GET", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});
        definitions.add(new String[]{"VIEW", "title", "ContractRequestLineItemFormulaPricingGridInfos", "description", "Retrieves grid factor information for contract request line items with formula-based pricing.", "other:pagesizemax", "100", "other:paginationtokenpath", "/json/count", "other:paginationtype", "TOTAL_COUNT_IN_RESPONSE", "other:selectendpoint", "contractRequests/{ContractRequestUniqueName}/lineItems", "other:host", "contract-compliance/v1/", "other:repeatelementxpath", "/json/LineItems/FormulaPricingInfo/GridInfos", "other:selectrequestmethod", "GET", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});
        definitions.add(new String[]{"VIEW", "title", "ContractRequestLineItemRangePricingTiers", "description", "Retrieves range pricing tiers for contract request line items with minimum and maximum price ranges per period.", "other:pagesizemax", "100", "other:paginationtokenpath", "/json/count", "other:paginationtype", "TOTAL_COUNT_IN_RESPONSE", "other:selectendpoint", "contractRequests/{ContractRequestUniqueName}/lineItems", "other:host", "contract-compliance/v1/", "other:repeatelementxpath", "/json/LineItems/RangePricingInfo/RangePricingTiers", "other:selectrequestmethod", "GET", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});
        // The only row with insert, update and delete endpoints, methods and flags all set. Its
        // "{0}" in the write paths is left as a placeholder inside the path strings. The write
        // flags match the endpoints that are present, and the same holds for the other rows.
        definitions.add(new String[]{"TABLE", "title", "ContractRequestLineItems", "description", "Retrieves contract request line item information.", "other:countpath", "/json/count", "other:pagesizemax", "100", "other:paginationtokenpath", "/json/count", "other:paginationtype", "TOTAL_COUNT_IN_RESPONSE", "other:selectendpoint", "contractRequests/{ContractRequestUniqueName}/lineItems", "other:updateendpoint", "contractRequests/{ContractRequestUniqueName}/lineItems", "other:updatexpath", "/json/LineItems[{0}]/", "other:insertendpoint", "contractRequests/{ContractRequestUniqueName}/lineItems", "other:insertxpath", "/json/LineItems[{0}]/", "other:deleteendpoint", "contractRequests/{ContractRequestUniqueName}/lineItems", "other:deletexpath", "/json/LineItems[{0}]", "other:host", "contract-compliance/v1/", "other:repeatelementxpath", "/json/LineItems/", "other:deleterepeatelementxpath", "/json/LineItems/", "other:insertrepeatelementxpath", "/json/LineItems/", "other:updaterepeatelementxpath", "/json/LineItems/", "other:selectrequestmethod", "GET", "other:updaterequestmethod", "PATCH", "other:insertrequestmethod", "POST", "other:deleterequestmethod", "DELETE", "other:sensitive", "PasswordAdapter", "other:isInsertable", "true", "other:isUpdateable", "true", "other:isDeletable", "true"});
        definitions.add(new String[]{"VIEW", "title", "ContractRequestLineItemSplitAccountings", "description", "Retrieves split accounting details for contract request line items.", "other:pagesizemax", "100", "other:paginationtokenpath", "/json/count", "other:paginationtype", "TOTAL_COUNT_IN_RESPONSE", "other:selectendpoint", "contractRequests/{ContractRequestUniqueName}/lineItems", "other:host", "contract-compliance/v1/", "other:repeatelementxpath", "/json/LineItems/Accountings/SplitAccountings", "other:selectrequestmethod", "GET", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});
        definitions.add(new String[]{"VIEW", "title", "ContractRequestLineItemTermPricingTiers", "description", "Retrieves term-based pricing tiers for contract request line items with time-period pricing.", "other:pagesizemax", "100", "other:paginationtokenpath", "/json/count", "other:paginationtype", "TOTAL_COUNT_IN_RESPONSE", "other:selectendpoint", "contractRequests/{ContractRequestUniqueName}/lineItems", "other:host", "contract-compliance/v1/", "other:repeatelementxpath", "/json/LineItems/TermPricingInfo/PricingTiers", "other:selectrequestmethod", "GET", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});
        definitions.add(new String[]{"VIEW", "title", "ContractRequestLineItemTieredPricingSteps", "description", "Retrieves tiered pricing steps for contract request line items with tier-based pricing.", "other:pagesizemax", "100", "other:paginationtokenpath", "/json/count", "other:paginationtype", "TOTAL_COUNT_IN_RESPONSE", "other:selectendpoint", "contractRequests/{ContractRequestUniqueName}/lineItems", "other:host", "contract-compliance/v1/", "other:repeatelementxpath", "/json/LineItems/TierPricingInfo/TieredPricingSteps", "other:selectrequestmethod", "GET", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});
        // Can insert and update but not delete, so it has no delete endpoint, method or path. The
        // update endpoint is keyed by {UniqueName}, while inserts go to the collection endpoint.
        definitions.add(new String[]{"TABLE", "title", "ContractRequests", "description", "Retrieves contract request header information.", "other:countpath", "/json/count", "other:pagesizemax", "100", "other:paginationtokenpath", "/json/count", "other:paginationtype", "TOTAL_COUNT_IN_RESPONSE", "other:selectendpoint", "contractRequests", "other:updateendpoint", "contractRequests/{UniqueName}", "other:updaterepeatelementxpath", "/json/", "other:insertendpoint", "contractRequests", "other:insertrepeatelementxpath", "/json/", "other:host", "contract-compliance/v1/", "other:repeatelementxpath", "/json/value/", "other:selectrequestmethod", "GET", "other:updaterequestmethod", "PATCH", "other:insertrequestmethod", "POST", "other:sensitive", "PasswordAdapter", "other:isInsertable", "true", "other:isUpdateable", "true", "other:isDeletable", "false"});
        // Contract headers are read-only here. There is a GET only, and all write flags are false,
        // unlike ContractRequests.
        definitions.add(new String[]{"VIEW", "title", "Contracts", "description", "Retrieves contract header information.", "other:countpath", "/json/count", "other:pagesizemax", "100", "other:paginationtokenpath", "/json/count", "other:paginationtype", "TOTAL_COUNT_IN_RESPONSE", "other:selectendpoint", "contracts", "other:host", "contract-compliance/v1/", "other:repeatelementxpath", "/json/value/", "other:selectrequestmethod", "GET", "other:sensitive", "PasswordAdapter", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});
    }

}
