/*
 * Update-flow inputs for the splash ViewModel; the interface is open, so other events implement it
 * too.
 */
package eu.telmetix.shop.presentation.splash

interface UpdateEvent {
    data object OnUpdateClicked : UpdateEvent

    data object OnUpdateFailedToStart : UpdateEvent

    data object OnUpdateNotAvailable : UpdateEvent
}
