/*
 * Turns the stored dark mode setting into a view state that lists light, dark and system options
 * with labels, and handles the screen's events. A mode change is written to darkModeSettings and
 * applied through NightModeUtils, and the state is rebuilt only in some cases. Dismiss is sent on
 * as a Back command, and resume records a screen view.
 */
package eu.telmetix.shop.presentation.gartatec.darkmode

import app.analytics6.Tracker
import app.common2.BaseViewModel
import app.common2.StringResolver
import app.common2.ThemeMode
import app.gartatec.DarkModeOption
import app.gartatec.DarkModeSettings
import eu.telmetix.shop.R
import screens.DarkModeScreen
import app.common.ui.NightModeUtils

class DarkModeViewModel(
    private val navigator: Tracker,
    private val darkModeSettings: DarkModeSettings,
    private val stringProvider: StringResolver
) : BaseViewModel<DarkModeViewState, DarkModeNavigationCommand>(null) {

    /**
     * Reads darkModeSettings.mode once for selectedMode and again for each option, so every
     * isSelected matches the mode at call time; the options are always in light, dark, system
     * order.
     */
    fun buildViewState(): DarkModeViewState {
        return DarkModeViewState(
            selectedMode = darkModeSettings.mode,
            content = DarkModeViewState.ContentState.Content(
                listOf(
                    DarkModeOption(
                        ThemeMode.LIGHT,
                        stringProvider.getResourceString(R.string.dark_mode_setting_light),
                        isSelected = darkModeSettings.mode == ThemeMode.LIGHT
                    ),
                    DarkModeOption(
                        ThemeMode.DARK,
                        stringProvider.getResourceString(R.string.dark_mode_setting_dark),
                        isSelected = darkModeSettings.mode == ThemeMode.DARK
                    ),
                    DarkModeOption(
                        ThemeMode.SYSTEM,
                        stringProvider.getResourceString(R.string.dark_mode_setting_system),
                        isSelected = darkModeSettings.mode == ThemeMode.SYSTEM
                    ),
                )
            )
        )
    }

    fun handleAction(action: DarkModeEvent) {
        when (action) {
            is DarkModeEvent.Dismiss -> sendEvent(DarkModeNavigationCommand.Back)
            is DarkModeEvent.ChangeDarkModeSetting -> {
                // Read before selectMode, so the comparison below uses the mode in effect before
                // this change.
                val oldMode = darkModeSettings.mode
                darkModeSettings.selectMode(action.mode)
                NightModeUtils.setDefaultNightMode(action.mode)
                // The state is rebuilt only when the old or the new mode is SYSTEM; for example,
                // going from LIGHT to DARK returns here without calling reduceState.
                if (oldMode != ThemeMode.SYSTEM && action.mode != ThemeMode.SYSTEM) return
                reduceState { buildViewState() }
            }
            is DarkModeEvent.Lifecycle.Resume -> trackScreen()
        }
    }

    private fun trackScreen() {
        navigator.trackScreen(DarkModeScreen)
    }
}
