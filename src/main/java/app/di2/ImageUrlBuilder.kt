/*
 * Builds absolute webp image URLs, in fixed sizes, for product and content images on the selected
 * country's image host.
 */
package app.di2

import locale.Country
import locale.LocaleManager

class ImageUrlBuilder(private val localeProvider: LocaleManager) {
    fun productImageUrl(productImageId: String): String {
        return "${baseUrl()}/transparent/max/1024x768/products/$productImageId.webp"
    }

    fun contentImageUrl(contentImageId: String): String {
        return "${baseUrl()}/transparent/max/1024x768/content/$contentImageId.webp"
    }

    fun promoIconUrl(promoIconImageId: String): String {
        return "${baseUrl()}/transparent/max/100x100/content/$promoIconImageId.webp"
    }

    fun productThumbnailUrl(productImageId: String): String {
        return "${baseUrl()}/transparent/max/200x500/products/$productImageId.webp"
    }

    fun contentThumbnailUrl(contentImageId: String): String {
        return "${baseUrl()}/transparent/max/422x390/content/$contentImageId.webp"
    }

    /**
     * Reads the country on every call, so a country change applies to the next URL. Any country
     * other than BE or DE uses the NL host.
     */
    fun baseUrl(): String {
        return when (localeProvider.selectedCountry()) {
            Country.BE -> "https://images.shop-be.example"
            Country.DE -> "https://images.shop-de.example"
            else -> "https://images.shop-nl.example"
        }
    }
}
