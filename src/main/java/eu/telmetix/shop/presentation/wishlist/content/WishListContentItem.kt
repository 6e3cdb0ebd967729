/*
 * A list item that binds one product card and translates the card's own intents into
 * WishListContentComponent intents on the shared provider. bind subscribes to the card's intents,
 * tagging each with the adapter position, and then binds the product. The subscription is kept in
 * the item's DisposableBag and cleared when the view is recycled.
 */
package eu.telmetix.shop.presentation.wishlist.content

import adapter.AdapterItem
import android.view.View
import app.binding.adapter.ViewBindingAdapter
import app.binding.adapter.ViewBindingHolder
import io.reactivex.rxjava3.kotlin.addTo
import app.bindings.ProductCardPairBinding
import disposables.DisposableBag
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.product.card.ProductCardMolecule
import navigation.AddToCartNavigator
import app.productcard.ProductCardViewState
import subjects.Provider

data class WishListContentItem(
    val viewState: ProductCardViewState,
    val productIntents: Provider<WishListContentComponent.Intent>,
    val addToCartNavigator: AddToCartNavigator,
) : ViewBindingAdapter<ProductCardPairBinding>() {

    val disposables = DisposableBag()

    override fun getLayout(): Int = R.layout.item_wish_list

    /**
     * Items are matched by product id, so a changed card for the same product counts as the same
     * item.
     */
    override fun isSameAs(other: AdapterItem): Boolean {
        return other is WishListContentItem && viewState.id == other.viewState.id
    }

    override fun onViewRecycled(holder: ViewBindingHolder<ProductCardPairBinding>) {
        disposables.clear()
        super.onViewRecycled(holder)
    }

    override fun bind(binding: ProductCardPairBinding, position: Int) {
        with(binding) {
            // position is captured when bind runs, so the wishListIndex of an emitted intent is
            // the position at bind time, not necessarily the current one.
            molecule
                .intents
                .onEach { productIntent ->
                    productIntents.emit(
                        when (productIntent) {
                            is ProductCardMolecule.Intent.ToggleWishList -> when (productIntent) {
                                is ProductCardMolecule.Intent.ToggleWishList.AddProduct -> WishListContentComponent.Intent.NavigateToProduct(
                                    productId = productIntent.productId,
                                    wishListIndex = position,
                                )

                                is ProductCardMolecule.Intent.ToggleWishList.EnableBulkBuying -> WishListContentComponent.Intent.NavigateToProduct(
                                    productId = productIntent.productId,
                                    wishListIndex = position,
                                )

                                is ProductCardMolecule.Intent.ToggleWishList.RemoveProduct -> WishListContentComponent.Intent.RemoveProduct(
                                    productId = productIntent.productId,
                                    wishListIndex = position,
                                )

                                // Unlike the other branches, this one takes the product id from
                                // the bound view state rather than from the intent.
                                ProductCardMolecule.Intent.ToggleWishList.ShowImageUpload -> WishListContentComponent.Intent.NavigateToProduct(
                                    productId = viewState.id,
                                    wishListIndex = position,
                                )
                            }

                            // The label image comes from the product's energy label data.
                            ProductCardMolecule.Intent.ToEnergyLabelImage ->
                                WishListContentComponent.Intent.ToEnergyLabelImage(viewState.energyLabel.imageUrl)

                            // Like the label image, the specification URL is read from the bound
                            // view state's energy label.
                            ProductCardMolecule.Intent.ToEnergySpecification ->
                                WishListContentComponent.Intent.ToEnergySpecification(viewState.energyLabel.specificationUrl)
                        },
                    )
                }
                .subscribe()
                .addTo(disposables)

            molecule.bindProduct(viewState, addToCartNavigator)
        }
    }

    /**
     * The root view itself is the ProductCardMolecule and is passed as both arguments of the
     * binding.
     */
    override fun createBinding(view: View): ProductCardPairBinding = view
        .let { it as ProductCardMolecule }
        .let { ProductCardPairBinding(it, it) }
}
