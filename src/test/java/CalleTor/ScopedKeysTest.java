/*
 * Checks, through expected values, how ScopedKeys picks a key for a request scope or a scoped
 * text, which names it matches, and what its static scope helpers and registration give.
 */
package CalleTor;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

class ScopedKeysTest {

    /**
     * Built with "proxy", the default "rsb:proxy", a null, "arc:proxy" and the extra key
     * "proxyserver"; every expectation below follows from these.
     */
    private final ScopedKeys keys = new ScopedKeys("proxy", "rsb:proxy", null, "arc:proxy", "proxyserver");

    @Test
    void keyForScopeObjectWithFallbacks() {
        assertEquals("rsb:proxy", keys.keyFor((RequestScope) null));
        assertEquals("rsb:proxy", keys.keyFor(new RequestScope("", "1")));
        // Under the "api" scope the key comes from the scope's second value ("7"), while "arc" and
        // unknown scopes such as "x" get their scope joined to "proxy".
        assertEquals("api:7", keys.keyFor(new RequestScope("api", "7")));
        assertEquals("arc:proxy", keys.keyFor(new RequestScope("arc", "1")));
        assertEquals("x:proxy", keys.keyFor(new RequestScope("x", "1")));
    }

    @Test
    void keyForTextHasNoFallback() {
        assertEquals("rsb:proxy", keys.keyFor("nocolon"));
        // Text with two colons gives null rather than falling back to the default key.
        assertNull(keys.keyFor("api:x:y"));
        assertEquals("x:proxy", keys.keyFor("x:y"));
    }

    @Test
    void matchesTheDefaultThenTheExtraKeys() {
        assertTrue(keys.matches("api:proxy"));
        // The extra key matches regardless of case.
        assertTrue(keys.matches("ProxyServer"));
        assertFalse(keys.matches("other"));
        assertFalse(keys.matches(null));
    }

    @Test
    void scopeHelpersAndRegister() {
        assertEquals("api", ScopedKeys.scopeOf("api:x:y"));
        assertEquals("rsb", ScopedKeys.scopeOf(":x"));
        assertTrue(ScopedKeys.hasScope("arc:x"));
        assertFalse(ScopedKeys.hasScope("x:y"));
        assertEquals("api:sub", ScopedKeys.withScope("api:x", "sub"));
        assertEquals("rsb:sub", ScopedKeys.withScope("x", "sub"));
        // An empty new name gives an empty result, not just the scope.
        assertEquals("", ScopedKeys.withScope("api:x", ""));
        KeyRegistry registry = new KeyRegistry();
        ScopedKeys.register(registry);
        // A null registry is accepted; the registry then holds the three prefixes in order.
        ScopedKeys.register(null);
        assertEquals(List.of("rsb:", "api:", "arc:"), registry);
    }
}
