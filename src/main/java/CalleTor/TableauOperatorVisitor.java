/*
 * Handles statements of the TableauOperator kind: each one is wrapped in a QueryCommand and walked
 * by a new RootVisitor. Any exception from either step is added to the inherited errors list
 * instead of propagating, so later statements are still handled.
 */
package CalleTor;

import java.util.List;

final class TableauOperatorVisitor extends StatementKindVisitor {

    public TableauOperatorVisitor(StatementVisitor visitor, List<Exception> exceptions) {
        super(StatementKind.TableauOperator, visitor, exceptions);
    }

    @Override
    public void handle(SqlStatement statement, VisitContext context) {
        try {
            QueryCommand query = new QueryCommand(statement);

            RootVisitor rootVisitor = new RootVisitor();

            // Throws exception when found
            rootVisitor.visit(query);
        }
        catch(Exception ex) {
            errors.add(ex);
        }
    }

    @Override
    protected boolean picks(SqlStatement statement) {
        return isOfKind(statement);
    }
}
