/*
 * Sealed effect type, so every implementation must sit in this package and module, and a when over
 * it can be exhaustive.
 */
package app.instore

import app.compose.screen.UiEffect

sealed interface InStoreAction: UiEffect {
    object ClickAction: InStoreAction
    object BackAction: InStoreAction
}
