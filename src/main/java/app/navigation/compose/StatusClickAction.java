/*
 * Click callback shared by two kinds of screen. Kind 0 reports the captured text as an
 * order-status radio button click; any other kind reports it as an in-store option selection.
 * Either way the event goes to the captured callback and Unit is returned.
 */
package app.navigation.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.instore.InStoreEvent;
import app.delivery.OrderMockEvent;

import kotlin.Unit;

public final class StatusClickAction implements Function0 {
    public final int kind;
    public final Function1 onEvent;
    public final String text;

    public StatusClickAction(int i, String str, Function1 function1) {
        this.kind = i;
        this.onEvent = function1;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                OrderMockEvent.OnOrderStatusRadioButtonClicked event = new OrderMockEvent.OnOrderStatusRadioButtonClicked(text);
                onEvent.invoke(event);
                return Unit.INSTANCE;
            default:
                InStoreEvent.OnOptionSelected event2 = new InStoreEvent.OnOptionSelected(text);
                onEvent.invoke(event2);
                return Unit.INSTANCE;
        }
    }
}
