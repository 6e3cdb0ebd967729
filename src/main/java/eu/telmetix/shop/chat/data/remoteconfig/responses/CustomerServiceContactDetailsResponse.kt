/*
 * Customer service opening and closing times plus phone contact, read from JSON. Every one of the
 * eight fields is required and non-null.
 */
package eu.telmetix.shop.chat.data.remoteconfig.responses

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerServiceContactDetailsResponse(
    val openingHour: Int,
    val openingMinute: Int,
    val closingMinute: Int,
    val closingHour: Int,
    val openingHourWeekend: Int,
    val openingMinuteWeekend: Int,
    val phoneNumber: String,
    val phoneNumberLink: String
)
