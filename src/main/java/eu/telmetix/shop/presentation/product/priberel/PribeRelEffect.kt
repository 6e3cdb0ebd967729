package eu.telmetix.shop.presentation.product.priberel

import mvi.UiEffect

/**
 * Used for the UI to perform one time actions like navigate back and open a video.
 */
sealed interface PribeRelEffect : UiEffect {
    /**
     * Handled by popping the navigation back stack.
     */
    object NavigateBack : PribeRelEffect
    /**
     * Handled by opening the video with this id.
     */
    data class ShowVideo(val videoId: String) : PribeRelEffect
}
