/*
 * Actions the results list reports upward, including scrolling, opening a product, toggling
 * compare and tapping an energy label.
 */
package eu.telmetix.shop.presentation.search.results

sealed class SearchResultsIntent {
    data object StartScroll : SearchResultsIntent()

    data class ViewProduct(val id: String) : SearchResultsIntent()

    data class CompareProduct(val id: String, val isSelected: Boolean) : SearchResultsIntent()

    data class EnergyLabelClicked(val imageUrl: String?) : SearchResultsIntent()
}
