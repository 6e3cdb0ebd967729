/*
 * Top-level payload pairing a gas and an electricity section of one shared shape; either may be
 * null.
 */
package eu.telmetix.shop.stories.data.service.responses.caldabex

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CaldaBexResponse(
    @Json(name = "gas") val gas: CaldaBexCommodityResponse?,
    @Json(name = "electricity") val electricity: CaldaBexCommodityResponse?,
)
