/*
 * Composable lambda that shows the agent-ended-chat item with the captured modifier, delegating to
 * LiveChatAgentEndedChatView.LiveChatAgentEndedChatItem on every call.
 */
package app.chat.items;

import androidx.compose.ui.Modifier;
import textutil.ComposeUtils;
import kotlin.jvm.functions.Function2;
import app.livechat.model.ConversationItem;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class StoreFooterLambda implements Function2 {
    public final ConversationItem.LiveChatAgentEndedChat footer;
    public final Modifier modifier;

    public StoreFooterLambda(ConversationItem.LiveChatAgentEndedChat liveChatAgentEndedChat, Modifier modifier, int i) {
        this.footer = liveChatAgentEndedChat;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The callee's change flags are fixed at ComposeUtils.changedMask(1). The caller's flags
        // read above play no part, so this lambda never decides to skip.
        int changed = ComposeUtils.changedMask(1);
        LiveChatAgentEndedChatView.LiveChatAgentEndedChatItem(this.footer, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
