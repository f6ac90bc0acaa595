package CalleTor;

/**
 * A listener for the SSH handler's events: the same callbacks the session raises.
 */
public interface SshSessionListener extends SshSessionEvents
{
}
