package app.product.navigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import eu.telmetix.shop.presentation.product.ProductFragment

/**
 * A factory for creating the viewModels for the student promotion block.
 */
class RenvoTixBlockViewModelFactory(val fragment: ProductFragment) : ViewModelProvider.Factory {
    /**
     * Ignores modelClass and always returns the student promotion view model; any other requested
     * type fails on first use.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return fragment.renvoTixBlockViewModelFactory.create() as T
    }
}
