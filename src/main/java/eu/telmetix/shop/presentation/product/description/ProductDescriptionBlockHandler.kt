/*
 * Handles the product description block's actions and screen tracking. processIntent turns a
 * YouTube thumbnail click into a one-time NavigateToFullScreenVideo event that carries the clicked
 * video id. onResume reports a ProductDescriptionScreen for the product. Instances come from the
 * assisted Factory with their initial state.
 */
package eu.telmetix.shop.presentation.product.description

import app.analytics6.Tracker
import app.compose.screen.BaseViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import mvi.UiAction
import mvi.UiEffect
import app.screen.ProductDescriptionScreen

class ProductDescriptionBlockHandler @AssistedInject constructor(
    @Assisted private val initialState: ProductDescriptionBlockState,
    private val dispatcher: Tracker
) : BaseViewModel<ProductDescriptionBlockState, UiAction, UiEffect>(initialState) {

    /**
     * This is read from initialState on every access, so later state changes never alter the
     * tracked product id.
     */
    private val productId
        get() = initialState.productId

    override suspend fun processIntent(action: UiAction) {
        // The cast throws ClassCastException if any other UiAction type is dispatched here.
        action as ProductDescriptionAction
        when (action) {
            is ProductDescriptionAction.YoutubeThumbnailClicked -> {
                sendSideEffect(ProductDescriptionEvent.NavigateToFullScreenVideo(action.videoId))
            }
        }
    }

    override suspend fun onResume() {
        dispatcher.trackScreen(ProductDescriptionScreen(productId))
    }

    @AssistedFactory
    interface Factory {
        fun create(initialState: ProductDescriptionBlockState): ProductDescriptionBlockHandler
    }
}
