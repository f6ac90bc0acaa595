package CalleTor;

/**
 * A visitor of statements: a(statement, context).
 */
public interface xnb
{
	void a(SqlStatement a, rld b);
}
