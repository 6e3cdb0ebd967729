/*
 * Adapts the fragment's navigation arguments and injected assisted factory into a
 * ViewModelProvider.Factory. This lets the viewModels delegate build the view model with the title
 * and product id.
 */
package eu.telmetix.shop.presentation.search.accessories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

public class AccessorySearchResultsViewModelFactory(
    private val fragment: AccessorySearchResultsFragment,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val intent = fragment.args
        return fragment.viewModelFactory.create(
            searchQuery = intent.title,
            productId = intent.productId
        ) as T
    }
}
