/*
 * Holds one optional alternatives section, which its JSON adapter may leave null.
 */
package eu.telmetix.shop.data.personalised.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlternativesForLastRecentlyViewedProductResponse(
    val alternativesForLastRecentlyViewed: AlternativesForLastRecentlyViewedResponse?,
)
