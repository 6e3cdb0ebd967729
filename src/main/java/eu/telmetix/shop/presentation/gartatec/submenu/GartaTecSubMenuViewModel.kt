/*
 * Turns submenu actions into navigation events. BackPressed becomes NavigateUp, and each clicked
 * SettingsSection maps to exactly one command. The fragment observes these events and navigates.
 * Any Throwable raised while handling an action is logged through errorReporter and not rethrown,
 * so a failing action produces no event. The base class starts with a null state until the
 * fragment calls setState.
 */
package eu.telmetix.shop.presentation.gartatec.submenu

import app.featureflag.FeatureFlagProvider
import logging.Logger
import logging.Logger.Companion.logException
import app.gartatec.wiring.SettingsSection
import gartatec.submenu.GartaTecSubMenuViewState
import app.analytics6.Tracker
import app.common2.BaseViewModel

class GartaTecSubMenuViewModel(
    private val tracker: Tracker,
    private val errorReporter: Logger,
    val featureToggles: FeatureFlagProvider,
) : BaseViewModel<GartaTecSubMenuViewState, GartaTecSubMenuNavigationCommands>(null) {

    fun handleAction(action: GartaTecSubMenuAction) {
        try {
            when (action) {
                is GartaTecSubMenuAction.OnItemClicked -> handleItemClick(action.id)
                GartaTecSubMenuAction.BackPressed -> sendEvent(GartaTecSubMenuNavigationCommands.NavigateUp )
            }
        } catch (throwable: Throwable) {
            // The log message includes the action's toString, which identifies which action
            // failed.
            errorReporter.logException("Exception thrown while handling $action in more view model", throwable)
        }
    }

    private fun handleItemClick(id: SettingsSection) {
        // Each section maps one-to-one to a command; for example, ABOUT_STORE becomes
        // StoreOverview.
        when(id) {
            SettingsSection.ABOUT_STORE -> sendEvent(GartaTecSubMenuNavigationCommands.StoreOverview)
            SettingsSection.IN_STORE -> sendEvent(GartaTecSubMenuNavigationCommands.InStore)
            SettingsSection.LANGUAGE -> sendEvent(GartaTecSubMenuNavigationCommands.Language)
            SettingsSection.NOTIFICATION -> sendEvent(GartaTecSubMenuNavigationCommands.Notification)
            SettingsSection.DARK_MODE -> sendEvent(GartaTecSubMenuNavigationCommands.DarkModePreferences)
            SettingsSection.PRIVACY_SETTINGS -> sendEvent(GartaTecSubMenuNavigationCommands.PrivacySettings)
        }
    }
}
