/*
 * Hands the navigator callback a DialerEvent.OnPhoneNumberClicked built from the stored message
 * each time it is invoked.
 */
package app.altavan;

import app.dialer.DialerEvent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SendMessageRetryAction implements Function0 {
    public final Function1 navigator;
    public final String message;

    public SendMessageRetryAction(String message, Function1 navigator) {
        this.navigator = navigator;
        this.message = message;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Sends the same event type as the send and cancel actions; only the message text differs
        // between instances.
        this.navigator.invoke(new DialerEvent.OnPhoneNumberClicked(this.message));
        return Unit.INSTANCE;
    }
}
