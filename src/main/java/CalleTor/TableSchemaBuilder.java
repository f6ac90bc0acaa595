package CalleTor;

import java.util.ArrayList;

/**
 * Builds the schema of the table a request names: accepts the context, creates the table info,
 * accepts it and builds its columns. The base creates the table info from the API's definitions
 * and adds no columns.
 */
public class TableSchemaBuilder {

    /** The schema, or null when the context or the table info is not accepted. */
    public TableSchema build(ClientContext ctx, ServiceRequest request) throws ServiceException {
        if (!acceptsContext(ctx)) {
            return null;
        }
        TableInfo tableInfo = createTableInfo(ctx, request);
        if (!acceptsTableInfo(tableInfo)) {
            return null;
        }
        TableSchema schema = new TableSchema();
        buildColumns(ctx, request, tableInfo, schema);
        return schema;
    }

    protected boolean acceptsContext(ClientContext ctx) {
        return true;
    }

    protected boolean acceptsTableInfo(TableInfo tableInfo) {
        return tableInfo != null;
    }

    protected TableInfo createTableInfo(ClientContext ctx, ServiceRequest request)
            throws ServiceException {
        TableName t = request.getTable();
        return MetadataHelper.loadTableInfo(ctx, t.catalogPart(), t.schemaPart(), t.tablePart(), true, true);
    }

    protected void buildColumns(ClientContext ctx, ServiceRequest request, TableInfo tableInfo,
            ArrayList<TableSchema.Column> cols) throws ServiceException {
    }
}
