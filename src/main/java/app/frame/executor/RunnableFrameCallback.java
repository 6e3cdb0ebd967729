/*
 * Adapts a Runnable to a Choreographer frame callback. doFrame ignores the frame time and runs the
 * wrapped task once for each time the callback is posted.
 */
package app.frame.executor;

import android.view.Choreographer;

public final class RunnableFrameCallback implements Choreographer.FrameCallback {
    public final Runnable runnable;

    public RunnableFrameCallback(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long frameTimeNanos) {
        this.runnable.run();
    }
}
