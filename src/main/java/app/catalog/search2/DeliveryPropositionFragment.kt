package app.catalog.search2

import java.time.ZonedDateTime

/**
 * The DeliveryProposition fragment (cutOff deliveryDate hasRestrictionsForLocation
 * hasNextDayDelivery hasFreeDelivery); every field may be null, the two dates are DateTime scalars.
 */
data class DeliveryPropositionFragment(
    val cutOff: ZonedDateTime?,
    val deliveryDate: ZonedDateTime?,
    val hasRestrictionsForLocation: Boolean?,
    val hasNextDayDelivery: Boolean?,
    val hasFreeDelivery: Boolean?
) : bb.h0_2.a_2
