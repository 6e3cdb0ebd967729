package app.features;

import app.callback.Callback;
import app.functions3.Function0;
import app.functions3.Function1;
import app.unit.Unit;

/**
 * Deferred click handler that reports a Clicked event carrying the stored callback.
 */
public final class StateEffectInvoker implements Function0 {
    public final Function1 onEvent;
    public final Callback callback;

    public StateEffectInvoker(Function1 function1, Callback callback) {
        this.onEvent = function1;
        this.callback = callback;
    }

    @Override // app.functions3.Function0
    public final Object invoke() {
        this.onEvent.invoke(new AppFeatureEvent.Clicked(this.callback));
        return Unit.INSTANCE;
    }
}
