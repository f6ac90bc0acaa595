/*
 * Checks lookup in ApiDefinitionRegistry: names match ignoring case, unknown names give an empty
 * instance rather than failing, and the default instance shares its definitions with a named
 * entry.
 */
package CalleTor;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ApiDefinitionRegistryTest {

    @Test
    void getApiHandsBackTheRegisteredRowsInAnyCase() throws Exception {
        // The name is given in lower case where the registered name has capitals. Each definition
        // row is an array, and its third cell holds a table name such as Changes.
        ApiDefinitionRegistry api = ApiDefinitionRegistry.getApi("documentApprovalAPI-v2");
        assertTrue(api.getDefinitions().stream().anyMatch(r -> r[2].equals("Changes")));
    }

    @Test
    void hasApiKnowsTheSixApisAndTheDefault() throws Exception {
        for (String name : "PurchaseOrdersBuyerAPI-V1,PurchaseOrdersSupplierAPI-V1,OperationalReportingAPIForProcurement-V2,InvoiceHeaderDataExtractionAPI-V1,ContractComplianceAPI-V1,DocumentApprovalAPI-V2".split(",")) {
            assertTrue(ApiDefinitionRegistry.hasApi(name), name);
        }
        assertFalse(ApiDefinitionRegistry.hasApi("NoSuchAPI-V9"));
        // assertSame demands the very same definitions object, not just equal contents.
        assertSame(ApiDefinitionRegistry.getApi("SAPAribaProcurement").getDefinitions(),
                ApiDefinitionRegistry.getDefault().getDefinitions());
    }

    @Test
    void unknownNameGivesAnEmptyInstance() throws Exception {
        ApiDefinitionRegistry api = ApiDefinitionRegistry.getApi("NoSuchAPI-V9");
        assertEquals(0, api.getPropertyNames().length);
        assertTrue(api.getDefinitions().isEmpty());
    }
}
