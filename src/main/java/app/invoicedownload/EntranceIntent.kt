/*
 * User actions for the AR entrance block; a click is the only one.
 */
package app.invoicedownload

import mvi.UiAction

sealed interface EntranceIntent : UiAction {
    data object OnEntranceClicked : EntranceIntent
}
