/*
 * Effects the video upload view model sends to the screen to carry out once, such as opening the
 * picker.
 */
package app.factory7

import mvi.UiEffect

sealed interface SideEffect : UiEffect {
    data object OpenVideoPicker : SideEffect
    data object RequestPermissions : SideEffect
    data object NavigateBack : SideEffect
    data object ShowPermissionsDeniedMessage : SideEffect
}
