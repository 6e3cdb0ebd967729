/*
 * A search result row that binds one product card and turns its callbacks into
 * SearchResultItemIntent values pushed into a shared Provider. A full bind sets the product data,
 * the second-chance click, the wish-list subscription and the compare callback. A bind with the
 * checkbox payload only refreshes the checkbox and the compare callback. Rows match by
 * viewState.id, and the checkbox payload is produced only when the compare checkbox state differs.
 * Subscriptions live in this item's CompositeDisposable and are also tracked per card binding in a
 * companion WeakHashMap, so a recycled card drops the previous item's subscription when it is
 * rebound or unbound.
 */
package eu.telmetix.shop.presentation.search.results

import android.view.View
import androidx.compose.ui.platform.ComposeView
import java.util.WeakHashMap
import app.callbacks3.addTo
import eu.telmetix.shop.R
import search.base.SearchTextListener
import app.productcard.ProductCardViewState
import app.bindings.ResultListItemBinding
import ls.DiffItem
import app.binding.adapter.ViewBindingAdapter
import app.binding.adapter.ViewBindingHolder
import app.ui.confetti.setOnClick
import xi1.Provider
import io.reactivex.rxjava3.disposables.CompositeDisposable

data class SearchResultItem(
    val viewState: ProductCardViewState,
    val addToCartNavigator: SearchTextListener,
    val intents: Provider<SearchResultItemIntent>,
    val mainProductId: String? = null,
) : ViewBindingAdapter<ResultListItemBinding>() {
    /**
     * Events a single row reports, sent through the intents Provider.
     */
    sealed class SearchResultItemIntent {
        data class ItemClicked(val productId: String) : SearchResultItemIntent()

        data class CompareProduct(
            val productId: String,
            val productTypeId: String?,
            val isSelected: Boolean,
        ) : SearchResultItemIntent()

        data class EnergyLabelClicked(val imageUrl: String) : SearchResultItemIntent()

        data class EnergySpecificationClicked(val absoluteUrl: String) : SearchResultItemIntent()

        data class SecondChanceOptionClicked(val productId: String) : SearchResultItemIntent()

        data class OnWishListButtonClicked(
            val productId: String,
            val index: Int,
        ) : SearchResultItemIntent()
    }

    /**
     * clear() is used rather than dispose(), so this composite still accepts subscriptions when
     * the same item is bound again later.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun getLayout(): Int = R.layout.item_search_result

    /**
     * Identity depends only on the product id, so a row with the same id but changed content still
     * counts as the same item.
     */
    override fun areItemsTheSame(newItem: DiffItem) = newItem is SearchResultItem && viewState.id == newItem.viewState.id

    /**
     * For example, an old checkbox state of unchecked and a new one of checked gives the payload
     * 1. Any other difference alone gives null, so the three-argument bind falls through to a full
     * bind.
     */
    override fun getChangePayload(newItem: DiffItem): Any? =
        if (newItem is SearchResultItem && newItem.viewState.compareCheckbox != viewState.compareCheckbox) {
            CHECKBOX_STATE_CHANGED
        } else {
            null
        }

    override fun unbind(viewHolder: ViewBindingHolder<ResultListItemBinding>) {
        disposables.clear()
        // The composite stored for this card may belong to a different item that fully bound it
        // last, so it is cleared as well.
        boundDisposables.remove(viewHolder.binding)?.clear()

        // Replace the compose content of the recycled card.
        with(viewHolder.binding.secondCard) {
            findViewById<ComposeView>(R.id.second_chance_option_compose_view).setContent {
                SecondChanceOptionComposable()
            }
            findViewById<ComposeView>(R.id.view_product_highlights).setContent {
                ProductCardHighlightStartProductFeatures()
            }
        }
        super.unbind(viewHolder)
    }

    override fun bind(
        binding: ResultListItemBinding,
        position: Int,
    ) {
        binding.secondCard.bindProduct(
            viewState = viewState,
            addToCartNavigator = addToCartNavigator,
            mainProductId = mainProductId,
        )

        // The click reports viewState.id, not mainProductId.
        binding.secondCard.findViewById<View>(R.id.second_chance_option_compose_view)
            .setOnClick { _ ->
                intents.onNext(
                    SearchResultItemIntent.SecondChanceOptionClicked(viewState.id),
                )
            }

        // Drops the card's earlier subscription (of the item bound before, or this item's own
        // earlier bind) before subscribing again.
        boundDisposables.put(binding, disposables)?.clear()
        // Only wish-list clicks are forwarded, tagged with the position given to this bind. Every
        // other card intent is dropped.
        binding.secondCard.getIntents().subscribe { productCardIntent ->
            when (productCardIntent) {
                is ProductItemIntent.WishListClicked ->
                    intents.onNext(
                        SearchResultItemIntent.OnWishListButtonClicked(
                            productId = productCardIntent.productId,
                            index = position,
                        ),
                    )
                else -> Unit
            }
        }.addTo(disposables)

        // Replaces any callback left by a previous item, so compare clicks report to this item's
        // provider.
        binding.secondCard.onCompareClicked = { productId, productTypeId, isSelected ->
            intents.onNext(
                SearchResultItemIntent.CompareProduct(
                    productId = productId,
                    productTypeId = productTypeId,
                    isSelected = isSelected,
                ),
            )
        }
    }

    override fun bind(
        binding: ResultListItemBinding,
        position: Int,
        payloads: List<Any>,
    ) {
        // With no payload, the whole card is rebound.
        if (payloads.isEmpty()) {
            bind(binding, position)
        } else {
            // Payloads other than the checkbox constant are ignored.
            payloads.forEach { payload ->
                if (payload == CHECKBOX_STATE_CHANGED) {
                    binding.secondCard.bindCheckbox(
                        compareCheckboxViewState = viewState.compareCheckbox,
                    )
                    // The callback is reassigned because the card may still hold a lambda from an
                    // earlier item instance with another provider.
                    binding.secondCard.onCompareClicked = { productId, productTypeId, isSelected ->
                        intents.onNext(
                            SearchResultItemIntent.CompareProduct(
                                productId = productId,
                                productTypeId = productTypeId,
                                isSelected = isSelected,
                            ),
                        )
                    }
                }
            }
        }
    }

    override fun createBinding(view: View) = ResultListItemBinding.bind(view)

    private companion object {
        // The payload is boxed when passed through the payload list, and == compares it by value.
        @Suppress("ConstPropertyName")
        private const val CHECKBOX_STATE_CHANGED = 1

        // The subscriptions of the item that last fully bound each card, cleared when that card is unbound.
        private val boundDisposables = WeakHashMap<ResultListItemBinding, CompositeDisposable>()
    }
}
