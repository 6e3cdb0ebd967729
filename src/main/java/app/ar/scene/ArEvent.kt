/*
 * Closed set of AR scene states; placeModel publishes Placed after each placement.
 */
package app.ar.scene

sealed class ArEvent {
    object Idle : ArEvent()
    object Loading : ArEvent()
    object Ready : ArEvent()
    object Failed : ArEvent()
    object Placed : ArEvent()
}
