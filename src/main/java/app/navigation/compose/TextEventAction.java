package app.navigation.compose;

import app.functions3.Function0;
import app.functions3.Function1;
import app.delivery.OrderMockEvent;

import core.Unit;

/**
 * Sends the stored label as an OnOrderStatusRadioButtonClicked event each time it is invoked.
 */
public final class TextEventAction implements Function0 {
    public final Function1 onEvent;
    public final String text;

    public TextEventAction(String str, Function1 function1) {
        this.onEvent = function1;
        this.text = str;
    }

    @Override // app.functions3.Function0
    public final Object invoke() {
        OrderMockEvent.OnOrderStatusRadioButtonClicked event = new OrderMockEvent.OnOrderStatusRadioButtonClicked(text);

        onEvent.invoke(event);
        return Unit.INSTANCE;
    }
}
