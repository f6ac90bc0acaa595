package CalleTor;

/**
 * The context a statement is visited in.
 */
public class VisitContext
{
}
