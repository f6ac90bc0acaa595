package CalleTor;

import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * Reads the tables of the API in use (the context's API property) from ApiDefinitionRegistry, and
 * the session attributes of a request.
 */
public final class MetadataHelper {

    private MetadataHelper() {
    }

    public static Hashtable<String, Object> getSessionAttributes(ServiceRequest request) {
        return request.getContext().getSessionAttributes();
    }

    public static Object getAttribute(Map<String, Object> attributes, String name) {
        return attributes.get(name);
    }

    /**
     * The table's info: the properties of the API's untitled row, which its views share (when
     * withShared), then those of the row with the table's title. A table without a row is one of
     * the API's view templates (when withTemplates and the API has a shared row): its document
     * type and filter expressions come from the template of that name, read through the Views
     * table's one-template endpoint, and its rows from views/{name}.
     */
    public static TableInfo loadTableInfo(ClientContext ctx, String catalog, String schema,
            String table, boolean withShared, boolean withTemplates) throws ServiceException {
        String[] shared = null;
        String[] own = null;
        for (String[] row : definitions(ctx)) {
            String title = value(row, "title");
            if (title == null) {
                shared = row;
            } else if (title.equalsIgnoreCase(table)) {
                own = row;
            }
        }
        TableInfo info = new TableInfo(catalog, schema, table);
        if (withShared && shared != null) {
            put(info, shared);
        }
        if (own != null) {
            put(info, own);
            return info;
        }
        if (!withTemplates || shared == null) {
            throw Errors.create("The table {0} does not exist.", table);
        }
        TableInfo views = loadTableInfo(ctx, catalog, schema, "Views", false, false);
        String endpoint = StringUtil.split(views.getProperty("other:selectendpoint"), true, ",", true)[1];
        HttpConnector connector = new HttpConnector();
        connector.setContext(ctx);
        RequestHandler handler = connector.open(PathUtil.combine(new String[] {
                views.getProperty("other:host"), endpoint.replace("{viewTemplateName}", table) }), null);
        handler.execute("GET");
        JsonReader template = new JsonReader();
        template.setText(handler.getResponseText());
        template.parse();
        template.setPath("/json/documentType");
        info.setProperty("other:documentType", template.getValue());
        template.setPath("/json/filterExpressions");
        info.setProperty("filterExpressions", template.getValue());
        info.setProperty("other:selectendpoint", "views/" + table);
        return info;
    }

    /** The table's columns as the base schema builder gives them. */
    public static ColumnSet loadColumns(ClientContext ctx, String catalog, String schema, String table)
            throws ServiceException {
        return new TableSchemaBuilder().build(ctx, new ServiceRequest(ctx, TableName.of(catalog, schema, table)));
    }

    private static List<String[]> definitions(ClientContext ctx) throws ServiceException {
        try {
            return ApiDefinitionRegistry.getApi(ctx.getProperty("API")).getDefinitions();
        } catch (RegistryException e) {
            throw Errors.create("The API {0} is not available.", ctx.getProperty("API"));
        }
    }

    /** A definition row is its kind, then names and values in turn. */
    private static String value(String[] row, String name) {
        for (int i = 1; i + 1 < row.length; i += 2) {
            if (row[i].equals(name)) {
                return row[i + 1];
            }
        }
        return null;
    }

    private static void put(TableInfo info, String[] row) {
        for (int i = 1; i + 1 < row.length; i += 2) {
            info.setProperty(row[i], row[i + 1]);
        }
    }
}
