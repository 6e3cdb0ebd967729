/*
 * Holds the chosen theme mode and the option list that DarkModeViewModel builds for the dark mode
 * screen.
 */
package eu.telmetix.shop.presentation.gartatec.darkmode

import app.common2.ThemeMode
import app.gartatec.DarkModeOption

data class DarkModeViewState(
    val selectedMode: ThemeMode,
    val content: ContentState.Content
) {
    sealed class ContentState {
        data class Content(val darkModeOptions: List<DarkModeOption>) : ContentState()
    }
}
