package CalleTor;

/**
 * A listener for the component handler's events: the same callbacks the session raises.
 */
public interface ComponentEventListener extends ComponentEvents
{
}
