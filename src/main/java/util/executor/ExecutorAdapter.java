/*
 * Sends each task to the executor held by the ExecutorRegistry singleton, looking the registry up
 * again on every call.
 */
package util.executor;

import java.util.concurrent.Executor;

public final class ExecutorAdapter implements Executor {
    @Override
    public final void execute(Runnable runnable) {
        ExecutorRegistry.getInstance().holder.executor.execute(runnable);
    }
}
