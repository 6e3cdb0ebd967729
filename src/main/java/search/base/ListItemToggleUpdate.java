/*
 * Flips the wish-list flag of the one card whose index equals the clicked event's position. The
 * cards come from the Content held in items, not from the incoming state. The rest of the incoming
 * state is kept, but its content is replaced by a copy of items.
 */
package search.base;

import java.util.ArrayList;

import app.productcard.ProductCardViewState;

public final class ListItemToggleUpdate implements oj1.l_2 {
    public final BaseSearchViewState.ContentViewState.Content items;
    public final SearchEvent.OnWishListButtonClicked index;
    public final boolean enabled;

    public ListItemToggleUpdate(BaseSearchViewState.ContentViewState.Content content, SearchEvent.OnWishListButtonClicked onWishListButtonClicked, boolean isInWishlist) {
        this.items = content;
        this.index = onWishListButtonClicked;
        this.enabled = isInWishlist;
    }

    @Override
    public final Object j(Object p1) {
        BaseSearchViewState it = (BaseSearchViewState) p1;
        BaseSearchViewState.ContentViewState.Content content = this.items;
        Iterable<ProductCardViewState> iterable = (Iterable) content.items;
        int i2 = 0;

        ArrayList mutableList = new ArrayList<>(aj1.s_2.r(iterable, 10));

        for (ProductCardViewState obj : iterable) {
            int next = i2 + 1;
            // i2 starts at 0 and only grows, so this branch can run only if the counter overflows
            // past Integer.MAX_VALUE.
            if (i2 < 0) {
                aj1.r_2.o();
                throw null;
            }
            ProductCardViewState searchItem = obj;
            // Example: position 2 with enabled true sets the third card's flag to false; a
            // position outside the list changes no card.
            if (i2 == index.position) {
                searchItem = ProductCardViewState.copy$default(obj, null, null, !enabled, 0xDFFFFFFF);
            }
            mutableList.add(searchItem);
            i2 = next;
        }

        return BaseSearchViewState.copy$default(
                it,
                false,
                BaseSearchViewState.ContentViewState.Content.copy$default(content, mutableList, null, null, false, false, 126),
                false,
                null,
                null,
                123
        );

    }
}
