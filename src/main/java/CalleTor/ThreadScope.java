package CalleTor;

/**
 * Scope used to manage the lifetime of thread interrupt states. Interrupts
 * detected during the scope are recorded and, when the scope is closed, passed
 * on to the enclosing scope or back to the thread.
 * 
 */
public class ThreadScope implements AutoCloseable {

    /**
     * Returns the interrupted state of the current scope. Call this method after
     * exiting a scoped method to check if an interrupt was received during
     * processing.
     */
    public boolean isInterrupted() {
        // Also true when an inner scope passed its interrupt up on close.
        return interrupted;
    }

    /**
     * Enters a thread scope. The returned object must be disposed via
     * {@link #close()} upon exiting the scope.
     */
    public static ThreadScope enter() {
        // Scopes form a per-thread stack through parent. They must be closed in reverse order on
        // the entering thread, because close pops whichever scope is current.
        ThreadScope outer = CURRENT.get();
        ThreadScope scope = new ThreadScope(outer);
        CURRENT.set(scope);
        return scope;
    }

    /**
     * Marks the scope containing the current thread as interrupted.
     */
    public static void markInterrupted(Throwable cause) {
        // Determine whether the exception indicates an interrupt or not.
        boolean isInterruptEx = false;

        if (cause instanceof CodedException) {
            // This thread was interrupted
            CodedException re = (CodedException) cause;
            // Only code 301 with exactly this message counts. Other coded exceptions are ignored.
            isInterruptEx = re.getCode() == 301 // We got a thread interrupted exception
                    && re.getMessage().equals("Thread interrupted."); // And it's the right one

        } else if (cause instanceof InterruptedException) {
            // A system thread was interrupted.
            isInterruptEx = true;
        }

        if (!isInterruptEx) {
            return;
        }

        // Get the current scope. Remember that this method is called always from
        // within the thread itself not needing to worry about other threads being
        // executed on this thread id.
        ThreadScope scope = CURRENT.get();
        if (scope == null) {
            // No scope is registered on this thread, so nobody up the stack
            // receives the mark. Restore the thread's interrupt state instead.
            Thread.currentThread().interrupt();
            return;
        }

        // Record the interrupt in the current scope.
        scope.interrupted = true;
    }

    /**
     * Marks the current entered scope as interrupted if the given exception
     * indicates one, then throws the exception back.
     */
    public static <T extends Throwable> void rethrowAfterMark(T cause) throws T {
        // Mark as interrupted if this is an interrupt exception
        ThreadScope.markInterrupted(cause);

        // Rethrow the exception to its upper layers
        throw cause;
    }

    /**
     * Exits this scope disposing any scoped resources and restoring the thread
     * interrupt state.
     */
    @Override
    public void close() {

        // Restore state to the parent scope
        ThreadScope outer = ThreadScope.CURRENT.get().parent;

        // Check if the thread should indicate interrupt to the user of the outer
        // scope or to the thread itself.
        if (restoreInterrupt && interrupted) {
            // An interrupt moves up one scope per close. Only the outermost close sets the
            // thread's interrupt flag again.
            if (outer == null) {
                // Last scope on the thread. Restore state to the thread.
                Thread.currentThread().interrupt();
            } else {
                // Mark the scope one level up.
                outer.interrupted = true;
            }
        }
        // Set the current scope to the parent of this.
        CURRENT.set(outer);
    }

    /**
     * Private so that scopes are created only through enter, which registers them.
     */
    private ThreadScope(ThreadScope parent) {
        this.parent = parent;
    }

    /**
     * The scope of the parent (calling) method.
     */
    private final ThreadScope parent;

    /**
     * The interrupted flag of the current scope.
     */
    private boolean interrupted;

    /**
     * Whether a recorded interrupt is passed on when the scope is closed.
     */
    private boolean restoreInterrupt = true;

    /**
     * The current active scope for each thread.
     */
    private static final ThreadLocal<ThreadScope> CURRENT = new ThreadLocal<ThreadScope>();

}
