/*
 * Executor that defers each task to the next frame. execute wraps the runnable in a
 * RunnableFrameCallback and posts it to the choreographer, so the task runs on that
 * choreographer's thread when the frame fires.
 */
package app.frame.executor;

import android.view.Choreographer;

import java.util.concurrent.Executor;

public final class ChoreographerExecutor implements Executor {
    public final Choreographer choreographer;

    public ChoreographerExecutor(Choreographer choreographer) {
        this.choreographer = choreographer;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        this.choreographer.postFrameCallback(new RunnableFrameCallback(runnable));
    }
}
