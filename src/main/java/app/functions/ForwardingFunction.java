/*
 * A single-argument Kotlin function whose behaviour depends on kind: kind 0 turns a captured
 * DataSource into a LocalsProvider, and any other kind forwards an Event to the function currently
 * held in a captured MutableState. The type of source must match kind, or the cast throws
 * ClassCastException.
 */
package app.functions;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import app.ui.DataSource;
import kotlin.Unit;
import input.Event;

public final class ForwardingFunction implements Function1 {
    public final int kind;
    public final Object source;

    public ForwardingFunction(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                DataSource dataSource = (DataSource) this.source;
                DisposableEffectScope it = (DisposableEffectScope) p1;
                // The DisposableEffectScope argument is cast but not used; only the captured
                // DataSource feeds the provider.
                return new LocalsProvider(dataSource);
            default:
                State state = (MutableState) this.source;
                Event event = (Event) p1;
                ((Function1) state.getValue()).invoke(event);
                return Unit.INSTANCE;
        }
    }
}
