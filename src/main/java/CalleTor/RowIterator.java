package CalleTor;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Runs a select against the API through the HTTP layer and walks the rows of the answer: the
 * elements at the table's repeat element path, where /json/* stands for each member of /json. The
 * select's where, top and order by go to the request as $filter, $top and $orderby.
 */
public class RowIterator {

    private final ServiceRequest request;
    private final ClientContext context;
    private final QueryCommand command;
    private final TableInfo table;
    private final ColumnSet columns;
    private JsonReader answer;
    private String rowsPath;
    private int count;
    private int row;

    public RowIterator(ServiceRequest request, ClientContext context, QueryCommand command,
            TableInfo table, ColumnSet columns) {
        this.request = request;
        this.context = context;
        this.command = command;
        this.table = table;
        this.columns = columns;
    }

    /** Moves to the next row; the first call runs the query. False past the last row. */
    public boolean moveNext() throws ServiceException {
        if (answer == null) {
            run();
        }
        return ++row <= count;
    }

    /** The current row: a scalar's text, or the JSON text of an object or array. */
    public String getRowValue() {
        answer.setPath(rowsPath + "/[" + row + "]");
        return answer.getValue();
    }

    private void run() throws ServiceException {
        SelectQuery query = (SelectQuery) command.getStatement();
        Map<String, String> odata = new LinkedHashMap<>();
        odata.put("$filter", odata(query.getWhere()));
        odata.put("$top", odata(query.getTop()));
        odata.put("$orderby", odata(query.getOrderBy()));
        HttpConnector connector = new HttpConnector();
        connector.setRequest(request);
        connector.setContext(context);
        RequestHandler handler = connector.open(PathUtil.combine(new String[] {
                table.getProperty("other:host"), table.getProperty("other:selectendpoint") }), odata);
        handler.execute(StringUtil.ifEmpty(table.getProperty("other:selectrequestmethod"), "GET"));
        answer = new JsonReader();
        answer.setText(handler.getResponseText());
        answer.parse();
        rowsPath = StringUtil.replace(PathUtil.normalize(table.getProperty("other:repeatelementxpath")), "/*", "");
        answer.setPath(rowsPath);
        count = answer.getCount();
    }

    /**
     * An expression in OData: a column's name, a quoted string or a number, a comparison; a list
     * is joined with ","; any other node is written as its toString(). Null stays null.
     */
    static String odata(Object e) {
        if (e == null) {
            return null;
        }
        if (e instanceof ExpressionList) {
            StringBuilder b = new StringBuilder();
            for (Object item : (ExpressionList<?>) e) {
                b.append(b.length() > 0 ? "," : "").append(odata(item));
            }
            return b.toString();
        }
        if (e instanceof ColumnRef) {
            return ((ColumnRef) e).getName();
        }
        if (e instanceof Literal) {
            Literal l = (Literal) e;
            return l.getType() == LiteralType.STRING ? "'" + l.getText().replace("'", "''") + "'" : l.getText();
        }
        if (e instanceof Comparison) {
            Comparison c = (Comparison) e;
            return odata(c.getLeft()) + " " + c.getOperator().getODataName() + " " + odata(c.getRight());
        }
        return e.toString();
    }
}
