package CalleTor;

/**
 * A visitor of statements: a(statement, context).
 */
public interface xnb
{
	void a(utb a, rld b);
}
