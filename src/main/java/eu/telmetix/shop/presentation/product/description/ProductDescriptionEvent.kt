package eu.telmetix.shop.presentation.product.description

import mvi.UiEffect

/**
 * One-time effects the product description handler sends to its screen.
 */
sealed interface ProductDescriptionEvent : UiEffect {
    /**
     * Opens the video with this id full screen.
     */
    data class NavigateToFullScreenVideo(val videoId: String) : ProductDescriptionEvent
}
