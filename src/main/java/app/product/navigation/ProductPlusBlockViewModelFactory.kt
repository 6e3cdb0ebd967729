package app.product.navigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import eu.telmetix.shop.presentation.product.ProductFragment

/**
 * A factory for creating the viewModels for the product plus block.
 */
class ProductPlusBlockViewModelFactory(val fragment: ProductFragment) : ViewModelProvider.Factory {
    /**
     * Ignores modelClass and always returns the fragment's product plus block view model, so
     * request only that type.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return fragment.productPlusBlockViewModelFactory.create() as T
    }
}
