/*
 * When run, cancels a pending task by id. The task is removed from pending.tasks first, so a
 * second run finds nothing and cancels nothing.
 */
package app.playerevents;

public final class ProductScreenUseCase implements Runnable {
    public final PendingTasks pending;
    public final long id;

    public ProductScreenUseCase(PendingTasks pendingTasks, long j, boolean z) {
        this.pending = pendingTasks;
        this.id = j;
    }

    @Override
    public final void run() {
        Long valueOf = Long.valueOf(this.id);
        Cancellable remove = this.pending.tasks.remove(valueOf);
        if (remove != null) {
            remove.cancel();
        }
    }
}
