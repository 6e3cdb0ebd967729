/*
 * A Moshi-parsed wrapper for the banner list; mapToDomain converts each entry, keeping its order,
 * into its domain PromotionalBanner.
 */
package eu.telmetix.shop.data.banner.dto

import banner.PromotionalBanner
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannersResponse(
    val banners: List<PromotionalBannerResponse>,
) {
    fun mapToDomain(): List<PromotionalBanner> {
        return banners.map { it.mapToDomain() }
    }
}
