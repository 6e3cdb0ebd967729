/*
 * Composable lambda that renders a message group with its four callbacks through
 * MessagesGroupItemView.MessagesGroupItem. It derives the callee's change flags from the stored
 * int instead of from the caller's flags.
 */
package app.chat.items;

import textutil.ComposeUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.livechat.model.ConversationItem;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class StoreListLambda implements Function2 {
    public final ConversationItem.MessageItem listState;
    public final Function1 onItemClick;
    public final Function1 onScroll;
    public final Function1 onRefresh;
    public final Function0 onLoadMore;
    /**
     * Stored int that is OR-ed with 1 before it goes to ComposeUtils.changedMask.
     */
    public final int pageIndex;

    public StoreListLambda(ConversationItem.MessageItem messageItem, Function1 function1, Function1 function12, Function1 function13, Function0 function0, int i) {
        this.listState = messageItem;
        this.onItemClick = function1;
        this.onScroll = function12;
        this.onRefresh = function13;
        this.onLoadMore = function0;
        this.pageIndex = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // OR-ing with 1 forces bit 0 on whatever the stored value is: 0 becomes 1, 6 becomes 7,
        // and 5 stays 5.
        int changed = ComposeUtils.changedMask(this.pageIndex | 1);
        MessagesGroupItemView.MessagesGroupItem(this.listState, this.onItemClick, this.onScroll, this.onRefresh, this.onLoadMore, composer, changed);
        return Unit.INSTANCE;
    }
}
