/*
 * Turns screen events into state changes and one-time effects for picking a video. processIntent
 * routes each event. Picker requests and permission results go through requestPermissionsIfNeeded,
 * which asks the permissions manager and emits either OpenVideoPicker or RequestPermissions. A
 * picked video moves the state from Initial to Loaded, and back emits NavigateBack.
 */
package app.factory7

import permissions.SystemPermissionsManager
import app.compose.screen.BaseViewModel
import app.factory7.SideEffect.NavigateBack
import app.factory7.SideEffect.OpenVideoPicker
import app.factory7.SideEffect.RequestPermissions
import app.factory7.SideEffect.ShowPermissionsDeniedMessage
import app.factory7.ViewEvent.OnBackClicked
import app.factory7.ViewEvent.OnOpenVideoPicker
import app.factory7.ViewEvent.OnPermissionsChangeResponse
import app.factory7.ViewEvent.OnSubmitVideo
import app.factory7.ViewEvent.OnVideoSelected

internal class VideoUploadViewModel(
    val systemPermissionsManager: SystemPermissionsManager
) : BaseViewModel<ViewState, ViewEvent, SideEffect>(ViewState.Initial) {

    override suspend fun processIntent(intent: ViewEvent) {
        when (intent) {
            is OnPermissionsChangeResponse -> {
                // Retry the picker only when every requested permission was granted
                if (intent.newPermissions.isEmpty() || intent.newPermissions.all { it.value }) {
                    // An empty map also takes this branch, so the manager is asked again instead
                    // of showing the denied message. A map like {a=true, b=false} fails all and
                    // goes to the else branch.
                    requestPermissionsIfNeeded()
                } else {
                    sendSideEffect(ShowPermissionsDeniedMessage)
                }
            }
            is OnOpenVideoPicker -> requestPermissionsIfNeeded()
            is OnVideoSelected -> reduceState { ViewState.Loaded(videoUploaded = intent.videoFileUri) }
            is OnSubmitVideo -> {}
            is OnBackClicked -> sendSideEffect(NavigateBack)
        }
    }

    /**
     * && short-circuits, so canOpenPicker is only called when hasPermissions is true. If either
     * check fails, the screen is asked to request permissions instead of opening the picker.
     */
    suspend fun requestPermissionsIfNeeded() {
        if (
            systemPermissionsManager.hasPermissions() &&
            systemPermissionsManager.canOpenPicker()
        ) {
            sendSideEffect(OpenVideoPicker)
        } else {
            sendSideEffect(RequestPermissions)
        }
    }
}
