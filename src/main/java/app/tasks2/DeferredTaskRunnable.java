/*
 * Adapts BackgroundTaskHost.runDeferredTask to a Runnable, passing the stored host each time run
 * is called.
 */
package app.tasks2;

public final class DeferredTaskRunnable implements Runnable
{
    public final BackgroundTaskHost host;

    public DeferredTaskRunnable(BackgroundTaskHost host)
    {
        this.host = host;
    }

    @Override
    public final void run()
    {
        BackgroundTaskHost this_ = host;

        BackgroundTaskHost.runDeferredTask(this_);
    }
}
