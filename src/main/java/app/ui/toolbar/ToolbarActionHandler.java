/*
 * Handles three kinds of callbacks in one Function1, and id selects how the captured object and
 * the argument are used. Id 0 requires a non-null view for a captured toolbar and returns Unit. Id
 * 1 sends a captured wishlist event's payload into the argument sink while the current snapshot
 * does not record reads. Any other id writes a Boolean into a captured toggle's enabled state.
 */
package app.ui.toolbar;

import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule;
import nullcheck.NullChecks;
import sinks.EventSink;
import snapshots.StateSnapshot;
import toggle.ToggleHolder;
import wishlist.WishListEvent;

public final class ToolbarActionHandler
implements Function1 {
    public final int id;
    public final Object captured;

    public ToolbarActionHandler(int n, Object object) {
        this.id = n;
        this.captured = object;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.id;
        Object object2 = this.captured;
        switch (n) {
            default: {
                ToggleHolder holder = (ToggleHolder)object2;
                Boolean value = (Boolean)object;
                // Unboxing throws NullPointerException on a null Boolean before the state is
                // written.
                value.booleanValue();
                holder.enabledState.setValue(value);
                return Unit.INSTANCE;
            }
            case 1: {
                WishListEvent event = (WishListEvent)object2;
                EventSink sink = (EventSink)object;
                // Sends the value without the current snapshot observing the read
                StateSnapshot.companion.getClass();
                // The current snapshot may be null. In that case no read observer is saved, and
                // the null is still passed to makeCurrentNonObservable.
                StateSnapshot snapshot = StateSnapshot.Companion.currentThreadSnapshot();
                Function1<Object, Unit> readObserver;
                if (snapshot != null) {
                    readObserver = snapshot.getReadObserver();
                } else {
                    readObserver = null;
                }
                // previous is the value that restoreNonObservable puts back afterwards, so the
                // snapshot state, the saved observer and this value must stay together as one set.
                StateSnapshot previous = StateSnapshot.Companion.makeCurrentNonObservable(snapshot);
                try {
                    sink.send(event.payload);
                }
                finally {
                    // Because this runs in finally, the earlier snapshot and read observer are
                    // restored even if send throws, and reads on this thread are recorded again.
                    StateSnapshot.Companion.restoreNonObservable(snapshot, previous, readObserver);
                }
                return Unit.INSTANCE;
            }
            case 0: 
        }
        ToolbarMolecule molecule = (ToolbarMolecule)object2;
        View view = (View)object;
        int stable = ToolbarMolecule.stable;
        // A null view fails here. After that, the captured toolbar is only null-checked by
        // getClass.
        NullChecks.checkNotNullParameter(view, "it");
        molecule.getClass();
        return Unit.INSTANCE;
    }
}
