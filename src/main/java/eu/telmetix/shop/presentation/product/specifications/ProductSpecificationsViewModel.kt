/*
 * Reports a screen view for the specifications sheet and otherwise does nothing. Dagger injects
 * Tracker, while the block state is supplied at runtime through the assisted factory. On creation
 * it tracks the screen for the product id.
 */
package eu.telmetix.shop.presentation.product.specifications

import app.analytics6.Tracker

import app.compose.screen.BaseViewModel

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import productspecifications.ProductSpecificationsAction

import app.screen.ProductSpecificationsScreen

class ProductSpecificationsViewModel @AssistedInject constructor(
    @Assisted private val state: ProductSpecificationsBlockState,
    private val repository: Tracker
) : BaseViewModel(state) {

    /**
     * Dagger generates this factory, and the fragment calls create with the state from its
     * navigation arguments.
     */
    @AssistedFactory
    interface ProductSpecificationsViewModelFactory {
        fun create(state: ProductSpecificationsBlockState): ProductSpecificationsViewModel
    }

    override suspend fun onCreate() {
        repository.trackScreen(
            ProductSpecificationsScreen(state.productId)
        )
    }

    override suspend fun handleResult(action: ProductSpecificationsAction) {
        // No actions to process at the moment
    }
}
