/*
 * Reports a click by sending the navigator callback a DialerEvent.OnPhoneNumberClicked that
 * carries the stored message text.
 */
package app.altavan;

import app.dialer.DialerEvent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SendMessageAction implements Function0 {
    public final Function1 navigator;
    public final String message;

    public SendMessageAction(String message, Function1 navigator) {
        this.navigator = navigator;
        this.message = message;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each invoke builds a new event, so repeated clicks send separate events with the same
        // text.
        this.navigator.invoke(new DialerEvent.OnPhoneNumberClicked(this.message));
        return Unit.INSTANCE;
    }
}
