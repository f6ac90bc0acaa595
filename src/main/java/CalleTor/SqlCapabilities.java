package CalleTor;

import java.util.HashMap;
import java.util.Map;

/**
 * The SQL capabilities of a provider: a value for each capability number, and a mode.
 */
public class SqlCapabilities {

    private final Map<Integer, Integer> capabilities = new HashMap<>();
    protected int mode;

    /** Sets a capability's value; when combine is true the value's bits are added to the set ones. */
    public void setCapability(int capability, int value, boolean combine) {
        capabilities.put(capability, combine ? getCapability(capability) | value : value);
    }

    /** The capability's value, 0 when it was never set. */
    public int getCapability(int capability) {
        return capabilities.getOrDefault(capability, 0);
    }
}
