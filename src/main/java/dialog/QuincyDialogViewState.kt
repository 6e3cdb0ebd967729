/*
 * Bundles dialog title and close-button settings, a plural description text and the DialogType
 * into one state.
 */
package dialog

import app.ui.state2.TextViewState
import quincy.dialog.model.DialogViewState

internal data class QuincyDialogViewState(
    val dialogViewState: DialogViewState,
    val description: TextViewState.PluralState,
    val dialogType: DialogType
)
