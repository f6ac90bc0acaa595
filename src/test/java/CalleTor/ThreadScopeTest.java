package CalleTor;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ThreadScopeTest {

    @AfterEach
    void clearFlag() {
        Thread.interrupted();
    }

    @Test
    void interruptMovesUpOneScopePerClose() {
        ThreadScope outer = ThreadScope.enter();
        ThreadScope inner = ThreadScope.enter();
        ThreadScope.markInterrupted(new CodedException(301, "Thread interrupted."));
        assertTrue(inner.isInterrupted());
        assertFalse(outer.isInterrupted());
        inner.close();
        assertTrue(outer.isInterrupted());
        assertFalse(Thread.currentThread().isInterrupted());
        outer.close();
        assertTrue(Thread.currentThread().isInterrupted());
    }

    @Test
    void otherExceptionsMarkNothing() {
        try (ThreadScope scope = ThreadScope.enter()) {
            ThreadScope.markInterrupted(new CodedException(301, "Other."));
            ThreadScope.markInterrupted(new RuntimeException("Thread interrupted."));
            assertFalse(scope.isInterrupted());
        }
        assertFalse(Thread.currentThread().isInterrupted());
    }

    @Test
    void withoutScopeTheThreadFlagIsSetAtOnce() {
        InterruptedException cause = new InterruptedException();
        assertThrows(InterruptedException.class, () -> ThreadScope.rethrowAfterMark(cause));
        assertTrue(Thread.currentThread().isInterrupted());
    }
}
