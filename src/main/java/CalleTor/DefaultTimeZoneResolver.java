package CalleTor;

/**
 * Runs the time-zone query through the HTTP layer: the table's host and endpoint come from its
 * definition, its rows from the parser's repeat path, and each row goes to the parser.
 */
public class DefaultTimeZoneResolver extends QueryRunner {

    private RowParser parser;

    @Override
    public void addParser(RowParser parser) {
        this.parser = parser;
    }

    @Override
    public void execute(ClientContext connection, QueryCommand query, QueryResult result) throws ODataException {
        SelectQuery select = (SelectQuery) query.getStatement();
        try {
            TableInfo table = MetadataHelper.loadTableInfo(connection, null, null,
                    select.getFromClause().getTableName().tablePart(), true, false);
            table.setProperty("other:repeatelementxpath", parser.getRepeatPath());
            RowIterator rows = new RowIterator(result.getRequest(), connection, query, table, null);
            while (rows.moveNext()) {
                parser.parseRow(rows.getRowValue());
            }
        } catch (ServiceException e) {
            throw new ODataException(e.getMessage());
        }
    }
}
