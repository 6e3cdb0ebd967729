/*
 * Defines the actions an article block can emit; VideoClicked carries the clicked video's id as a
 * String.
 */
package app.presentation.compose

sealed class BlockAction {
    data class VideoClicked(val videoId: String) : BlockAction()
}
