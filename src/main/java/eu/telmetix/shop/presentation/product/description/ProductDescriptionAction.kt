package eu.telmetix.shop.presentation.product.description

import mvi.UiAction

/**
 * What the product description sends to its handler.
 */
sealed interface ProductDescriptionAction : UiAction {
    /**
     * A YouTube thumbnail in the description was tapped; carries the video's id.
     */
    data class YoutubeThumbnailClicked(val videoId: String) : ProductDescriptionAction
}
