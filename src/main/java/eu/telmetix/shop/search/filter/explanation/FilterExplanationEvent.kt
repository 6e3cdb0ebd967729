/*
 * Lists the user events this screen sends to its view model: leaving and tapping a video.
 */
package eu.telmetix.shop.search.filter.explanation

import app.compose.screen.UiAction

sealed interface FilterExplanationEvent:UiAction{
    data object NavigateBack: FilterExplanationEvent
    data class VideoClicked(val videoId:String): FilterExplanationEvent
}
