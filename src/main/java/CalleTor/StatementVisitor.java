package CalleTor;

/**
 * A visitor of statements: visit(statement, context).
 */
public interface StatementVisitor
{
	void visit(SqlStatement statement, VisitContext context);
}
