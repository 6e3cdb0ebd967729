/*
 * Carries subscription figures read from JSON and maps them to a SubscriptionDomain, with both
 * lists left empty.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.JsonClass
import domain.SubscriptionDomain
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class SubscriptionResponse(
    val depositAmount: Double,
    val installmentAmount: Double,
    val minimumDurationMonths: Int,
) {
    /**
     * BigDecimal.valueOf uses the Double's string form, so 9.99 becomes 9.99 rather than its full
     * binary expansion.
     */
    fun mapToDomain() = SubscriptionDomain(
        BigDecimal.valueOf(depositAmount),
        BigDecimal.valueOf(installmentAmount),
        minimumDurationMonths,
        emptyList(),
        emptyList(),
    )
}
