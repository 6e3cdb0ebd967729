/*
 * Translates product-card intents from one search result row into search-result item intents and
 * pushes them onto the presenter's intents subject. Four card intent types are mapped. Any other
 * intent is dropped without an emission, and Unit is returned either way.
 */
package app.secondchance2;

import kotlin.Unit;
import eu.telmetix.shop.presentation.product.card.ProductCardIntent;
import eu.telmetix.shop.presentation.search.results.SearchResultItem;
import eu.telmetix.shop.presentation.search.results.SearchResultItem.SearchResultItemIntent;
import kotlin.jvm.functions.Function1;
import subjects.Subject;

public final class TalriLinHandler implements Function1 {
    public final SearchResultItem presenter;
    /**
     * Row position, passed along only with wish-list clicks.
     */
    public final int position;

    public TalriLinHandler(SearchResultItem searchResultItem, int i) {
        this.presenter = searchResultItem;
        this.position = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SearchResultItem searchResultItem = this.presenter;
        Subject<SearchResultItemIntent> intents = searchResultItem.intents;
        ProductCardIntent intent = (ProductCardIntent) obj;
        if (intent instanceof ProductCardIntent.NavigateToProduct) {
            // Navigation uses the presenter's own product id, not a value carried by the intent.
            intents.onNext(new SearchResultItemIntent.ItemClickedIntent(searchResultItem.product.id));
        } else if (intent instanceof ProductCardIntent.EnergyLabelClicked) {
            intents.onNext(new SearchResultItemIntent.EnergyLabelClickedIntent(((ProductCardIntent.EnergyLabelClicked) intent).imageUrl));
        } else if (intent instanceof ProductCardIntent.EnergySpecificationClicked) {
            // Energy clicks only copy the URL from the card intent into the matching item intent.
            intents.onNext(new SearchResultItemIntent.EnergySpecificationClickedIntent(((ProductCardIntent.EnergySpecificationClicked) intent).absoluteUrl));
        } else if (intent instanceof ProductCardIntent.WishListButtonClicked) {
            // Wish-list clicks carry the product id from the intent together with the stored row
            // position.
            intents.onNext(new SearchResultItemIntent.WishListButtonClickedIntent(((ProductCardIntent.WishListButtonClicked) intent).productId,
                    this.position));
        }
        return Unit.INSTANCE;
    }
}
