/*
 * No-argument callback that sends the Dismiss event to the stored event handler each time it is
 * invoked, then returns Unit.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import segmentable.EvmeTraViewModel;

public final class CallbackAction implements Function0 {
    public final Function1 onEvent;

    public CallbackAction(Function1 function1) {
        this.onEvent = function1;
    }

    @Override
    public final Object invoke() {
        this.onEvent.invoke(EvmeTraViewModel.Dismiss.INSTANCE);
        return Unit.INSTANCE;
    }
}
