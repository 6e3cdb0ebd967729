/*
 * Fills a LazyColumn. invoke first installs a single content slot showing the error block bound to
 * the retry callback. It then registers one item per entry of the view state's items, with lookups
 * and a renderer wired to the item and action callbacks. The items are read from the state each
 * time invoke runs, while the callbacks stay fixed from construction.
 */
package app.onboarding.lazylist;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.livechat.model.ConversationViewState;
import kotlin.Unit;
import lazy.layout.LazyContentSlotApi;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;

public final class RegionListBuilder implements Function1 {
    public final ConversationViewState state;
    public final Function0 onRetry;
    public final Function1 onItemEvent;
    public final Function1 onItemAction;
    public final Function1 onItemExtraAction;
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;

    public RegionListBuilder(ConversationViewState conversationViewState, Function0 onRetry, Function1 onItemEvent, Function1 onItemAction, Function1 onItemExtraAction, Function0 onPrimaryAction, Function0 onSecondaryAction) {
        this.state = conversationViewState;
        this.onRetry = onRetry;
        this.onItemEvent = onItemEvent;
        this.onItemAction = onItemAction;
        this.onItemExtraAction = onItemExtraAction;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LazyContentSlotApi lazyContentSlotApi = (LazyContentSlotApi) obj;
        Intrinsics.checkNotNullParameter(lazyContentSlotApi, "$this$LazyColumn");
        // Kind 0 of ItemContentLambda is the error item, so onRetry is the only callback this slot
        // receives.
        lazyContentSlotApi.setContent(new ComposableLambdaImpl(554755388, true, new ItemContentLambda(0, this.onRetry)));
        // The items are copied into one list, so the count, both lookups and the renderer all see
        // the same entries. For example, three items give an item count of 3.
        List items = CollectionsKt.toList(this.state.items);
        RegionKeyExtractor keyExtractor = new RegionKeyExtractor();
        // ItemLookup receives RegionKeyExtractor, so each item's id value is available to it. The
        // renderer gets the five item and action callbacks but not onRetry.
        lazyContentSlotApi.setItemContent(items.size(), new LazyListItems.ItemLookup(keyExtractor, items), new LazyListItems.ItemKeyLookup(items), new ComposableLambdaImpl(802480018, true, new LazyListItems.ItemContentRenderer(items, this.onItemEvent, this.onItemAction, this.onItemExtraAction, this.onPrimaryAction, this.onSecondaryAction)));
        return Unit.INSTANCE;
    }
}
