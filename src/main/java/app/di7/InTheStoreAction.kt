/*
 * Side effects the in-the-store screen can emit: a close, a primary or a secondary action.
 */
package app.di7

import app.compose.screen.UiEffect

sealed interface InTheStoreAction : UiEffect {

    object CloseAction : InTheStoreAction

    object PrimaryAction : InTheStoreAction

    object SecondaryAction : InTheStoreAction
}
