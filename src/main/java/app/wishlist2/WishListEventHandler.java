/*
 * Turns product-card intents from one wishlist row into wishlist content intents and sends them
 * through the item's productIntents provider. Remove and navigate intents carry the product id
 * plus this row's index. Energy-label and energy-specification clicks pass on only their URL.
 * Intents of any other type send nothing, and every call returns Unit.
 */
package app.wishlist2;

import app.events.Provider;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import eu.telmetix.shop.presentation.product.card.ProductCardIntent;
import eu.telmetix.shop.presentation.wishlist.content.WishListContentComponent;
import eu.telmetix.shop.presentation.wishlist.content.WishListContentItem;

public final class WishListEventHandler implements Function1 {
    public final WishListContentItem wishListContentItem;
    /**
     * The row's position in the wishlist, attached only to the remove and navigate intents.
     */
    public final int index;

    @Override
    public final Object invoke(Object obj) {
        // The provider is read from the item on every call rather than kept in this handler.
        Provider<WishListContentComponent.Intent2> productIntents = this.wishListContentItem.productIntents;
        ProductCardIntent productCardIntent = (ProductCardIntent) obj;
        int index = this.index;
        if (productCardIntent instanceof ProductCardIntent.RemoveProduct) {
            productIntents.send(new WishListContentComponent.Intent2.RemoveProduct(((ProductCardIntent.RemoveProduct) productCardIntent).productId, index));
        } else if (productCardIntent instanceof ProductCardIntent.NavigateToProduct) {
            productIntents.send(new WishListContentComponent.Intent2.NavigateToProduct(((ProductCardIntent.NavigateToProduct) productCardIntent).productId, index));
        } else if (productCardIntent instanceof ProductCardIntent.EnergyLabelClicked) {
            // Energy intents carry no index, so the row position is lost for these two cases.
            productIntents.send(new WishListContentComponent.Intent2.ToEnergyLabelImage(((ProductCardIntent.EnergyLabelClicked) productCardIntent).imageUrl));
        } else if (productCardIntent instanceof ProductCardIntent.EnergySpecificationClicked) {
            productIntents.send(new WishListContentComponent.Intent2.ToEnergySpecification(((ProductCardIntent.EnergySpecificationClicked) productCardIntent).absoluteUrl));
        }
        return Unit.INSTANCE;
    }

    public WishListEventHandler(WishListContentItem wishListContentItem, int index) {
        this.wishListContentItem = wishListContentItem;
        this.index = index;
    }
}
