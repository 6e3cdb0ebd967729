/*
 * Top-level household comparison payload with optional gas and electricity sections that share the
 * same commodity shape.
 */
package eu.telmetix.shop.stories.data.service.responses.householdcomparison

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HouseholdComparisonResponse(
    @Json(name = "gas") val gas: HouseholdComparisonCommodityResponse?,
    @Json(name = "electricity") val electricity: HouseholdComparisonCommodityResponse?,
)
