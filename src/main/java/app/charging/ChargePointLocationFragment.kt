/*
 * Holds a location's required city and an optional zip code.
 */
package app.charging

data class ChargePointLocationFragment(
    val city: String,
    val zipCode: String?,
) : bb.h0_2.a_2
