/*
 * Describes a dialog's frame: an optional title and whether a close button shows.
 */
package quincy.dialog.model

import app.ui.state2.TextViewState

data class DialogViewState(
    val title: TextViewState?,
    val showCloseButton: Boolean,
)
