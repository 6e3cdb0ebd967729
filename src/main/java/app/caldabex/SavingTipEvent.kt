/*
 * Sealed effect type for the saving tip, with no cases declared here.
 */
package app.caldabex

import app.mvi.UiEffect

sealed interface SavingTipEvent : UiEffect {
}
