package CalleTor;

/**
 * The algorithm lists of an SSH session.
 */
public interface jda
{
	void b(String a) throws vla;

	void c(String a) throws vla;

	void d(String a) throws vla;

	void e(String a) throws vla;

	void f(String a) throws vla;

	void g(String a) throws vla;
}
