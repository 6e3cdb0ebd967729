/*
 * The two user events, close and continue, that InTheStoreFragment sends to its view model.
 */
package eu.telmetix.shop.presentation.gartatec.stores.inthestore

import k01.UiAction

internal sealed interface InTheStoreEvent : UiAction {
    object CloseEvent : InTheStoreEvent
    object ContinueEvent : InTheStoreEvent
}
