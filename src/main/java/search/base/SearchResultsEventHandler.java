/*
 * Int-coded one-argument handler with three jobs. Code 0 maps an intent from a search result card
 * to the matching search event and sends it to the fragment's view model. Code 1 turns a visual
 * entrance card click into a card click intent that carries the card's id. Any other code tests a
 * navigation destination against the k_4 map held by an s6.k_2.
 */
package search.base;

import kotlin.jvm.functions.Function1;

import eu.telmetix.designsystem.molecules.visualentrancecard.VisualEntranceCard;
import eu.telmetix.shop.presentation.search.results.SearchResultItem;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import navigation.NavDestination;

public final class SearchResultsEventHandler
implements Function1 {
    public final Object target;
    public final int kind;

    /**
     * The kind fixes both the target and the argument types; VisualEntranceCardClickListener.apply
     * relies on kind 1, because it casts the result to a card intent.
     */
    public SearchResultsEventHandler(int n, Object object) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                BaseSearchFragment baseSearchFragment = (BaseSearchFragment)this.target;
                SearchResultItem.SearchResultItemIntent searchResultItemIntent = (SearchResultItem.SearchResultItemIntent)object;
                KProperty[] kPropertyArray = BaseSearchFragment.delegatedProperties;
                // Each intent subtype copies its own fields into its event. Compare clicks carry
                // the product id, product type id and selection flag; energy label and
                // specification clicks carry their image or absolute URL; item and second chance
                // clicks carry the product id; wish list clicks carry the product id and list
                // index.
                if (searchResultItemIntent instanceof SearchResultItem.SearchResultItemIntent.CompareProductIntent) {
                    SearchResultItem.SearchResultItemIntent.CompareProductIntent compareProductIntent = (SearchResultItem.SearchResultItemIntent.CompareProductIntent)searchResultItemIntent;
                    baseSearchFragment.getViewModel().handleAction(new SearchEvent.CompareProductClicked(compareProductIntent.productId, compareProductIntent.productTypeId, compareProductIntent.isSelected));
                } else if (searchResultItemIntent instanceof SearchResultItem.SearchResultItemIntent.EnergyLabelClickedIntent) {
                    baseSearchFragment.getViewModel().handleAction(new SearchEvent.EnergyLabelClicked(((SearchResultItem.SearchResultItemIntent.EnergyLabelClickedIntent)searchResultItemIntent).imageUrl));
                } else if (searchResultItemIntent instanceof SearchResultItem.SearchResultItemIntent.EnergySpecificationClickedIntent) {
                    baseSearchFragment.getViewModel().handleAction(new SearchEvent.EnergySpecificationClicked(((SearchResultItem.SearchResultItemIntent.EnergySpecificationClickedIntent)searchResultItemIntent).absoluteUrl));
                } else if (searchResultItemIntent instanceof SearchResultItem.SearchResultItemIntent.ItemClickedIntent) {
                    baseSearchFragment.getViewModel().handleAction(new SearchEvent.ViewProduct(((SearchResultItem.SearchResultItemIntent.ItemClickedIntent)searchResultItemIntent).productId));
                } else if (searchResultItemIntent instanceof SearchResultItem.SearchResultItemIntent.SecondChanceOptionClickedIntent) {
                    baseSearchFragment.getViewModel().handleAction(new SearchEvent.SecondChanceOptionClicked(((SearchResultItem.SearchResultItemIntent.SecondChanceOptionClickedIntent)searchResultItemIntent).productId));
                } else {
                    // An intent of any other subtype fails with NoWhenBranchMatchedException
                    // rather than being ignored.
                    if (!(searchResultItemIntent instanceof SearchResultItem.SearchResultItemIntent.WishListButtonClickedIntent)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    SearchResultItem.SearchResultItemIntent.WishListButtonClickedIntent wishListButtonClickedIntent = (SearchResultItem.SearchResultItemIntent.WishListButtonClickedIntent)searchResultItemIntent;
                    baseSearchFragment.getViewModel().handleAction(new SearchEvent.OnWishListButtonClicked(wishListButtonClickedIntent.productId, wishListButtonClickedIntent.index));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                VisualEntranceCard visualEntranceCard = (VisualEntranceCard)this.target;
                Unit unit = (Unit)object;
                // The Unit argument only has to be non-null; its value is not used.
                Intrinsics.checkNotNullParameter(unit, "it");
                String id = visualEntranceCard.id;
                // A card without an id ends in a throw, so no click intent is built for it.
                if (id == null) {
                    Intrinsics.n("id");
                    throw null;
                }
                return new VisualEntranceCard.CardIntent.CardClick(id);
            }
        }
        s6.k_2 impl = (s6.k_2)this.target;
        NavDestination navDestination = (NavDestination)object;
        Intrinsics.checkNotNullParameter(navDestination, "destination");
        // Returns boxed true only when k_4 has no key equal to the destination's b.e value, and
        // false when it does.
        return !impl.k_4.containsKey(navDestination.b.e);
    }
}
