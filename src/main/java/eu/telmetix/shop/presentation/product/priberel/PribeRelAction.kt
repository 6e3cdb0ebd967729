package eu.telmetix.shop.presentation.product.priberel

import mvi.UiAction

sealed interface PribeRelAction : UiAction {
    /**
     * On Image page changed to provide view of the different items selected in the viewPager.
     */
    data class OnImagePageChanged(val position: Int) : PribeRelAction

    /**
     * Used for the user to select an item by clicking the thumbnail
     */
    data class OnThumbnailClicked(val position: Int, val isVideo: Boolean, val thumbnailId: String) : PribeRelAction

    /**
     * Used by the user to click on the closeIcon and navigate back
     */
    object CloseIconClicked : PribeRelAction

    /**
     * Used for the user to click on the video play icon, called from the handler to sendSideEffect.
     */
    data class OnVideoClicked(val videoId: String) : PribeRelAction
}
