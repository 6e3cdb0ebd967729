/*
 * Texts for an alert dialog; the dismiss text is optional, the others required.
 */
package app.alert

import app.ui.state2.TextViewState

data class AlertDialogViewState internal constructor(
    val title: TextViewState.PluralState,
    val description: TextViewState.PluralState,
    val confirmText: TextViewState.PluralState,
    val dismissText: TextViewState?
)
