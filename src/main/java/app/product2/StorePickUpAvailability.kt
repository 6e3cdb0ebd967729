/*
 * Records, for one store id, whether pick-up is available.
 */
package app.product2

data class StorePickUpAvailability(
    val storeId: String,
    val availableForPickUp: Boolean
)
