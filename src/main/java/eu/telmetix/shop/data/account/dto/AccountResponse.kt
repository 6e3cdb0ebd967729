/*
 * Moshi-parsed account payload that converts to the domain AccountInformation. It maps the nested
 * order to its domain form and combines the two preferred-location fields into one
 * UserPreferredStore.
 */
package eu.telmetix.shop.data.account.dto

import app.account.AccountInformation
import app.account.UserPreferredStore
import com.squareup.moshi.JsonClass
import eu.telmetix.shop.data.order.dto.OrderResponse

@JsonClass(generateAdapter = true)
data class AccountResponse(
    val customerId: String,
    val customerFirstName: String?,
    val accountId: String,
    val latestOrderInProgress: OrderResponse?,
    val preferredStockLocationId: String?,
    val preferredStockLocationName: String?,
) {

    /**
     * Arguments are positional, so their order must match the AccountInformation constructor.
     */
    internal fun mapToDomain(): AccountInformation {
        return AccountInformation(
            customerId,
            customerFirstName,
            accountId,
            latestOrderInProgress?.mapToDomain(),
            if (preferredStockLocationId != null && preferredStockLocationName != null) {
                // Reached only when both id and name are non-null; an id without a name, or a name
                // without an id, gives null.
                UserPreferredStore(preferredStockLocationId, preferredStockLocationName)
            } else {
                null
            }
        )
    }
}
