/*
 * Wraps the stored message in a DialerEvent.OnPhoneNumberClicked and passes it to the navigator
 * callback when invoked.
 */
package app.altavan;

import app.dialer.DialerEvent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SendMessageCancelAction implements Function0 {
    public final Function1 navigator;
    public final String message;

    public SendMessageCancelAction(String message, Function1 navigator) {
        this.navigator = navigator;
        this.message = message;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The event type matches the one SendMessageAction sends, so the receiver cannot tell the
        // two apart by event.
        this.navigator.invoke(new DialerEvent.OnPhoneNumberClicked(this.message));
        return Unit.INSTANCE;
    }
}
