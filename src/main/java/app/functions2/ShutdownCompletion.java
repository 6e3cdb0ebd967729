/*
 * Moves a CategoryAdapter to the ShutDown state when invoked with a Throwable or null. Under the
 * adapter's state lock, it passes a non-cancellation error together with the stored cause to
 * k13.a. It then records the stored cause as closeCause and publishes the new state.
 */
package app.functions2;

import com.google.android.gms.internal.ads.k13;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ShutdownCompletion implements Function1 {

    public final CategoryAdapter adapter;
    public final Throwable cause;

    public ShutdownCompletion(CategoryAdapter adapter, Throwable cause) {
        this.adapter = adapter;
        this.cause = cause;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable error = (Throwable) obj;
        synchronized (this.adapter.stateLock) {
            if (this.cause != null && error != null) {
                // A cancellation is not attached to the close cause.
                Throwable suppressed = error instanceof CancellationException ? null : error;
                if (suppressed != null) {
                    k13.a(this.cause, suppressed);
                }
            }
            // closeCause is set even when the stored cause is null, and both writes happen inside
            // the lock so they change together.
            this.adapter.closeCause = this.cause;
            this.adapter.state.setValue(CategoryAdapter.State.ShutDown);
        }
        return Unit.INSTANCE;
    }
}
