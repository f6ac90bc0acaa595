/*
 * Tests two handlers that hold named settings, which are read and written through evaluate, and
 * that forward events to a listener. recorder builds a dynamic proxy for a listener interface and
 * appends each call to calls as the method plus its arguments, so a test sees exactly what a
 * handler passed on. raiseEach invokes each method of an events interface on a handler with a
 * listener and on one without, then compares what the proxy recorded. calls belongs to the test
 * instance and is cleared before each event.
 */
package CalleTor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import org.junit.jupiter.api.Test;

/**
 * SshSessionHandler and ComponentEventHandler: settings through evaluate, and events to the listener.
 */
class HandlerTest {

    /** Each call the listener gets: the method, then its arguments. */
    private final List<Object[]> calls = new ArrayList<>();

    private <T> T recorder(Class<T> type) {
        // The proxy only records each listener call; it carries out nothing.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> calls.add(new Object[] {method, args})));
    }

    @Test
    void sshHandlerHoldsDefaultsAndChangesOne() {
        SshSessionHandler handler = new SshSessionHandler(recorder(SshSessionListener.class));

        // With no assignment, evaluate returns the current value, and these are the defaults of a
        // fresh handler.
        assertEquals("none,zlib", handler.evaluate("CompressionAlgorithms"));
        assertTrue(handler.evaluate("EncryptionAlgorithms").startsWith("aes256-ctr,aes192-ctr,"));
        assertTrue(handler.evaluate("KeyExchangeAlgorithms").startsWith("curve25519-sha256,"));
        assertTrue(handler.evaluate("MacAlgorithms").startsWith("hmac-sha2-256,hmac-sha2-512,"));
        assertTrue(handler.evaluate("HostKeyAlgorithms").startsWith("ssh-ed25519,"));
        assertEquals("22", handler.evaluate("Port"));
        assertEquals("60", handler.evaluate("Timeout"));
        assertEquals("2", handler.evaluate("Version"));
        // Host has no default, so it reads as the empty string.
        assertEquals("", handler.evaluate("Host"));

        // A NAME=value argument sets the setting and returns the empty string, and the next read
        // shows the new value.
        assertEquals("", handler.evaluate("Port=2222"));
        assertEquals("2222", handler.evaluate("Port"));
    }

    @Test
    void componentHandlerHoldsDefaultsAndChangesOne() {
        ComponentEventHandler handler = new ComponentEventHandler(recorder(ComponentEventListener.class));

        assertEquals("false", handler.evaluate("Active"));
        assertEquals("", handler.evaluate("Options"));
        // Only the first = splits the name from the value, so Options gets the whole rest, a=b.
        handler.evaluate("Options=a=b");
        assertEquals("a=b", handler.evaluate("Options"));
    }

    @Test
    void unknownNameIsUncheckedWrappingProcessingException() {
        // Both handlers are built without a listener, and each must reject an unknown name the
        // same way: an unchecked exception wrapping a ProcessingException, with a message that
        // names the setting.
        for (Function<String, String> evaluate : List.<Function<String, String>>of(
                new SshSessionHandler()::evaluate, new ComponentEventHandler()::evaluate)) {
            UncheckedProcessingException error = assertThrows(UncheckedProcessingException.class, () -> evaluate.apply("NoSuchSetting=1"));
            assertInstanceOf(ProcessingException.class, error.getCause());
            assertTrue(error.getMessage().contains("NoSuchSetting"));
        }
    }

    @Test
    void sshEventsReachListenerWithDAndBAndCRemapped() throws Exception {
        // For one-string events on the session handler, the listener receives d as b, b as c and c
        // as d; the map gives the expected listener name for each raised event.
        raiseEach(SshSessionEvents.class, new SshSessionHandler(recorder(SshSessionListener.class)), new SshSessionHandler(),
                Map.of("d", "b", "b", "c", "c", "d"));
    }

    @Test
    void componentEventsReachListener() throws Exception {
        // An empty map means every event must reach the listener under its own name.
        raiseEach(ComponentEvents.class, new ComponentEventHandler(recorder(ComponentEventListener.class)), new ComponentEventHandler(),
                Map.of());
    }

    /**
     * Raises every event of the session interface into the handler and checks the listener got
     * the same arguments, under the renamed letter for one-string events. The handler without a
     * listener drops them.
     */
    private void raiseEach(Class<?> events, Object handler, Object silent, Map<String, String> renamed)
            throws Exception {
        // getMethods lists the public methods, so each event method of the interface is raised
        // once with sample arguments.
        for (Method event : events.getMethods()) {
            Object[] args = Arrays.stream(event.getParameterTypes()).map(HandlerTest::sample).toArray();
            calls.clear();
            event.invoke(handler, args);
            // The silent handler was given no recorder, so only the first call can add to calls;
            // this call must simply not throw.
            event.invoke(silent, args);

            assertEquals(1, calls.size(), event.toString());
            Method got = (Method) calls.get(0)[0];
            // Renaming applies only when the single parameter is a String, and every other
            // signature keeps its name.
            boolean oneString = Arrays.equals(event.getParameterTypes(), new Class<?>[] {String.class});
            String name = oneString ? renamed.getOrDefault(event.getName(), event.getName()) : event.getName();
            assertEquals(name, got.getName(), event.toString());
            assertEquals(Arrays.asList(event.getParameterTypes()), Arrays.asList(got.getParameterTypes()));
            // Arguments are compared element by element with equals, and arrays compare by
            // identity, so the handler must pass on the same array objects it received.
            assertEquals(Arrays.asList(args), Arrays.asList((Object[]) calls.get(0)[1]), event.toString());
        }
    }

    /**
     * Gives one fixed value for each parameter type the events use, and a two-string array for any
     * other type.
     */
    private static Object sample(Class<?> type) {
        if (type == int.class) return 7;
        if (type == long.class) return 9L;
        if (type == boolean.class) return true;
        if (type == String.class) return "text";
        if (type == byte[].class) return new byte[] {1, 2};
        if (type == boolean[].class) return new boolean[] {false};
        return new String[] {"x", "y"};
    }
}
