/*
 * Composable lambda that shows the agent-assigned item with the captured modifier, delegating to
 * LiveChatAgentAssignedView.LiveChatAgentAssignedItem each time it runs.
 */
package app.chat.items;

import androidx.compose.ui.Modifier;
import textutil.ComposeUtils;
import kotlin.jvm.functions.Function2;
import app.livechat.model.ConversationItem;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class StoreHeaderLambda implements Function2 {
    public final ConversationItem.LiveChatAgentAssigned header;
    public final Modifier modifier;

    public StoreHeaderLambda(ConversationItem.LiveChatAgentAssigned liveChatAgentAssigned, Modifier modifier, int i) {
        this.header = liveChatAgentAssigned;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The mask is built from the constant 1 and not from the caller's flags, so nothing here
        // is skipped.
        int changed = ComposeUtils.changedMask(1);
        LiveChatAgentAssignedView.LiveChatAgentAssignedItem(this.header, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
