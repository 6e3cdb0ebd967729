/*
 * Outer JSON envelope whose only property, latestOrderAccessories, may be null.
 */
package eu.telmetix.shop.data.account.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class LastOrderAccessoriesWrapperResponse(
    val latestOrderAccessories: LastOrderAccessoriesResponse?,
)
