package CalleTor;

/**
 * The algorithm lists of an SSH session.
 */
public interface jda
{
	void b(String a) throws ProcessingException;

	void c(String a) throws ProcessingException;

	void d(String a) throws ProcessingException;

	void e(String a) throws ProcessingException;

	void f(String a) throws ProcessingException;

	void g(String a) throws ProcessingException;
}
