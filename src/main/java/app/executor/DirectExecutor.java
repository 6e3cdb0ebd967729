/*
 * Runs each task synchronously on the calling thread, so execute returns only after the task ends
 * and any exception it throws reaches the caller.
 */
package app.executor;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    @Override
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
