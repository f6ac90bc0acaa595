package CalleTor;

/**
 * A select statement: its columns, the table it reads (its from clause), its where condition, top
 * count and order by list.
 */
public class SelectQuery extends SqlStatement {

    private FromClause from = new FromClause(TableName.of(null, null, null));
    private ExpressionList<?> columns;
    private Expression where;
    private Expression top;
    private ExpressionList<?> orderBy;

    public SelectQuery(StatementKind kind) {
        super(kind);
    }

    /** Sets the catalog of the table the select reads. */
    public void setCatalog(String catalog) {
        TableName t = from.getTableName();
        from = new FromClause(TableName.of(catalog, t.schemaPart(), t.tablePart()));
    }

    public FromClause getFromClause() {
        return from;
    }

    public ExpressionList<?> getColumns() {
        return columns;
    }

    public void setColumns(ExpressionList<?> columns) {
        this.columns = columns;
    }

    public Expression getWhere() {
        return where;
    }

    public void setWhere(Expression where) {
        this.where = where;
    }

    public Expression getTop() {
        return top;
    }

    public void setTop(Expression top) {
        this.top = top;
    }

    public ExpressionList<?> getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(ExpressionList<?> orderBy) {
        this.orderBy = orderBy;
    }

    public void setFromClause(FromClause from) {
        this.from = from;
    }
}
