/*
 * What a theme row reports to the fragment when clicked: the theme mode it stands for.
 */
package eu.telmetix.shop.presentation.gartatec.darkmode

import app.common2.ThemeMode

/**
 * Actions for [DarkModeItem].
 */
sealed class DarkModeItemAction {
    data class ItemClicked(val id: ThemeMode) : DarkModeItemAction()
}
