package CalleTor;

import java.util.List;

/**
 * The base visitor of one kind of statement: visit(statement, context) hands a statement that
 * picks(statement) picks to handle(statement, context) and any other one to the visitor given;
 * errors collects the errors.
 */
public abstract class StatementKindVisitor
{
	private final StatementKind kind;
	private final StatementVisitor next;
	protected final List<Exception> errors;

	protected StatementKindVisitor(StatementKind kind, StatementVisitor next, List<Exception> errors)
	{
		this.kind = kind;
		this.next = next;
		this.errors = errors;
	}

	public abstract void handle(SqlStatement statement, VisitContext context);

	protected abstract boolean picks(SqlStatement statement);

	public void visit(SqlStatement statement, VisitContext context)
	{
		if(picks(statement))
			handle(statement, context);
		else
			this.next.visit(statement, context);
	}

	/** True when the statement is of this visitor's kind. */
	protected boolean isOfKind(SqlStatement statement)
	{
		return this.kind == statement.getKind();
	}
}
