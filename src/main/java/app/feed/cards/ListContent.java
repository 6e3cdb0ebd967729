/*
 * Recomposes a list of cards by handing the items and the per-item callback to
 * CardsKt.renderItemList with the captured changed flags.
 */
package app.feed.cards;

import java.util.List;


import app.functions2.j_2;

import oj1.l_2;
import oj1.p_2;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ListContent implements p_2 {
    public final List items;
    public final l_2 onItem;
    public final int changedFlags;

    public ListContent(int changedFlags, List items, l_2 onItem) {
        this.items = items;
        this.onItem = onItem;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object v(Object o, Object o1) {
        j_2 composer = (j_2) o;
        // Bit 0 is set first, so stored flags of 0 reach updateChangedFlags as 1.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        CardsKt.renderItemList(items, onItem, composer, flags);
        return Unit.INSTANCE;
    }
}
