/*
 * Checks JsonSchemaTableBuilder against the reporting API's view templates. It covers column
 * names, types and keys, column details and properties, the fallback schema, the listing of array
 * children, and the error for a bad repeat path. reporting opens a fresh client context for that
 * API in each test, and build wraps it in a request for one table name. describe flattens the
 * columns into one string, so a whole schema compares in a single assertion.
 */
package CalleTor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import org.junit.jupiter.api.Test;

/**
 * JsonSchemaTableBuilder on the reporting API's view templates in stubs/data, read from the API
 * stand-in.
 */
class JsonSchemaTableBuilderTest {

    static ClientContext reporting() throws Exception {
        return ApiStandInProcess.context("OperationalReportingAPIForProcurement-V2");
    }

    static TableSchema build(ClientContext ctx, String table) throws ServiceException {
        // Catalog and schema are null; only the table name is given.
        return new JsonSchemaTableBuilder().build(ctx, new ServiceRequest(ctx, TableName.of(null, null, table)));
    }

    /** name:type for each column, keys marked with *. */
    static String describe(List<? extends ColumnInfo> cols) {
        // Columns are joined in order with single spaces, so any change in column order fails the
        // comparison.
        return cols.stream().map(c -> c.name + ":" + c.dataType + (c.primaryKey ? "*" : ""))
                .collect(Collectors.joining(" "));
    }

    @Test
    void buildsTheColumnsOfAViewTemplate() throws Exception {
        TableSchema s = build(reporting(), "RequisitionLines");
        assertEquals("UniqueName:string* Name:string TimeCreated:datetime ApprovedDate:string TotalCost:decimal"
                + " LineItems:array IncludeInactive:boolean createdFrom:datetime approvedOn:datetime titles:string",
                describe(s));
        // Indexes follow the described order: 0 is UniqueName, 1 Name, 4 TotalCost, 6
        // IncludeInactive, 7 createdFrom and 9 titles.
        assertEquals(50, s.get(0).size);
        assertEquals("The requisition's title.", s.get(1).description);
        // TotalCost is a decimal with precision 18 and scale 2.
        assertEquals("18/2", s.get(4).precision + "/" + s.get(4).scale);
        assertEquals("/json/Records/TotalCost", s.get(4).getProperty("other:selectxpath"));
        // IncludeInactive goes to the URI query, while createdFrom is a filter that supports only
        // =.
        assertEquals("URI_QUERY", s.get(6).getProperty("other:paramtype"));
        assertEquals("FILTER =", s.get(7).getProperty("other:paramtype") + " " + s.get(7).getProperty("other:supportedoperators"));
        assertEquals("=,IN", s.get(9).getProperty("other:supportedoperators"));
    }

    @Test
    void aSchemaAnswerOfNullFallsBackToTheDocumentType() throws Exception {
        // RequisitionAll has no schema of its own: the Requisition document type's serves.
        assertEquals("UniqueName:string* Name:string Status:string TimeCreated:datetime LineItems:array"
                + " IncludeInactive:boolean", describe(build(reporting(), "RequisitionAll")));
    }

    @Test
    void theListingWritesARowPerArray() throws Exception {
        ClientContext ctx = reporting();
        // The request has no table name, and collectChildNodes writes its listing rows into it.
        ServiceRequest request = new ServiceRequest(ctx, null);
        TableInfo info = MetadataHelper.loadTableInfo(ctx, null, null, "RequisitionLines", true, true);
        // The first view found for the loaded table info is the root the walk starts from.
        SchemaNode root = JsonSchemaTableBuilder.findViews(request, ctx, info).get(0);
        JsonSchemaTableBuilder.collectChildNodes(request, root, "", "RequisitionLines", 0, null, null);
        // Each array in the tree becomes one row, and a nested array is named by a dotted path
        // from the root, such as LineItems.SplitAccountings.
        assertEquals(List.of(
                Map.of("ViewTemplateName", "RequisitionLines", "ChildElement", "LineItems",
                        "Description", "The requisition's lines."),
                Map.of("ViewTemplateName", "RequisitionLines", "ChildElement", "LineItems.SplitAccountings",
                        "Description", "How the line's cost is split.")),
                request.getRows());
    }

    @Test
    void aRepeatPathSegmentWithoutAChildFails() throws Exception {
        ClientContext ctx = reporting();
        TableInfo info = MetadataHelper.loadTableInfo(ctx, null, null, "RequisitionLines", true, true);
        // The repeat path is pointed at a segment with no matching child, and that table info
        // reaches build through the session attribute, which makes build fail.
        info.setProperty("other:repeatelementxpath", "/json/Records/Nothing");
        ctx.getSessionAttributes().put("CreateSchemaTableInfo", info);
        ServiceException e = assertThrows(ServiceException.class,
                () -> new JsonSchemaTableBuilder().build(ctx, new ServiceRequest(ctx, null)));
        assertEquals("Invalid value for the input ChildElement.", e.getMessage());
    }
}
