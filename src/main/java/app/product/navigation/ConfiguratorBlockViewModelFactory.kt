package app.product.navigation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import eu.telmetix.shop.presentation.product.ProductFragment

/**
 * A factory for creating the viewModels for the configurator block.
 */
class ConfiguratorBlockViewModelFactory(val fragment: ProductFragment) : ViewModelProvider.Factory {
    /**
     * Ignores modelClass and builds the configurator view model for the product id from the
     * fragment's arguments.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = fragment.configuratorBlockViewModelBehaviorFactory.create(fragment.getProductArgs().productId) as T
}
