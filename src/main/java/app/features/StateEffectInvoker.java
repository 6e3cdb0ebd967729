/*
 * A zero-argument action that, each time it runs, sends a Clicked app-feature event carrying the
 * stored callback to the event handler and returns Unit.
 */
package app.features;

import app.callback.Callback;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class StateEffectInvoker implements Function0 {
    public final Function1 onEvent;
    public final Callback callback;

    public StateEffectInvoker(Function1 function1, Callback callback) {
        this.onEvent = function1;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.onEvent.invoke(new AppFeatureEvent.Clicked(this.callback));
        return Unit.INSTANCE;
    }
}
