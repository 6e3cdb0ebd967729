/*
 * Sends a fixed event to the stored handler. Kind 0 sends the send-message chat event, and any
 * other kind sends the dismiss-clicked view action.
 */
package app.chat.navigation;

import support.chat.ChatEvent;
import dismissdialog.ViewAction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DismissAction implements Function0 {

    public final int kind;
    public final Function1 handler;

    /**
     * The handler must accept the event type for the kind chosen here.
     */
    public DismissAction(int i, Function1 function1) {
        this.kind = i;
        this.handler = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.handler.invoke(ChatEvent.OnSendMessageClicked.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.handler.invoke(ViewAction.OnDismissClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
