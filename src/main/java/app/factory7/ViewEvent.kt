/*
 * Events the screen sends to VideoUploadViewModel.processIntent. A permission result carries a map
 * whose Boolean values mark each entry as granted.
 */
package app.factory7

import mvi.UiAction
import java.net.URI

sealed interface ViewEvent : UiAction {
    data object OnOpenVideoPicker : ViewEvent
    data class OnPermissionsChangeResponse(val newPermissions: Map<String, Boolean>) : ViewEvent
    data object OnBackClicked : ViewEvent
    data class OnVideoSelected(val videoFileUri: URI) : ViewEvent
    data class OnSubmitVideo(val videoFileUri: URI) : ViewEvent
}
