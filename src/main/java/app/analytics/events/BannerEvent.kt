package app.analytics.events

import shop.marker.Marker

/**
 * Banner events: a banner shown, seen or selected at a position among the banners of its place
 * on the page.
 */
sealed class BannerEvent : Marker {
    data class ShowBanner(
        val index: Int,
        val totalIndices: Int,
        val url: String?,
        val subFeature: ShowBannerSubFeature,
    ) : BannerEvent()

    data class ViewBanner(
        val index: Int,
        val totalIndices: Int,
        val url: String?,
        val subFeature: ViewBannerSubFeature,
    ) : BannerEvent()

    data class SelectBanner(
        val index: Int,
        val totalIndices: Int,
        val url: String?,
        val subFeature: BannerSubFeature,
    ) : BannerEvent()

    /**
     * Where on the page the selected banner stands.
     */
    sealed interface BannerSubFeature

    enum class ShowBannerSubFeature {
        PRIMARY_LOCATION,
        PRIMARY_LOCATION_FALLBACK,
        SECONDARY_LOCATION,
        SECONDARY_LOCATION_FALLBACK,
        SPOTLIGHT,
        SPOTLIGHT_FALLBACK,
    }

    enum class ViewBannerSubFeature {
        PRIMARY_LOCATION,
        SECONDARY_LOCATION,
    }

    enum class SelectBannerSubFeature : BannerSubFeature {
        PRIMARY_LOCATION,
        SECONDARY_LOCATION,
    }

    enum class BannerType : BannerSubFeature {
        PRIMARY_LOCATION_FALLBACK,
        SECONDARY_LOCATION_FALLBACK,
        SPOTLIGHT_FALLBACK,
    }
}
