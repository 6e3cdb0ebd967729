/*
 * Sends a fixed event to the stored handler. Kind 0 sends the privacy-link-click chat event, and
 * any other kind asks to open the video picker.
 */
package app.chat.navigation;

import support.chat.ChatEvent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.factory7.ViewEvent;

public final class ShareAction implements Function0 {

    public final int kind;
    public final Function1 handler;

    /**
     * The handler must accept the event type of the chosen kind.
     */
    public ShareAction(int i, Function1 function1) {
        this.kind = i;
        this.handler = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.handler.invoke(ChatEvent.OnPrivacyLinkClick.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.handler.invoke(ViewEvent.OnOpenVideoPicker.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
