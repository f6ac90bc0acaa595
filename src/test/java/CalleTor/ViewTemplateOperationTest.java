package CalleTor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Map;
import org.junit.jupiter.api.Test;

/**
 * ViewTemplateOperation initialised from definitions built here, on the reporting API's view
 * templates in stubs/data, read from the API stand-in.
 */
class ViewTemplateOperationTest {

    static ParameterSet params;

    static ViewTemplateOperation initialized(Map<String, String> attributes) throws Exception {
        ServiceDescription d = new ServiceDescription("ns", "op", JsonSchemaTableBuilderTest.reporting());
        params = new ParameterSet();
        params.setValue("Realm", "r");
        ViewTemplateOperation op = new ViewTemplateOperation();
        op.initialize(d, new OperationScope(), new OperationContext(new DefinitionNode(d, attributes, params)));
        return op;
    }

    @Test
    void resolvesTheNarrowedColumnsOfAChildElement() throws Exception {
        ViewTemplateOperation op = initialized(Map.of("TableName", "RequisitionLineItems",
                "ViewTemplateName", "RequisitionLines", "ChildElement", "LineItems"));
        assertTrue(params.isHidden("Realm"));
        assertFalse(params.isHidden("GetOp"));
        assertEquals("saparibaprocurementadoProviderOperationCaller", params.getValue("GetOp"));
        ColumnInfo[] cols = op.getColumns();
        assertEquals("Requisition_UniqueName:string* LineNumber:int* Description:string Amount:decimal"
                + " SplitAccountings:array IncludeInactive:boolean createdFrom:datetime approvedOn:datetime titles:string",
                JsonSchemaTableBuilderTest.describe(Arrays.asList(cols)));
        assertEquals("RequisitionLineItems", cols[0].tableName);
        assertEquals("/json/Records/UniqueName /json/Records/LineItems/LineNumber",
                cols[0].getProperty("other:selectxpath") + " " + cols[1].getProperty("other:selectxpath"));
        assertNull(op.serviceDescription.getContext().getSessionAttributes().get("CreateSchemaTableInfo"));
    }

    @Test
    void withoutAChildElementTheBaseOperationLosesOnlyIsInternal() throws Exception {
        OperationInfo op = initialized(Map.of("TableName", "RequisitionLines")).createOperation(null, null, "RequisitionLines");
        assertEquals("ns op RequisitionLines", op.getNamespacePrefix() + " " + op.getOperationName() + " " + op.getSchemaName());
        assertNull(op.getAttribute("other:isinternal"));
        assertEquals("/json/TotalRecords", op.getAttribute("other:countpath"));
    }

    @Test
    void aDefinitionWithoutTableNameOrFileNameFails() {
        CoreException e = assertThrows(CoreException.class, () -> initialized(Map.of("OperationTitle", "Lines")));
        assertEquals(393219, e.getCode());
        assertEquals("The attribute TableName is required by Lines.rsb.", e.getMessage());
    }

    @Test
    void aTemplateWithoutADocumentTypeFails() throws Exception {
        ViewTemplateOperation op = initialized(Map.of("TableName", "T", "ViewTemplateName", "Unfinished",
                "ChildElement", "LineItems"));
        CoreException e = assertThrows(CoreException.class, op::getColumns);
        assertEquals(393220, e.getCode());
        assertEquals("Invalid value for the input ViewTemplateName.", e.getMessage());
    }

    @Test
    void fileFormatsKeepTheSchemeName() throws Exception {
        ViewTemplateOperation op = initialized(Map.of("FileName", "f"));
        assertEquals("Orders", op.resolveSchemeName(false, "Orders", true, false, false));
        assertEquals("OrdersResponse", op.resolveSchemeName(false, "Orders", false, false, false));
    }
}
