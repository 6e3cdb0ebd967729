/*
 * Lists the user actions on the store detail overlay that the ViewModel's handleEvent dispatches
 * on.
 */
package eu.telmetix.shop.presentation.overlay.storedetail

sealed class StoreDetailOverlayEvent {
    object CloseClicked : StoreDetailOverlayEvent()
    data class PlanRouteClicked(val storeId: String) : StoreDetailOverlayEvent()
    data class StreetViewClicked(val storeId: String) : StoreDetailOverlayEvent()
}
