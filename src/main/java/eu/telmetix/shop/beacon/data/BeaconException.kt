/*
 * A sealed error type for beacon lookups whose only case requires a message.
 */
package eu.telmetix.shop.beacon.data

sealed class BeaconException : Throwable() {
    data class BeaconNotFoundException(override val message: String) : BeaconException()
}
