/*
 * Adds a product's second chance variant to the cart. When invoked, it reads the card's second
 * chance data, and only if both the data and its id are present does it send an add-to-cart event
 * with that id to the search fragment's view model.
 */
package search.base;

import app.facebook2.SecondChanceData;
import kotlin.jvm.functions.Function0;
import app.productcard.ProductCardViewState;

import kotlin.Unit;
import kotlin.reflect.KProperty;

public final class DeepLinkHandler
implements Function0 {
    public final ProductCardViewState product;
    public final BaseSearchFragment fragment;

    public DeepLinkHandler(ProductCardViewState productCardViewState, BaseSearchFragment baseSearchFragment) {
        this.product = productCardViewState;
        this.fragment = baseSearchFragment;
    }

    @Override
    public final Object invoke() {
        KProperty[] kPropertyArray = BaseSearchFragment.delegatedProperties;
        SecondChanceData secondChanceData = this.product.secondChanceData;
        // If either the data or the id is missing, the call does nothing and still returns Unit.
        if (secondChanceData != null) {
            String id = secondChanceData.id;
            if (id != null) {
                this.fragment.getViewModel().handleAction(new SearchEvent.AddSecondChanceProductToCart(id));
            }
        }
        return Unit.INSTANCE;
    }
}
