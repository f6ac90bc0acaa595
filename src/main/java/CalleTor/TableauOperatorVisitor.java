package CalleTor;

import java.util.List;

final class TableauOperatorVisitor extends imd {

    public TableauOperatorVisitor(xnb visitor, List<Exception> exceptions) {
        super(StatementKind.TableauOperator, visitor, exceptions);
    }

    @Override
    public void a(SqlStatement statement, rld context) {
        try {
            // The statement is wrapped as a query so the root visitor can walk it.
            QueryCommand query = new QueryCommand(statement);

            lad rootVisitor = new lad();

            // Throws exception when found
            rootVisitor.a(query);
        }
        catch(Exception ex) {
            // The exception is collected rather than thrown, so one failing statement does not
            // stop the visit.
            c.add(ex);
        }
    }

    @Override
    protected boolean a(SqlStatement statement) {
        return c(statement);
    }
}
