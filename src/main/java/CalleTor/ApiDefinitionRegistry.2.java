package CalleTor;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

// Helpers that add the approval, invoice extraction, reporting, purchase order and supplier
// order view definitions to a list. Each definition is a table type followed by key/value pairs.
public class ApiDefinitionRegistry {
    private Hashtable<String, String> properties = new Hashtable<>();
    private List<String[]> viewDefinitions = new ArrayList<>();

    // --- approval/v2 ---

    private static void addApprovalViews(List<String[]> list) {
        // Each array holds the table type and then key/value pairs, so its length must stay odd. A
        // key added without its value shifts every later pair, and each later value is then read
        // as a key. Changes allows pages of up to 1000 rows, against 100 for the group views and
        // 10 for the invoice and requisition views. Its countpath and paginationtokenpath are both
        // /json/count, as in every TOTAL_COUNT_IN_RESPONSE definition in this class.
        list.add(new String[]{"VIEW", "title", "Changes", "description", "List changes to approvable documents.",
                "other:countpath", "/json/count", "other:paginationtokenpath", "/json/count", "other:pagesizemax",
                "1000", "other:paginationtype", "TOTAL_COUNT_IN_RESPONSE", "other:selectendpoint", "changes",
                "other:host", "approval/v2/", "other:repeatelementxpath", "/json/value/", "other:selectrequestmethod",
                "GET", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});
        // The {GroupId} placeholder in the endpoint has to be filled before the request can be
        // sent. Page size is capped at 100.
        list.add(new String[]{"VIEW", "title", "GroupMembers", "description", "Returns the list of users in a group.",
                "other:countpath", "/json/count", "other:paginationtokenpath", "/json/count", "other:pagesizemax",
                "100", "other:paginationtype", "TOTAL_COUNT_IN_RESPONSE", "other:selectendpoint",
                "groups/{GroupId}/members", "other:host", "approval/v2/", "other:repeatelementxpath", "/json/value/",
                "other:selectrequestmethod", "GET", "other:isInsertable", "false", "other:isUpdateable", "false",
                "other:isDeletable", "false"});
        // This has the same paging as GroupMembers, but there is no placeholder in the endpoint.
        list.add(new String[]{"VIEW", "title", "Groups", "description",
                "Returns the collection of groups of approvers.", "other:countpath", "/json/count",
                "other:paginationtokenpath", "/json/count", "other:pagesizemax", "100", "other:paginationtype",
                "TOTAL_COUNT_IN_RESPONSE", "other:selectendpoint", "groups", "other:host", "approval/v2/",
                "other:repeatelementxpath", "/json/value/", "other:selectrequestmethod", "GET", "other:isInsertable",
                "false", "other:isUpdateable", "false", "other:isDeletable", "false"});
        // The Invoice* child views share the Invoices endpoint pair and page size of 10 but carry
        // no countpath. Each repeatelementxpath names the nested collection in two comma-separated
        // forms, first below /json/value/ and then directly below /json/. Keep both forms when
        // renaming a collection.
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
        // The endpoint value lists a collection path and a path with {ApprovableId}. The repeat
        // path likewise lists /json/value/ and /json/, so both reply shapes are covered.
        list.add(new String[]{"VIEW", "title", "Invoices", "description", "List invoices.", "other:countpath",
                "/json/count", "other:paginationtokenpath", "/json/count", "other:pagesizemax", "10",
                "other:paginationtype", "TOTAL_COUNT_IN_RESPONSE", "other:selectendpoint",
                "invoices,invoices/{ApprovableId}", "other:host", "approval/v2/", "other:repeatelementxpath",
                "/json/value/,/json/", "other:selectrequestmethod", "GET", "other:sensitive", "PasswordAdapter",
                "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});
        // Page size is capped at 100, and rows are read from /json/value/ only, with a single
        // endpoint and no record path.
        list.add(new String[]{"VIEW", "title", "PendingApprovables", "description",
                "List all documents that are pending approval.", "other:countpath", "/json/count",
                "other:paginationtokenpath", "/json/count", "other:pagesizemax", "100", "other:paginationtype",
                "TOTAL_COUNT_IN_RESPONSE", "other:selectendpoint", "pendingApprovables", "other:host", "approval/v2/",
                "other:repeatelementxpath", "/json/value/", "other:selectrequestmethod", "GET", "other:sensitive",
                "filter", "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});
        // The Requisition* child views repeat the pattern of the invoice children. They use the
        // requisitions endpoint pair and a page size of 10, have no countpath, and give two repeat
        // paths each, the /json/value/ form first and the /json/ form second.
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
        // This is the only definition with other:customfieldsxpaths. Its two entries follow the
        // same value-first, root-second order as the repeat paths beside it, each ending in
        // customFields below the accountings element.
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
        // This uses the same endpoint-pair and two-path layout as Invoices, but with requisitions
        // and a countpath for the total.
        list.add(new String[]{"VIEW", "title", "Requisitions", "description", "Returns a collection of requisitions.",
                "other:paginationtokenpath", "/json/count", "other:countpath", "/json/count", "other:pagesizemax", "10",
                "other:paginationtype", "TOTAL_COUNT_IN_RESPONSE", "other:selectendpoint",
                "requisitions,requisitions/{ApprovableId}", "other:host", "approval/v2/", "other:repeatelementxpath",
                "/json/value/,/json/", "other:selectrequestmethod", "GET", "other:sensitive", "passwordAdapter",
                "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});
        // The single-record path uses {ApprovableId} here as well, like the approvable views
        // above.
        list.add(new String[]{"VIEW", "title", "UserProfiles", "description", "Returns a collection of user profiles.",
                "other:paginationtokenpath", "/json/count", "other:countpath", "/json/count", "other:pagesizemax", "10",
                "other:paginationtype", "TOTAL_COUNT_IN_RESPONSE", "other:selectendpoint",
                "userprofiles,userprofiles/{ApprovableId}", "other:host", "approval/v2/", "other:repeatelementxpath",
                "/json/value/,/json/", "other:selectrequestmethod", "GET", "other:isInsertable", "false",
                "other:isUpdateable", "false", "other:isDeletable", "false"});
    }

    // --- invoice-extraction/v1 ---

    private static void addInvoiceExtractionViews(List<String[]> list) {
        // The title Invoices is also used by approval/v2. Here the rows are read from
        // /json/content/ with pages of up to 100, and the host is the only thing that tells the
        // two apart.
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
        list.add(new String[]{"VIEW", "title", "ViewChildElements", "description",
                "Get all child elements for a specific view template.", "other:isInsertable", "false",
                "other:isUpdateable", "false", "other:isDeletable", "false"});
        list.add(new String[]{"VIEW", "title", "ViewFields", "description",
                "Request a list of all supported document types or a list of all filter and selection fields, either for a single document type or for all document types, that can be used to create custom view templates.",
                "other:hidden", "true", "other:selectrequestmethod", "GET", "other:selectendpoint", "/metadata",
                "other:host", "procurement-reporting-view/v2/", "other:repeatelementxpath", "/json/*/",
                "other:paginationtype", "NONE", "other:isInsertable", "false", "other:isUpdateable", "false",
                "other:isDeletable", "false"});
        // This is the only TABLE definition and the only one marked insertable and updateable;
        // deletes stay disabled. Updates go as POST to a path ending in /patch, and inserts go as
        // POST to the template name. Both read their reply from /json, while selects read
        // /json/Records/ or /json.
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
        // Rows come from /json/content/ in pages of up to 100. The titles LineItems and Orders are
        // repeated under purchase-orders-supplier/v1.
        list.add(new String[]{"VIEW", "title", "LineItems", "description",
                "Retrieves line-item information from purchase orders.", "other:countpath", "/json/count",
                "other:pagesizemax", "100", "other:paginationtype", "TOTAL_COUNT_IN_RESPONSE",
                "other:paginationtokenpath", "/json/count", "other:selectendpoint", "items", "other:host",
                "purchase-orders/v1/", "other:repeatelementxpath", "/json/content/", "other:selectrequestmethod", "GET",
                "other:isInsertable", "false", "other:isUpdateable", "false", "other:isDeletable", "false"});
        // This has the same layout as LineItems in this group; only the title, description and
        // endpoint differ.
        list.add(new String[]{"VIEW", "title", "Orders", "description", "Retrieves purchase-order header information.",
                "other:countpath", "/json/count", "other:pagesizemax", "100", "other:paginationtokenpath",
                "/json/count", "other:paginationtype", "TOTAL_COUNT_IN_RESPONSE", "other:selectendpoint", "orders",
                "other:host", "purchase-orders/v1/", "other:repeatelementxpath", "/json/content/",
                "other:selectrequestmethod", "GET", "other:isInsertable", "false", "other:isUpdateable", "false",
                "other:isDeletable", "false"});
    }

    // --- purchase-orders-supplier/v1 ---

    private static void addSupplierOrderViews(List<String[]> list) {
        // The keys and values match purchase-orders/v1 LineItems except for the host. A change to
        // one of the two definitions is not carried to the other.
        list.add(new String[]{"VIEW", "title", "LineItems", "description",
                "Retrieves line-item information from purchase orders.", "other:countpath", "/json/count",
                "other:pagesizemax", "100", "other:paginationtype", "TOTAL_COUNT_IN_RESPONSE",
                "other:paginationtokenpath", "/json/count", "other:selectendpoint", "items", "other:host",
                "purchase-orders-supplier/v1/", "other:repeatelementxpath", "/json/content/",
                "other:selectrequestmethod", "GET", "other:isInsertable", "false", "other:isUpdateable", "false",
                "other:isDeletable", "false"});
        // This mirrors purchase-orders/v1 Orders with only the host changed.
        list.add(new String[]{"VIEW", "title", "Orders", "description", "Retrieves purchase-order header information.",
                "other:countpath", "/json/count", "other:pagesizemax", "100", "other:paginationtype",
                "TOTAL_COUNT_IN_RESPONSE", "other:paginationtokenpath", "/json/count", "other:selectendpoint", "orders",
                "other:host", "purchase-orders-supplier/v1/", "other:repeatelementxpath", "/json/content/",
                "other:selectrequestmethod", "GET", "other:isInsertable", "false", "other:isUpdateable", "false",
                "other:isDeletable", "false"});
    }
}
