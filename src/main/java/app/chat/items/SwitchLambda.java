/*
 * One composable lambda class with three behaviours chosen by kind. Kind 0 draws a message group
 * status, kind 1 draws a charging station card, and any other kind wraps a composable in
 * ChatContainer. The payload is cast to whatever type the chosen branch expects.
 */
package app.chat.items;

import app.charger.ChargerViewState;
import syvitro.ui.ChargingStationInfoKt;
import app.chat.ui.ChatInputComposablesKt;
import textutil.ComposeUtils;
import kotlin.jvm.functions.Function2;
import app.livechat.model.ConversationItem;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class SwitchLambda implements Function2 {
    public final int kind;
    public final Object payload;

    public SwitchLambda(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * This constructor always fixes kind to 1, so invoke draws the charger card for the given view
     * state.
     */
    public SwitchLambda(ChargerViewState chargerViewState, int i) {
        this.kind = 1;
        this.payload = chargerViewState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A payload whose type does not match the kind throws ClassCastException only when invoke
        // runs, not at construction.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Kind 0 and the default branch honour the skip check: with flags whose low two
                // bits are 2, a composer that can skip only calls skipToGroupEnd.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    MessagesGroupItemView.MessagesGroupStatus((ConversationItem.MessageItem) this.payload, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Kind 1 never checks for skipping and always redraws, using
                // ComposeUtils.changedMask(1) as the callee's flags.
                ChargingStationInfoKt.ChargingStationCard((ChargerViewState) this.payload, composer2, ComposeUtils.changedMask(1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer3.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // The payload composable is handed to ChatContainer with 0 change flags, so
                    // the container compares its argument itself.
                    ChatInputComposablesKt.ChatContainer((Function2) this.payload, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
