/*
 * Lists what the view model asks this screen to do: go back or open a video.
 */
package eu.telmetix.shop.search.filter.explanation

import app.compose.screen.UiEffect

sealed interface FilterExplanationSideEffect:UiEffect {
    data object Back:FilterExplanationSideEffect
    data class ToVideo(val videoId:String):FilterExplanationSideEffect
}
