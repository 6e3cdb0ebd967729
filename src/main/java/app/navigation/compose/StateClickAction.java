/*
 * Click callback that reads the captured State when invoked and sends its string as an
 * OnOrderIdChanged event. The value current at click time is used, not one taken when the callback
 * was built.
 */
package app.navigation.compose;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.delivery.OrderMockEvent;

import kotlin.Unit;

public final class StateClickAction implements Function0 {
    public final Function1 onEvent;
    public final State state;

    public StateClickAction(State stateMap, Function1 function1) {
        this.onEvent = function1;
        this.state = stateMap;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        String value = (String) state.getValue();
        OrderMockEvent.OnOrderIdChanged event = new OrderMockEvent.OnOrderIdChanged(value);
        onEvent.invoke(event);
        return Unit.INSTANCE;
    }
}
