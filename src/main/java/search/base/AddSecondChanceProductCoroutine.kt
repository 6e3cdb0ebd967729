/*
 * Adds a second-chance product to the cart. A Success or an Error clears that product's cart
 * loading flag, tracks a metric, and then emits either a navigation to the cart or a failure
 * action.
 */
package search.base

import app.home.MetricEvent
import eu.telmetix.shop.common.Resource

internal suspend fun BaseSearchViewModel.addSecondChanceProductToCart(event: SearchEvent.OnAddSecondChanceProductToCartClicked) {
    val resource = cartRepository.addProduct(event.productId, null, true)
    if (resource is Resource.Success) {
        reduceState(CartLoadingStateUpdater(event.productId, false))
        metricTracker.track(MetricEvent.SecondChanceAddedToCart)
        sendEvent(BaseSearchAction.Navigation.ToCart(event.productId))
    }
    // A result that is neither Success nor Error leaves the loading flag as it is.
    if (resource is Resource.Error) {
        reduceState(CartLoadingStateUpdater(event.productId, false))
        logger.failure("Add second chance product (" + event.productId + ") to card from search failed", resource.error)
        metricTracker.track(MetricEvent.SecondChanceAddToCartFailed)
        sendEvent(BaseSearchAction.AddToCartFailed)
    }
}
