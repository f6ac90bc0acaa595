package CalleTor;

import java.util.ArrayList;

/**
 * The key prefixes registered as supported, in registration order.
 */
public class KeyRegistry extends ArrayList<String> {
}
