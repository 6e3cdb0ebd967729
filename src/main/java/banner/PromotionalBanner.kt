/*
 * A promotional banner: its BannerType, plus text, link and image fields that may each be null.
 */
package banner

data class PromotionalBanner(val type: BannerType, val fact: String?, val slogan: String?, val linkUrl: String?,
                             val linkTitle: String?,
                             val imageId: String?,
                             val imageUrl: String?,
                             val usp: String?
)
