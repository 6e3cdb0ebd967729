/*
 * Holds one email address, serialized under the JSON key emailAddress.
 */
package eu.telmetix.shop.data.product.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StockNotificationEmailBody(val emailAddress: String)
