/*
 * Ties a handler's result to lifecycle events: one event runs the handler on the deeplink view
 * model and stores the result in a shared reference, and another releases that result and clears
 * the reference. The caller creates the reference and also keeps it in the registration it
 * returns.
 */
package app.lifecycle.content;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.v_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class LifecycleStateObserver implements v_2 {
    public final DeeplinkViewModel stateHolder;
    public final Ref.ObjectRef holder;
    public final Function1 handler;

    public LifecycleStateObserver(DeeplinkViewModel stateHolder, Ref.ObjectRef holder, Function1 handler) {
        this.stateHolder = stateHolder;
        this.holder = holder;
        this.handler = handler;
    }

    @Override
    public void e(LifecycleOwner owner, Lifecycle.a_2 event) {
        int stateOrdinal = event.ordinal();
        Ref.ObjectRef holder = this.holder;
        // ordinal 1 runs the handler, ordinal 4 releases what it returned
        switch (stateOrdinal) {
            case 1:
                holder.element = handler.invoke(stateHolder);
                return;
            case 4:
                {
                    // The handler's result must be a Releasable or null, or this cast throws;
                    // clearing it afterwards makes a repeated ordinal-4 event do nothing.
                    Releasable releasable = (Releasable) holder.element;
                    if (releasable != null) {
                        releasable.release();
                    }
                    holder.element = null;
                    return;
                }
            default:
                return;
        }
    }
}
