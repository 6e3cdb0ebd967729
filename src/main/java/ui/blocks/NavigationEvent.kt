/*
 * One-off navigation effects that BlockViewModel sends. The video and link events carry the id or
 * url to open.
 */
package ui.blocks

import app.mvi.UiEffect

sealed interface NavigationEvent : UiEffect {
    object NavigateBack : NavigationEvent

    object CloseScreen : NavigationEvent

    data class ToFullscreenVideo(val videoId: String) : NavigationEvent

    data class ToLink(val url: String) : NavigationEvent
}
