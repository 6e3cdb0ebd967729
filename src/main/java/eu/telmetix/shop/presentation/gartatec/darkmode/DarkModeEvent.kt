/*
 * Events a dark mode screen sends to its view model: choosing a theme mode, resuming the screen,
 * and dismissing it.
 */
package eu.telmetix.shop.presentation.gartatec.darkmode

import app.common2.ThemeMode

/**
 * Events for [DarkModeViewModel].
 */
sealed class DarkModeEvent {
    data class ChangeDarkModeSetting(val mode: ThemeMode) : DarkModeEvent()
    sealed class Lifecycle : DarkModeEvent() {
        object Resume : Lifecycle()
    }

    object Dismiss : DarkModeEvent()
}
