/*
 * Defines the intents that content blocks raise, so far only a video tap.
 */
package eu.telmetix.shop.search.filter.explanation

sealed class ContentBlockIntent {
    data class VideoClicked(val videoId: String) : ContentBlockIntent()
}
