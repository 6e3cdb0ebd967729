/*
 * Composable lambda that draws the status line for one message item through
 * MessagesGroupItemView.MessagesGroupStatus, ignoring the caller's change flags.
 */
package app.chat.items;

import textutil.ComposeUtils;
import kotlin.jvm.functions.Function2;
import app.livechat.model.ConversationItem;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class StoreEmptyLambda implements Function2 {
    public final ConversationItem.MessageItem emptyState;

    public StoreEmptyLambda(ConversationItem.MessageItem messageItem, int i) {
        this.emptyState = messageItem;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags are built from the constant 1 on every call, independent of the caller.
        int changed = ComposeUtils.changedMask(1);
        MessagesGroupItemView.MessagesGroupStatus(this.emptyState, composer, changed);
        return Unit.INSTANCE;
    }
}
