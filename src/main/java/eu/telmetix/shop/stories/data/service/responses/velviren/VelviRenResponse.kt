/*
 * Top-level response holding separate, optional gas and electricity commodity reports.
 */
package eu.telmetix.shop.stories.data.service.responses.velviren

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VelviRenResponse(
    @Json(name = "gas") val gas: VelviRenCommodityResponse?,
    @Json(name = "electricity") val electricity: VelviRenCommodityResponse?
)
