/*
 * Maps a ConversationItem to the value of its id. RegionListBuilder hands this extractor to
 * LazyListItems.ItemLookup together with the item list. A null item throws through the not-null
 * check.
 */
package app.onboarding.lazylist;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.livechat.model.ConversationItem;

public final class RegionKeyExtractor implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ConversationItem conversationItem = (ConversationItem) obj;
        Intrinsics.checkNotNullParameter(conversationItem, "it");
        return conversationItem.getId().getValue();
    }
}
