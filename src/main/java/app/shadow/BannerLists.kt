/*
 * Provides two shared BannerSource objects, primary from the dark shadow presets and secondary
 * from the light ones. Each converts its presets once, when the object is first used, and exposes
 * them through static composition locals that default to these objects.
 */
package app.shadow

import androidx.compose.runtime.staticCompositionLocalOf
import app.shadow2.ShadowPresets
import app.shadowutil.toShadowList

object BannerLists {
    private val darkPresetList = ShadowPresets.getDarkPresets()
    val primaryBanners: BannerSource = object : BannerSource {
        // Every preset is converted, only the medium one is exposed
        private val none = toShadowList(darkPresetList.none)
        private val small = toShadowList(darkPresetList.small)
        private val banners: ArrayList<ShadowData> = toShadowList(darkPresetList.medium)
        private val large = toShadowList(darkPresetList.large)
        private val xlarge = toShadowList(darkPresetList.xlarge)

        // Returns the same mutable list on every call, so a change made by one caller is seen by
        // all later callers.
        override fun getBanners(): ArrayList<ShadowData> = banners
    }

    private val lightPresetList = ShadowPresets.getLightPresets()

    val secondaryBanners: BannerSource = object : BannerSource {
        // Every preset is converted, only the medium one is exposed
        private val none = toShadowList(lightPresetList.none)
        private val small = toShadowList(lightPresetList.small)
        private val banners: ArrayList<ShadowData> = toShadowList(lightPresetList.medium)
        private val large = toShadowList(lightPresetList.large)
        private val xlarge = toShadowList(lightPresetList.xlarge)

        override fun getBanners(): ArrayList<ShadowData> = banners
    }

    /**
     * Static locals are not read-tracked, so providing a new value recomposes the whole provided
     * subtree; without a provider the defaults above are used.
     */
    val LocalPrimaryBanners = staticCompositionLocalOf<BannerSource> { primaryBanners }
    val LocalSecondaryBanners = staticCompositionLocalOf<BannerSource> { secondaryBanners }
}
