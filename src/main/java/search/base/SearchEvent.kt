/*
 * Defines the closed set of user and lifecycle events that the search view model receives. Because
 * the class is sealed, a `when` over it can be checked for exhaustiveness, so adding a subclass
 * forces every exhaustive `when` to handle it.
 */
package search.base

import app.comparison3.ComparisonProduct
import eu.telmetix.shop.search.results.presentation.api.models.TempSearchResult

sealed class SearchEvent {
    data object ComparisonIconClicked : SearchEvent()
    data object ViewFilters : SearchEvent()
    data object LoadMoreResults : SearchEvent()
    data class ViewProduct(val id: String) : SearchEvent()

    data class RelevantSegmentClicked(
        val label: String,
        val basePath: String,
        val index: Int,
        val listLength: Int
    ) : SearchEvent()

    data class EnergyLabelClicked(val imageUri: String?) : SearchEvent()

    data class EnergySpecificationClicked(val absoluteUrl: String) : SearchEvent()

    data class OnSecondChanceProductClicked(val productId: String) : SearchEvent()

    data object ViewComparisonLinkClicked : SearchEvent()

    data class SecondChanceOptionClicked(val productId: String) : SearchEvent()

    data class OnAddSecondChanceProductToCartClicked(val productId: String) : SearchEvent()

    /**
     * Nested sealed group, so a handler can match every lifecycle event at once with an is-check
     * on Lifecycle.
     */
    sealed class Lifecycle : SearchEvent() {
        data object OnResume : Lifecycle()
    }

    data class CompareProductClicked(
        val id: String,
        val productTypeId: String?,
        val isSelected: Boolean
    ) : SearchEvent()

    data class ApplyFilterDataReceived(val usedFilterStoreId: Long, val tempSearchResult: TempSearchResult) : SearchEvent()

    data class OnWishListButtonClicked(val productId: String, val index: Int) : SearchEvent()

    /**
     * Built from a Set by the compared-products collector, so the list holds no duplicates and
     * follows the set's iteration order.
     */
    data class ComparedProductsChanged(val products: List<ComparisonProduct>) : SearchEvent()
    data object DirectPurchaseLabelClicked : SearchEvent()
}
