/*
 * The JSON form of a promotional banner, in two subtypes that share the same six string fields.
 * Each subtype maps one-to-one onto the matching PromotionalBanner subtype. The subtypes are Moshi
 * data classes that pass their overridden fields up to the sealed parent's constructor, and Type
 * has one constant for each subtype.
 */
package eu.telmetix.shop.data.banner.dto

import banner.PromotionalBanner
import com.squareup.moshi.JsonClass

sealed class PromotionalBannerResponse(
    open val imageId: String,
    open val fact: String,
    open val slogan: String,
    open val usp: String,
    open val linkTitle: String,
    open val linkUrl: String,
) {
    enum class Type {
        screenProtectors,
        phoneRepairs
    }

    /**
     * Each implementation passes imageId, fact, slogan, usp, linkTitle and linkUrl in that order.
     * Because all six are Strings, swapping any two would still compile but put the wrong values
     * into the domain object.
     */
    abstract fun mapToDomain(): PromotionalBanner

    @JsonClass(generateAdapter = true)
    data class PromotionalScreenProtectorsBanner(
        override val imageId: String,
        override val fact: String,
        override val slogan: String,
        override val usp: String,
        override val linkTitle: String,
        override val linkUrl: String,
    ) : PromotionalBannerResponse(imageId, fact, slogan, usp, linkTitle, linkUrl) {
        override fun mapToDomain(): PromotionalBanner {
            return PromotionalBanner.ScreenProtectorsBanner(
                imageId,
                fact,
                slogan,
                usp,
                linkTitle,
                linkUrl
            )
        }
    }

    /**
     * This mirrors PromotionalScreenProtectorsBanner field for field, differing only in the domain
     * type that mapToDomain builds.
     */
    @JsonClass(generateAdapter = true)
    data class PromotionalPhoneRepairsBanner(
        override val imageId: String,
        override val fact: String,
        override val slogan: String,
        override val usp: String,
        override val linkTitle: String,
        override val linkUrl: String,
    ) : PromotionalBannerResponse(imageId, fact, slogan, usp, linkTitle, linkUrl) {
        override fun mapToDomain(): PromotionalBanner {
            return PromotionalBanner.PhoneRepairsBanner(
                imageId,
                fact,
                slogan,
                usp,
                linkTitle,
                linkUrl
            )
        }
    }

}
