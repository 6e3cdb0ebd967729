/*
 * The navigation outcomes the submenu view model can emit. The fragment's navigate turns each one
 * into a navigation action, or into navigateUp for NavigateUp.
 */
package eu.telmetix.shop.presentation.gartatec.submenu

sealed class GartaTecSubMenuNavigationCommands {

    object InStore : GartaTecSubMenuNavigationCommands()
    object Language : GartaTecSubMenuNavigationCommands()
    object Notification : GartaTecSubMenuNavigationCommands()

    object PrivacySettings : GartaTecSubMenuNavigationCommands()
    object StoreOverview : GartaTecSubMenuNavigationCommands()
    object DarkModePreferences : GartaTecSubMenuNavigationCommands()
    object NavigateUp : GartaTecSubMenuNavigationCommands()
}
