/*
 * Reducer that refreshes comparison data in the search view state. It rebuilds the comparison icon
 * state from the list size, and when results are showing it rebuilds every product card's
 * comparison item through the view model's results mapper.
 */
package search.base;

import app.belneza.ComparisonState;
import kotlin.jvm.functions.Function1;
import app.productcard.ProductCardViewState;
import app.secondchance2.CompareItemBase;

import java.util.ArrayList;
import java.util.List;

public final class ProductListStateUpdater
implements Function1 {
    public final List items;
    public final boolean sizeKnown;
    public final SearchViewModel viewModel;

    public ProductListStateUpdater(boolean bl, List list, SearchViewModel searchViewModel) {
        this.sizeKnown = bl;
        this.items = list;
        this.viewModel = searchViewModel;
    }

    @Override
    public final Object invoke(Object object) {
        BaseSearchViewState baseSearchViewState = (BaseSearchViewState)object;
        // With sizeKnown true and three items this yields ComparisonState(3); with sizeKnown false
        // the icon state is null.
        ComparisonState comparisonIconViewState = this.sizeKnown ? new ComparisonState(this.items.size()) : null;
        BaseSearchViewState.ContentViewState contentViewState = baseSearchViewState.content;
        BaseSearchViewState.ContentViewState.Content content;
        if (contentViewState instanceof BaseSearchViewState.ContentViewState.Content) {
            content = (BaseSearchViewState.ContentViewState.Content)contentViewState;
        } else {
            content = null;
        }
        // Loading, idle or other non-content states skip the mapping and pass through as they
        // were.
        if (content != null) {
            CompareItemBase comparisonItem = this.viewModel.resultsMapper;
            Iterable<ProductCardViewState> products = (Iterable)content.items;
            ArrayList collection = new ArrayList(aj1.s_2.r(products, 10));
            for (ProductCardViewState productCardViewState : products) {
                // Each card gets a comparison item created from its own id with true as the second
                // argument, whether or not the card is in items.
                collection.add(ProductCardViewState.copy(productCardViewState, comparisonItem.comparisonItem.create(productCardViewState.id, true), null, null, -16385));
            }
            contentViewState = BaseSearchViewState.ContentViewState.Content.copy(content, collection, null, null, false, false, 126);
        }
        return BaseSearchViewState.copy(baseSearchViewState, false, contentViewState, false, null, comparisonIconViewState, 59);
    }
}
