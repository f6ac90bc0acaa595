package CalleTor;

/**
 * Node under its short name: every Node is a brb.
 */
public interface brb
{
}
