/*
 * Click action that sends a fixed event to the sink: kind 0 sends InStoreEvent.DialogDismissed,
 * and any other kind sends ConsentEvent.OnAddOfferButtonClick.
 */
package dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.instore.InStoreEvent;

import app.productdetails.ConsentEvent;

import kotlin.Unit;

public final class EventDispatchAction implements Function0 {
    public final int kind;
    public final Function1 sink;

    public EventDispatchAction(int kind, Function1 sink) {
        this.kind = kind;
        this.sink = sink;
    }

    @Override
    public final Object invoke() {
        // Both events are single instances, so the sink is the only state this action captures.
        if (this.kind == 0) {
            this.sink.invoke(InStoreEvent.DialogDismissed.INSTANCE);
        } else {
            this.sink.invoke(ConsentEvent.OnAddOfferButtonClick.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
