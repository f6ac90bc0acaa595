/*
 * Builds a table's column list from a JSON schema fetched over HTTP. buildColumns finds the
 * ViewFields row for the table, first by the select-endpoint view name and then by document type,
 * and downloads and parses the schema it points to. It walks the repeating-element path,
 * collecting the root and each array node along it into f_nodes. Each collected level contributes
 * a key column, either a schema field marked as key or a synthesized one, and only the deepest
 * level adds its other leaf columns. A fixed IncludeInactive query column comes next, followed by
 * optional filter columns built from the filterExpressions JSON.
 */
package CalleTor;

import java.sql.Types;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

public class JsonSchemaTableBuilder extends TableSchemaBuilder {

    /**
     * Holds the schema root followed by each array node matched along the repeating-element path.
     * A node's index here drives its entity name and key prefix in buildColumns.
     */
    private final ArrayList<SchemaNode> f_nodes = new ArrayList<SchemaNode>();

    @Override
    protected boolean acceptsContext(ClientContext ctx) {
        return true;
    }

    @Override
    protected boolean acceptsTableInfo(TableInfo tableInfo) {
        return true;
    }

    @Override
    protected TableInfo createTableInfo(ClientContext ctx, ServiceRequest request)
            throws ServiceException {
        // A TableInfo stored in the session attributes under CreateSchemaTableInfo takes priority
        // over the one the base class would create.
        TableInfo ti = (TableInfo) MetadataHelper.getAttribute(
                MetadataHelper.getSessionAttributes(request), "CreateSchemaTableInfo");
        if (ti != null) {
            return ti;
        }
        // Use the default behavior.
        return super.createTableInfo(ctx, request);

    }

    @Override
    protected void buildColumns(ClientContext ctx, ServiceRequest request, TableInfo tableInfo,
            ArrayList<TableSchema.Column> cols) throws ServiceException {
        String docType = tableInfo.getProperty("other:documentType");
        String repeatingEntity = tableInfo.getProperty("other:repeatelementxpath");
        // It is normalized once because it is split into recordPath here and also compared against
        // node xpaths in addColumns and resolvePath.
        repeatingEntity = PathUtil.normalize(repeatingEntity);
        Vector<SchemaNode> views;
        TableSchema.Column col;

        views = findViews(request, ctx, tableInfo);
        String[] recordPath = StringUtil.split(repeatingEntity, true, "/",
                true);
        // Counts the segments of the fixed record root. Path collection starts at this index of
        // recordPath, so the root segments themselves are skipped.
        int recordParts = StringUtil.split("/json/Records", true, "/", true).length;

        // buildColumns requires findViews to return at least one node. Only the first node is
        // used, as the schema root.
        SchemaNode rootNode = views.get(0);
        f_nodes.add(rootNode);
        // collectChildNodes follows recordPath one segment per level and appends each matching
        // array node. f_nodes therefore ends with the node for the deepest repeating entity.
        collectChildNodes(request, rootNode, "", null,
                recordParts, recordPath, f_nodes);
        ArrayList<ArrayList<TableSchema.Column>> entityColumns = new ArrayList<ArrayList<TableSchema.Column>>();
        for (int i = 0; i < f_nodes.size(); i++) {
            // Intermediate levels contribute only their key column. The last level also
            // contributes all its other columns.
            boolean lastIndex = i + 1 == f_nodes.size();
            String entityName, prefix = "";
            SchemaNode node;

            node = f_nodes.get(i);
            entityName = PathUtil.joinRange("/", 0, recordParts + i,
                    recordPath);
            // The first level of a multi-level path is prefixed with documentType plus an
            // underscore, so with documentType Invoice its key name starts with Invoice_. Later
            // intermediate levels use their parent path segments joined by underscores. The
            // deepest level gets no prefix.
            if (i == 0 && !lastIndex) {
                prefix = docType + "_";
            } else if (!lastIndex) {
                String parentEntityName = PathUtil.joinRange("_", recordParts,
                        i, recordPath);
                prefix = parentEntityName + "_";
            }
            ArrayList<TableSchema.Column> entityCols = new ArrayList<TableSchema.Column>();
            addColumns(tableInfo, entityCols,
                    childNodes(node), repeatingEntity, prefix);
            entityColumns.add(entityCols);

            // A column that addColumns flagged as primary key is reused. Otherwise a synthetic key
            // column is built from the entity path and appended to that level's columns.
            TableSchema.Column pkCol = findPrimaryColumn(entityCols);
            if (pkCol == null) {
                pkCol = createKeyColumn(tableInfo, prefix, entityName);
                entityCols.add(pkCol);
            }
            // Each level's key goes into the output in level order, so parent keys come before the
            // deepest level's columns.
            cols.add(pkCol);
            if (lastIndex) {
                // The primary key column must always be first.
                for (TableSchema.Column col2 : entityCols) {
                    if (col2 != pkCol) {
                        cols.add(col2);
                    }
                }
            }
        }

        // Add the IncludeInactive query parameter column.
        col = newColumn(tableInfo);
        // This boolean URI query parameter maps to the includeInactive internal name and supports
        // only =. Unlike the filter columns, it is marked mirror true.
        col.setName("IncludeInactive");
        col.setDataType(SqlTypeNames.nameOf(Types.BOOLEAN));
        col.setDescription("By default, API responses do not include inactive transactions. You can set this query parameter to true to include inactive transactions in the responses.");
        col.setProperty("other:paramtype", "URI_QUERY");
        col.setProperty("other:supportedoperators", "=");
        col.setProperty("other:internalname", "includeInactive");
        col.setProperty("other:mirror", "true");
        cols.add(col);

        // Filter columns take their types from the first level's columns, which belong to the root
        // entity.
        if (!StringUtil.isEmpty(
                tableInfo.getProperty("filterExpressions"))) {
            addFilterColumns(tableInfo, entityColumns.get(0),
                    cols);
        }
    }

    /**
     * Looks up ViewFields by the view name taken from the select endpoint. When that yields null
     * or no nodes, it looks up by document type instead.
     */
    protected static Vector<SchemaNode> findViews(ServiceRequest request,
            ClientContext clientContext, TableInfo tableInfo) throws ServiceException {
        Vector<SchemaNode> views;

        views = fetchSchemaNodes(request, clientContext, buildViewQuery(tableInfo, true));
        if (views == null || views.size() == 0) {
            views = fetchSchemaNodes(request, clientContext, buildViewQuery(tableInfo, false));
        }
        return views;
    }

    /**
     * Builds an all-columns query on ViewFields in the table's catalog. When forQuery is true, it
     * filters on ViewTemplateName equal to the last segment of other:selectendpoint; otherwise it
     * filters on DocumentType equal to other:documentType.
     */
    private static SelectQuery buildViewQuery(TableInfo tableInfo, boolean forQuery) {
        SelectQuery query;
        String viewName;

        query = new SelectQuery(null);
        query.setCatalog(TableName.of(tableInfo.getCatalog(), tableInfo.getSchema(), "ViewFields").catalogPart());
        ExpressionList cols;
        cols = new ExpressionList<>();
        cols.add(new AllColumns());
        query.setColumns(cols);
        if (forQuery) {
            viewName = PathUtil.lastSegment(tableInfo
                    .getProperty("other:selectendpoint"));
            query.setWhere(new Comparison(new ColumnRef("ViewTemplateName"),
                    ComparisonOperator.EQUAL, new Literal(
                            LiteralType.STRING, viewName)));
        } else {
            String docType = tableInfo
                    .getProperty("other:documentType");
            query.setWhere(new Comparison(new ColumnRef("DocumentType"),
                    ComparisonOperator.EQUAL, new Literal(
                            LiteralType.STRING, docType)));
        }
        return query;
    }

    /**
     * Reads the first ViewFields row and uses its row value as the schema URL, with jsonSchema set
     * to BoolText.TRUE replaced by BoolText.FALSE. It issues a GET through HttpConnector and lets
     * a SchemaResponseHandler rooted at /json turn the response into nodes. A response body that
     * trims to the literal null yields null, which findViews treats like an empty result.
     */
    private static Vector<SchemaNode> fetchSchemaNodes(ServiceRequest request,
            ClientContext clientContext, SelectQuery query) throws ServiceException {
        RowIterator itViews;

        TableName table = query.getFromClause().getTableName();
        TableInfo viewFieldsInfo = MetadataHelper.loadTableInfo(clientContext, table.catalogPart(),
                table.schemaPart(), "ViewFields", true, true);
        ColumnSet columns = MetadataHelper.loadColumns(clientContext, table.catalogPart(), table.schemaPart(),
                "ViewFields");
        itViews = new RowIterator(request, clientContext, new QueryCommand(query),
                viewFieldsInfo, columns);
        itViews.moveNext();
        String schemaUrl = StringUtil.replace(itViews.getRowValue(),
                "jsonSchema=" + BoolText.TRUE,
                "jsonSchema=" + BoolText.FALSE);
        SchemaResponseHandler handler = new SchemaResponseHandler();
        handler.setRootPath("/json");

        HttpConnector connector = new HttpConnector();
        connector.setRequest(request);
        connector.setContext(clientContext);
        RequestHandler requestHandler = connector.open(schemaUrl,
                null);
        requestHandler.setHandler(handler);
        requestHandler.execute("GET");

        if (StringUtil.areEqual(StringUtil.trim(requestHandler.getResponseText()),
                "null")) {
            return null;
        }
        return handler.getNodes();
    }

    /**
     * Recursively flattens schema nodes into columns. Leaves and arrays become columns, and
     * objects with children are descended into with the same prefix. A column is a key when its
     * name equals pkName or its isPrimaryKey attribute is true, and only key columns receive the
     * prefix.
     */
    private static void addColumns(TableInfo tableInfo,
            ArrayList<TableSchema.Column> cols, Vector<SchemaNode> nodes,
            String repeatingEntity, String prefix) throws ServiceException {
        // The expected key name is UniqueName when the repeating element is /json/Records itself,
        // and the line-number column name for any deeper path.
        String pkName = PathUtil.isSamePath(repeatingEntity,
                "/json/Records") ? "UniqueName" : ColumnNames.LINE_NUMBER;

        for (SchemaNode node : nodes) {
            TableSchema.Column col;
            String dataType = nodeDataType(node);
            // An array always becomes a single column, even when it has children, so nested arrays
            // are not expanded here.
            if (node.children.size() == 0 || isArrayType(dataType)) {
                col = newColumn(tableInfo);
                String colName = resolvePath(node,
                        repeatingEntity);
                String colDescription = nodeDescription(node);
                String xpath = nodeXpath(node);
                boolean pk = StringUtil.areEqual(colName, pkName);
                if (!pk) {
                    // The default passed is the column's current primaryKey flag, so a missing
                    // attribute leaves that flag as it was.
                    pk = StringUtil
                            .toBoolean(attribute(node,
                                    "isPrimaryKey",
                                    StringUtil.booleanToString(col.primaryKey)), false);
                }
                if (pk) {
                    colName = prefix + colName;
                }
                col.setPrimaryKey(pk);
                col.setName(colName);
                col.setProperty("other:selectxpath", xpath);
                col.setDescription(colDescription);
                col.setDataType(dataType);
                // A missing size attribute falls back to the column's current size, and -1 is the
                // fallback toInt is given.
                col.setSize(StringUtil.toInt(
                        attribute(node, "size",
                                StringUtil.intToString(col.size)), -1));
                // Scale and precision are copied only for DECIMAL columns. nodeDataType yields
                // DECIMAL only for numbers that carry both precision and scale attributes.
                if (StringUtil.areEqual(SqlTypeNames.nameOf(Types.DECIMAL),
                        dataType)) {
                    col.setScale(attribute(node,
                            "scale",
                            col.scale));
                    col.setPrecision(attribute(node,
                            "precision",
                            col.precision));
                }
                col.setProperty(
                        "IsStandardColumn",
                        BoolText.TRUE);
                cols.add(col);
            } else {
                addColumns(tableInfo, cols, node.children, repeatingEntity, prefix);
            }
        }
    }

    /**
     * Each column in this class is created here, so each one carries the table's catalog, schema
     * and table name.
     */
    private static TableSchema.Column newColumn(TableInfo tableInfo) {
        TableSchema.Column col = new TableSchema.Column();
        col.setCatalog(tableInfo.getCatalog());
        col.setSchema(tableInfo.getSchema());
        col.setTableName(tableInfo.getTableName());
        return col;
    }

    private static TableSchema.Column findPrimaryColumn(
            ArrayList<TableSchema.Column> cols) {
        for (TableSchema.Column col : cols) {
            if (col.primaryKey) {
                return col;
            }
        }
        return null;
    }

    /**
     * At the record root the synthesized key is a VARCHAR UniqueName; deeper, it is an INTEGER
     * line-number column. The column name carries the level prefix, while the select xpath joins
     * the entity path with the unprefixed name.
     */
    private static TableSchema.Column createKeyColumn(TableInfo tableInfo,
            String prefix, String xpath) {
        TableSchema.Column col = newColumn(tableInfo);
        String colName;
        if (PathUtil.isSamePath(xpath, "/json/Records")) {
            colName = "UniqueName";
            col.setDescription("The unique identifier.");
            col.setDataType(SqlTypeNames.nameOf(Types.VARCHAR));
        } else {
            colName = ColumnNames.LINE_NUMBER;
            col.setDescription(
                    "A sequence number that identifies a line item relative to other lines in the same collection.");
            col.setDataType(SqlTypeNames.nameOf(Types.INTEGER));
        }
        col.setName(prefix + colName);
        col.setProperty("other:selectxpath", PathUtil.combine(new String[] { xpath, colName }));
        col.setPrimaryKey(true);
        return col;
    }

    /**
     * Parses filterExpressions leniently and makes one FILTER column per element, reading name,
     * field, op and defaultValue by index. Type and description come from the first parent column
     * whose name equals field. With no match, both are left as newColumn created them.
     */
    private void addFilterColumns(TableInfo tableInfo,
            ArrayList<TableSchema.Column> parentNodeColumns, ArrayList<TableSchema.Column> cols) {
        TableSchema.Column col;
        String json;
        JsonReader jsonReader;
        String name, field, operator, defaultValue;

        json = tableInfo.getProperty(
                "filterExpressions");
        jsonReader = new JsonReader();
        jsonReader.setRelaxed(true);
        jsonReader.setText(json);
        jsonReader.parse();

        jsonReader.setPath("/json");
        int filterCount = jsonReader.getCount();
        // Elements are addressed 1-based as /json/[i], up to the count read at /json.
        for (int i = 1; i <= filterCount; i++) {
            col = newColumn(tableInfo);
            name = readFilterField(jsonReader,
                    "/json/[" + i + "]/name");
            field = readFilterField(jsonReader,
                    "/json/[" + i + "]/field");
            operator = readFilterField(jsonReader,
                    "/json/[" + i + "]/op");
            defaultValue = readFilterField(jsonReader,
                    "/json/[" + i + "]/defaultValue");
            col.setName(name);
            for (TableSchema.Column col2 : parentNodeColumns) {
                if (StringUtil.areEqual(field, col2.name)) {
                    col.setDataType(col2.dataType);
                    col.setDescription("This filter corresponds to the '" + field
                            + "' field in the main view. The operation is '"
                            + operator + "' and the default value is '"
                            + defaultValue + "'.");
                    break;
                }
            }
            // A string filter whose field name contains Time or Date is typed
            // as a timestamp.
            if (StringUtil.areEqual("string",
                            col.dataType) && (StringUtil.contains(field, "Time", true)
                                    || StringUtil.contains(field, "Date", true))) {
                col.setDataType(SqlTypeNames.nameOf(Types.TIMESTAMP));
            }
            // Support only = and IN.
            if (StringUtil.isOneOf(new String[] {
                    "NOT IN", "IN" }, operator,
                            true)) {
                col.setProperty("other:supportedoperators",
                        "=,IN");
            } else {
                col.setProperty("other:supportedoperators",
                        "=");
            }
            col.setProperty("other:paramtype", "FILTER");
            col.setProperty("other:filtername", name);
            col.setProperty("other:mirror", BoolText.FALSE);

            col.setProperty("IsStandardColumn",
                    BoolText.TRUE);
            cols.add(col);
        }
    }

    /**
     * Runs in two modes. With a path, it follows one segment per level from pathPartIndex and
     * enters only the object or array child whose name matches. It adds matching arrays to results
     * and throws an invalid ChildElement error when no child matches. Without a path, it walks
     * object and array children recursively and writes one output row per array, giving the view
     * name, dot-joined xpath and description.
     */
    protected static void collectChildNodes(
            ServiceRequest request, SchemaNode parentNode, String xpath,
            String viewName, int pathPartIndex, String[] path,
            ArrayList<SchemaNode> results) throws ServiceException {
        boolean pathMode = path != null;
        // Reaching the end of the path stops recursion before the no-match check, so a fully
        // matched path never throws.
        if (pathMode && pathPartIndex >= path.length) {
            return;
        }
        Vector<SchemaNode> nodes = childNodes(parentNode);
        for (int i = 0; i < nodes.size(); i++) {
            SchemaNode node = nodes.get(i);
            String dataType = nodeDataType(node);
            if (!isObjectType(dataType)) {
                continue;
            }
            String currentXpath;
            String partName = nodeName(node);
            String pathPart = pathMode ? path[pathPartIndex]
                    : partName;
            boolean isArray = isArrayType(dataType);
            // Names containing a dot are bracketed so the dot-joined xpath stays unambiguous. For
            // example, child a.b under Items gives Items.[a.b].
            if (StringUtil.contains(partName, ".", false)) {
                partName = "[" + partName + "]";
            }
            currentXpath = PathUtil.join(".", new String[] { xpath, partName });
            // The comparison uses the bracketed name, so a path segment must itself be bracketed
            // to match a dotted node name.
            if (!StringUtil.areEqual(partName, pathPart)) {
                continue;
            }
            if (isArray) {
                if (pathMode) {
                    results.add(node);
                } else {
                    request.setOutput(
                            "ViewTemplateName",
                            viewName);
                    request.setOutput(
                            "ChildElement",
                            currentXpath);
                    request.setOutput("Description",
                            nodeDescription(node));
                    request.writeRow();
                }
            }
            collectChildNodes(request, node, currentXpath,
                    viewName, pathPartIndex + 1, path, results);
            // Path mode enters only the first matching child and then returns, so the throw below
            // runs only when no child matched at this level.
            if (pathMode) {
                return;
            }
        }
        if (pathMode) {
            throw Errors.create(
                    "Invalid value for the input {0}.",
                    "ChildElement");
        }
    }

    /**
     * Turns the node's xpath, relative to the repeating element, into a dotted name. That dotted
     * name is used only when the node's display name contains it; otherwise the plain name is
     * returned.
     */
    private static String resolvePath(SchemaNode node,
            String pathRoot) {
        String xpath = PathUtil.relativize(nodeXpath(node),
                pathRoot);
        xpath = PathUtil.normalize(xpath);
        xpath = StringUtil.replace(xpath, "/", ".");
        String name = nodeName(node);

        if (!StringUtil.isEmpty(xpath)
                && StringUtil.contains(name, xpath, true)) {
            return xpath;
        }
        return name;
    }

    private static String nodeName(SchemaNode node) {
        return StringUtil.ifEmpty(node.title, node.name);
    }

    /**
     * Prefers the fieldDescription attribute, then the node's own description. Curly quotes become
     * straight ones, and after trimming, runs of two or more whitespace characters collapse to one
     * space.
     */
    private static String nodeDescription(SchemaNode node) {
        String description = StringUtil.nullToEmpty(
                attribute(node, "fieldDescription",
                        StringUtil.ifEmpty(node.description, "")));
        if (description.length() > 0) {
            description = description.replace('\u2018', '\'')
                    .replace('\u2019', '\'').replace('\u201C', '"')
                    .replace('\u201D', '"');
            description = StringUtil.replaceAll(description.trim(), "\\s{2,}", " ");
        }
        return description;
    }

    /**
     * Drops the json, properties and items segments from the node path and roots the rest at
     * /json/Records. For example, json/properties/Lines/items/properties/Amount becomes
     * Lines/Amount under that root.
     */
    private static String nodeXpath(SchemaNode node) {
        String[] path = StringUtil.split(node.path,
                true, "/", true);
        StringBuilder xpath = new StringBuilder();
        for (String part : path) {
            if (StringUtil.isOneOf(new String[] {
                    "json", "properties", "items" }, part, false)) {
                continue;
            }

            if (xpath.length() > 0) {
                xpath.append("/");
            }
            xpath.append(part);
        }
        return PathUtil.combine(new String[] { "/json/Records", xpath.toString() });
    }

    private static boolean isObjectType(String dataType) {
        return StringUtil.areEqual(dataType,
                "object") || isArrayType(dataType);
    }

    private static boolean isArrayType(String dataType) {
        return StringUtil.areEqual(dataType, "array");
    }

    /**
     * A non-empty format wins, lowercased with underscores removed. Otherwise the first declared
     * type other than null is used. A number becomes VARCHAR when the key and value internal
     * attributes are set, DECIMAL when precision and scale are set, and INTEGER otherwise. No type
     * at all defaults to VARCHAR.
     */
    private static String nodeDataType(SchemaNode node) {
        Hashtable<String, String> internalAttributes = node.internalAttributes;
        String dataType = null;
        String format = node.attributes.get("format");
        if (StringUtil.isEmpty(format)) {
            // Use the first declared type that is not "null".
            Iterator<String> iterator = node.types.iterator();
            while (iterator.hasNext()) {
                String type = iterator.next();
                if (!StringUtil.areEqual("null", type)) {
                    dataType = type;
                    break;
                }
            }
        } else {
            dataType = StringUtil.replace(StringUtil.toLowerCase(format), "_", "");
        }
        if (StringUtil.areEqual("number",
                dataType)) {
            if (hasNonEmptyAttribute(
                    internalAttributes, "key")
                    && hasNonEmptyAttribute(
                            internalAttributes,
                            "value")) {
                return SqlTypeNames.nameOf(Types.VARCHAR);
            }
            if (hasNonEmptyAttribute(
                    internalAttributes,
                    "precision")
                    && hasNonEmptyAttribute(
                            internalAttributes,
                            "scale")) {
                return SqlTypeNames.nameOf(Types.DECIMAL);
            }
            return SqlTypeNames.nameOf(Types.INTEGER);
        }
        return StringUtil.ifEmpty(dataType, SqlTypeNames.nameOf(Types.VARCHAR));
    }

    /**
     * Checks internal attributes first, then public attributes, then the default, treating empty
     * values as missing at each step.
     */
    private static String attribute(SchemaNode node,
            String name, String defValue) {
        return StringUtil.ifEmpty(StringUtil.ifEmpty(node.internalAttributes.get(name),
                node.attributes.get(name)), defValue);
    }

    /**
     * Returns the node's effective children, after first hoisting item children from a same-named
     * array child.
     */
    private static Vector<SchemaNode> childNodes(SchemaNode node) {
        return findChildByName(node,
                nodeName(node));
    }

    /**
     * When a child has the given name and is an array, the children of its first item are moved
     * onto node, with their paths rewritten. A node with no children falls back to its items. A
     * single item is searched again under the parent's name, so a wrapper with one item schema
     * unwraps to that item's children.
     */
    private static Vector<SchemaNode> findChildByName(
            SchemaNode node, String name) {
        for (SchemaNode child : node.children) {
            String childName = nodeName(child);
            String dataType = nodeDataType(child);
            if (StringUtil.areEqual(childName, name) && isArrayType(dataType)) {
                // Only the first matching child is used, and it must have at least one item.
                inheritChildren(child.items.get(0), node);
                break;
            }
        }
        Vector<SchemaNode> result = node.children;
        if (node.children.size() == 0) {
            result = node.items;
            if (node.items.size() == 1) {
                return findChildByName(node.items.get(0),
                        nodeName(node));
            }
        }
        return result;
    }

    /**
     * Replaces to's children with from's effective children. It then swaps from's path for to's
     * path in each child path, so xpaths computed later point under the parent.
     */
    private static void inheritChildren(SchemaNode from,
            SchemaNode to) {
        to.children = childNodes(from);
        replaceNodeXpath(to, from.path, to.path);
    }

    private static void replaceNodeXpath(SchemaNode parent,
            String oldValue, String newValue) {
        Vector<SchemaNode> children = childNodes(parent);
        for (SchemaNode child : children) {
            child.path = StringUtil.replace(child.path, oldValue,
                    newValue);
        }

    }

    /**
     * Repositions the shared reader on each call, so the order of reads does not matter. The value
     * is passed through cleanValue.
     */
    private static String readFilterField(
            JsonReader source, String path) {
        source.setPath(path);
        return StringUtil.cleanValue(source.getValue(), true);
    }

    private static boolean hasNonEmptyAttribute(
            Hashtable<String, String> attributes, String name) {
        return attributes.containsKey(name)
                && !StringUtil.isEmpty(attributes.get(name));
    }
}
