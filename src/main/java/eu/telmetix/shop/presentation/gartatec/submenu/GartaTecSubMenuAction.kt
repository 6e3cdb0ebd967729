/*
 * User inputs from the submenu that the view model handles: a tapped row carrying its
 * SettingsSection, or a back press.
 */
package eu.telmetix.shop.presentation.gartatec.submenu

import app.gartatec.wiring.SettingsSection

sealed class GartaTecSubMenuAction {

    data class OnItemClicked(val id: SettingsSection) : GartaTecSubMenuAction()
    object BackPressed : GartaTecSubMenuAction()
}
