/*
 * Defines a single UI action, sent when the discount link is clicked.
 */
package app.renvotix

import app.ui.mvi.UiAction

internal sealed interface RenvoTixEvent : UiAction {
    data object OnAddRenvoTixDiscountLinkClicked : RenvoTixEvent
}
