/*
 * Click callback that wraps its captured label in an OnOrderStatusRadioButtonClicked event and
 * passes it to the captured callback. OutForDeliveryStatusItem remembers one as its radio button
 * action.
 */
package app.navigation.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.delivery.OrderMockEvent;

import kotlin.Unit;

public final class TextClickAction implements Function0 {
    public final Function1 onEvent;
    public final String text;

    public TextClickAction(String str, Function1 function1) {
        this.onEvent = function1;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        OrderMockEvent.OnOrderStatusRadioButtonClicked event = new OrderMockEvent.OnOrderStatusRadioButtonClicked(text);
        onEvent.invoke(event);
        return Unit.INSTANCE;
    }
}
