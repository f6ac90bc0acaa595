package CalleTor;

/**
 * The from clause of a select: the table it reads.
 */
public class FromClause {

    private final TableName tableName;

    public FromClause(TableName tableName) {
        this.tableName = tableName;
    }

    public TableName getTableName() {
        return tableName;
    }
}
