package app.chat.items;

import androidx.compose.ui.Modifier;
import textutil.ComposeUtils;
import app.functions3.Function2;
import app.livechat.model.ConversationItem;
import app.functions2.Composer;
import unit.Unit;

/**
 * Composable lambda for the agent-ended-chat item with a modifier. The int constructor argument is
 * ignored.
 */
public final class StoreFooterLambda implements Function2 {
    public final ConversationItem.LiveChatAgentEndedChat footer;
    public final Modifier modifier;

    public StoreFooterLambda(ConversationItem.LiveChatAgentEndedChat liveChatAgentEndedChat, Modifier modifier, int i) {
        this.footer = liveChatAgentEndedChat;
        this.modifier = modifier;
    }

    @Override // app.functions3.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Incoming flags are discarded, and the mask is fixed at 1.
        int changed = ComposeUtils.changedMask(1);
        LiveChatAgentEndedChatView.LiveChatAgentEndedChatItem(this.footer, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
