/*
 * Marks the search result cards whose second-chance id equals targetId as LOADING or ENABLED,
 * depending on loading. It builds a new card list and a copied state, leaving the other cards as
 * they are and returning any non-Content state unchanged.
 */
package search.base;

import java.util.ArrayList;

import button.colors.ControlState;
import app.productcard.ProductCardViewState;
import app.facebook2.SecondChanceData;
import kotlin.jvm.internal.Intrinsics;

public final class ItemLoadingUpdate implements oj1.l_2 {
    public final String targetId;
    public final boolean loading;

    public ItemLoadingUpdate(String str, boolean z) {
        this.targetId = str;
        this.loading = z;
    }

    @Override
    public final Object j(Object p1) {
        BaseSearchViewState state = (BaseSearchViewState) p1;
        BaseSearchViewState.ContentViewState resultsViewState = state.content;

        if (resultsViewState instanceof BaseSearchViewState.ContentViewState.Content) {
            BaseSearchViewState.ContentViewState.Content c = (BaseSearchViewState.ContentViewState.Content) resultsViewState;
            Iterable<ProductCardViewState> v1 = (Iterable) c.items;

            ArrayList mutableList = new ArrayList<>(aj1.s_2.r(v1, 10));

            for (ProductCardViewState searchItem : v1) {
                SecondChanceData secondChanceData = searchItem.secondChanceData;
                // A card without second-chance data gives null here, and Intrinsics.areEqual
                // treats two nulls as equal, so a null targetId selects exactly those cards.
                String lastResolvedNavigation = secondChanceData != null ? secondChanceData.id : null;

                // Every matching card is updated, not just the first, if several share the id.
                if (Intrinsics.areEqual(lastResolvedNavigation, targetId)) {
                    searchItem = ProductCardViewState.copy$default(searchItem, null, loading ? ControlState.LOADING : ControlState.ENABLED, null, 0xEFFFFFFF);
                }

                mutableList.add(searchItem);
            }

            return BaseSearchViewState.copy$default(
                    state,
                    false,
                    BaseSearchViewState.ContentViewState.Content.copy$default(c, mutableList, null, null, false, false, 126),
                    false,
                    null,
                    null,
                    123
            );
        }
        // Idle, empty-label or other content states come back as the same object.
        return state;
    }
}
