/*
 * Defines a single UI effect that asks the screen to open RenvoTix.
 */
package app.renvotix

import app.ui.mvi.UiEffect

internal sealed interface RenvoTixNavigation : UiEffect {
    data object OpenRenvoTix : RenvoTixNavigation
}
