/*
 * Sends a fixed event to the stored handler. Kind 0 sends the login-click chat event, and any
 * other kind sends the back-clicked view event.
 */
package app.chat.navigation;

import support.chat.ChatEvent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.factory7.ViewEvent;

public final class ReviewAction implements Function0 {

    public final int kind;
    public final Function1 handler;

    /**
     * The handler must accept the event type of the chosen kind.
     */
    public ReviewAction(int i, Function1 function1) {
        this.kind = i;
        this.handler = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.handler.invoke(ChatEvent.OnLoginClick.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.handler.invoke(ViewEvent.OnBackClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
