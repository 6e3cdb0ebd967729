/*
 * A vertical RecyclerView that renders wish list view states as adapter items and forwards user
 * actions from those items as Intents. render replaces or clears the adapter contents according to
 * the state. Every product and header item it creates receives the same intentSubject, so all
 * their actions come out of the single intents stream.
 */
package eu.telmetix.shop.presentation.wishlist.content

import adapter.ActionEvent
import adapter.ActionRelay
import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.attributes.DividerDecoration
import eu.telmetix.shop.presentation.wishlist.EmptyContentOrganism
import kotlinx.parcelize.Parcelize
import navigation.AddToCartNavigator
import app.secondchance2.ProductCardPlaceholderBinding
import app.productcard.ProductCardViewState
import reactive.EventStream
import subjects.Provider
import wishlistheader.ArPhotoArgs
import app.wishlist2.WishListEventHandler

class WishListContentComponent(context: Context, attributeSet: AttributeSet) : RecyclerView(context, attributeSet, 0) {

    /**
     * Actions the list reports to its host; wishListIndex is the adapter position the item had
     * when it was bound.
     */
    sealed class Intent {
        object Dismiss : Intent()
        data class NavigateToProduct(val productId: String, val wishListIndex: Int) : Intent()
        data class RemoveProduct(val productId: String, val wishListIndex: Int) : Intent()
        object Reset : Intent()
        data class ToEnergyLabelImage(val imageUrl: String) : Intent()
        data class ToEnergySpecification(val url: String) : Intent()
    }

    sealed interface ViewState : Parcelable {

        @Parcelize
        data class Content(
            val products: List<ProductCardViewState>,
            val canIShareTheWishList: Boolean,
            val showLinkToLogin: Boolean,
        ) : ViewState

        @Parcelize
        data class Empty(
            val emptyViewState: EmptyContentOrganism.ViewState,
        ) : ViewState

        @Parcelize
        object Finished : ViewState

        @Parcelize
        data class Loading(
            val canIShareTheWishList: Boolean,
        ) : ViewState

        @Parcelize
        object Idle : ViewState
    }

    val itemAdapter = ActionRelay<ActionEvent>()

    val intentSubject: Provider<Intent> = Provider()

    val intents: EventStream<Intent> get() = intentSubject

    /**
     * Sets up the relay as the adapter, a vertical LinearLayoutManager and a divider decoration
     * once, at construction.
     */
    init {
        adapter = itemAdapter
        layoutManager = LinearLayoutManager(context)
        addItemDecoration(DividerDecoration(true))
    }

    fun render(viewState: ViewState, addToCartNavigator: AddToCartNavigator) {
        when (viewState) {
            is ViewState.Loading -> {
                // Shows five placeholder cards while loading, with the event handler item appended
                // after them only when the list can be shared.
                itemAdapter.update((1..5).map { ProductCardPlaceholderBinding() })
                if (viewState.canIShareTheWishList) {
                    itemAdapter.add(WishListEventHandler())
                }
            }

            is ViewState.Content -> {
                // The share flag of Content is ignored here; only the products and the login-link
                // flag are used.
                val (products, _, showLinkToLogin) = viewState
                itemAdapter.update(
                    products.map { product ->
                        WishListContentItem(
                            viewState = product,
                            productIntents = intentSubject,
                            addToCartNavigator = addToCartNavigator,
                        )
                    },
                )
                // The header item is appended after the product items, and it is only added when
                // the login link is shown.
                if (showLinkToLogin) {
                    itemAdapter.add(
                        WishListContentHeaderItem(
                            viewState = ArPhotoArgs(
                                products.map { it.id },
                                showLinkToLogin,
                            ),
                            intentSubject = intentSubject,
                        ),
                    )
                }
            }

            is ViewState.Finished, is ViewState.Empty -> itemAdapter.clear()

            // Idle keeps the current items.
            is ViewState.Idle -> Unit
        }
    }
}
