/*
 * Composable lambda that renders one ConversationItem through
 * ConversationItemContent.ConversationItem, passing along the three one-argument and two
 * no-argument callbacks captured at construction.
 */
package app.chat.items;

import textutil.ComposeUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.livechat.model.ConversationItem;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class StoreContentLambda implements Function2 {
    public final ConversationItem store;
    public final Function1 onClick;
    public final Function1 onDismiss;
    public final Function1 onConfirm;
    public final Function0 onSelect;
    public final Function0 onLoad;

    public StoreContentLambda(ConversationItem conversationItem, Function1 function1, Function1 function12, Function1 function13, Function0 function0, Function0 function02, int i) {
        this.store = conversationItem;
        this.onClick = function1;
        this.onDismiss = function12;
        this.onConfirm = function13;
        this.onSelect = function0;
        this.onLoad = function02;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The callee's flags come from ComposeUtils.changedMask(1) rather than from the caller's
        // flags, so every call reports the same state whatever the caller passed.
        int changed = ComposeUtils.changedMask(1);
        ConversationItemContent.ConversationItem(this.store, this.onClick, this.onDismiss, this.onConfirm, this.onSelect, this.onLoad, composer, changed);
        return Unit.INSTANCE;
    }
}
