/*
 * Events a component can emit; VideoClicked carries the id of the clicked video.
 */
package eu.telmetix.designsystem.components

sealed class ComponentIntent {
    data class VideoClicked(val videoId: String) : ComponentIntent()
}
