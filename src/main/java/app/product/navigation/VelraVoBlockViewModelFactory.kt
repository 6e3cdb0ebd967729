package app.product.navigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import eu.telmetix.shop.presentation.product.ProductFragment

/**
 * A factory for creating the viewModels for the product insurance block.
 */
class VelraVoBlockViewModelFactory(val fragment: ProductFragment) : ViewModelProvider.Factory {
    /**
     * Ignores modelClass and always returns the fragment's product insurance view model.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return fragment.velraVoViewModelFactory.create() as T
    }
}
