/*
 * Wraps a Runnable so that owner.a() runs after the command, whether the command returns or
 * throws.
 */
package app.invalidation.ipc;
import kotlin.jvm.internal.Intrinsics;

public final class CommandRunnable implements Runnable {
    public final Runnable command;

    public final f7.y_2 owner;

    public CommandRunnable(Runnable runnable, f7.y_2 executor) {
        this.command = runnable;
        this.owner = executor;
    }

    @Override
    public final void run() {
        Runnable innerCommand = this.command;
        Intrinsics.checkNotNullParameter(innerCommand, "$command");
        f7.y_2 self = this.owner;
        Intrinsics.checkNotNullParameter(self, "this$0");

        // The finally block still calls owner.a() when the command throws, and the exception then
        // propagates to the caller.
        try {
            innerCommand.run();
        } finally {
            self.a();
        }
    }
}
