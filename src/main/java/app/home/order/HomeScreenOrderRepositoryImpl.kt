/*
 * Builds the ordered list of home-screen sections from a pipe-separated remote configuration
 * string. Each known token becomes a section, and feature flags and experiment variants are
 * consulted for banners and the promotional push prompt. Unknown tokens and unknown variants are
 * logged and left out. If nothing survives, a fixed default order is used instead, adjusted for
 * the marketing-banner flag. The result is always wrapped in Result.Success.
 */
package app.home.order

import app.featureflag.FeatureFlag
import app.featureflag.FeatureFlagProvider
import app.home3.HomeScreenSection
import app.home3.HomeScreenOrderRepository
import app.featureflagservice.FeatureFlagService
import eu.telmetix.shop.common.Result
import logging.Logger

class HomeScreenOrderRepositoryImpl(
    private val remoteConfig: FeatureFlagService,
    private val logger: Logger,
    private val experiments: FeatureFlagProvider
) : HomeScreenOrderRepository {

    companion object {
        /**
         * Fallback order, used only when the configured list yields no sections; it contains 14
         * sections and no promotional push section.
         */
        private val DEFAULT_ORDER = listOf(
            HomeScreenSection.USP,
            HomeScreenSection.LOCATION_BAR,
            HomeScreenSection.BIG_BANNER,
            HomeScreenSection.SMALL_BANNERS,
            HomeScreenSection.WELCOME,
            HomeScreenSection.ORDER_STATUS_FEEDBACK,
            HomeScreenSection.ENERGY_INSIGHTS_ENTRANCE,
            HomeScreenSection.CATALOG,
            HomeScreenSection.RECENTLY_VIEWED,
            HomeScreenSection.DEVICE_UPGRADE,
            HomeScreenSection.ACCESSORIES_FOR_DEVICE,
            HomeScreenSection.ENERGY_ENTRANCE,
            HomeScreenSection.APP_FEATURES,
            HomeScreenSection.INSPIRATION_BANNERS,
        )
    }

    override suspend fun fetchOrder(): Result<List<HomeScreenSection>> {
        // Splitting on '|' keeps token order and duplicates, and the filter drops blank segments,
        // e.g. "USP||Welcome|" becomes ["USP", "", "Welcome", ""] and then ["USP", "Welcome"].
        // flatMap lets each token give one section or, through an empty list, none.
        val result = remoteConfig.getStringValue(FeatureFlag.HOME_ORDER.key).split('|')
                .filter { it.isNotEmpty() }
                .flatMap { item ->
                    when (item) {
                        "LocationBar" -> {
                            listOf(HomeScreenSection.LOCATION_BAR)
                        }
                        "BigBanner" -> {
                            // The BigBanner token is always kept but becomes LEADER_BANNERS when
                            // NEW_MARKETING_BANNERS is off; the flag is read again for each such
                            // token.
                            val bigBanner =
                                if (experiments.isEnabled(FeatureFlag.NEW_MARKETING_BANNERS)) {
                                    HomeScreenSection.BIG_BANNER
                                } else {
                                    HomeScreenSection.LEADER_BANNERS
                                }

                            listOf(bigBanner)
                        }
                        "EnergyEntrance" -> {
                            listOf(HomeScreenSection.ENERGY_ENTRANCE)
                        }
                        "Welcome" -> {
                            listOf(HomeScreenSection.WELCOME)
                        }
                        "RecentlyViewed" -> {
                            listOf(HomeScreenSection.RECENTLY_VIEWED)
                        }
                        "DeviceUpgrade" -> {
                            listOf(HomeScreenSection.DEVICE_UPGRADE)
                        }
                        "USP" -> {
                            listOf(HomeScreenSection.USP)
                        }
                        "Assortment" -> {
                            listOf(HomeScreenSection.CATALOG)
                        }
                        "InspirationBanners" -> {
                            listOf(HomeScreenSection.INSPIRATION_BANNERS)
                        }
                        "PromotionalPushNotification" -> {
                            // Only "variantA" and "variantB" produce a section. Any other variant is
                            // logged and skipped.
                            val push =
                                experiments.getVariantName(FeatureFlag.HOME_PROMOTIONAL_NOTIFICATIONS_OPT_IN)

                            when (push) {
                                "variantA" -> listOf(HomeScreenSection.PROMOTIONAL_PUSH_NOTIFICATION_VARIANT_A)
                                "variantB" -> listOf(HomeScreenSection.PROMOTIONAL_PUSH_NOTIFICATION_VARIANT_B)
                                else -> {
                                    logger.logWarning("Unknown HOME_PROMOTIONAL_NOTIFICATIONS_OPT_IN variant: $push")
                                    // This null, like the one for unknown tokens, is turned into
                                    // an empty list by the elvis after the when.
                                    null
                                }
                            }
                        }
                        "LanvoLiaBlock" -> {
                            // The LanvoLiaBlock token maps to ENERGY_INSIGHTS_ENTRANCE, not to
                            // ENERGY_ENTRANCE.
                            listOf(HomeScreenSection.ENERGY_INSIGHTS_ENTRANCE)
                        }
                        "SmallBanners" -> {
                            // Unlike BigBanner, SmallBanners has no replacement: with the flag off
                            // it yields an empty list and is dropped without a warning.
                            if (experiments.isEnabled(FeatureFlag.NEW_MARKETING_BANNERS)) {
                                listOf(HomeScreenSection.SMALL_BANNERS)
                            } else {
                                emptyList()
                            }
                        }
                        "AccessoriesForDevice" -> {
                            listOf(HomeScreenSection.ACCESSORIES_FOR_DEVICE)
                        }
                        "OrderStatusFeedback" -> {
                            listOf(HomeScreenSection.ORDER_STATUS_FEEDBACK)
                        }
                        "AppFeature" -> {
                            listOf(HomeScreenSection.APP_FEATURES)
                        }
                        else -> {
                            // Tokens are matched case-sensitively, so "usp" or " USP" with a space
                            // lands here.
                            logger.logWarning("HomeScreenOrder - Unknown item $item")
                            null
                        }
                    } ?: emptyList()
                }
                .ifEmpty {
                    // Also reached when every token was unknown or skipped, e.g. "SmallBanners"
                    // alone with the flag off, not only when the string is blank.
                    logger.logWarning("HomeScreenOrder - Empty home order")

                    if (experiments.isEnabled(FeatureFlag.NEW_MARKETING_BANNERS)) {
                        DEFAULT_ORDER
                    } else {
                        // With the flag off, the fallback drops SMALL_BANNERS and swaps BIG_BANNER
                        // for LEADER_BANNERS in place, giving 13 sections with LEADER_BANNERS
                        // third.
                        DEFAULT_ORDER
                            .filterNot { it == HomeScreenSection.SMALL_BANNERS }
                            .map {
                                if (it == HomeScreenSection.BIG_BANNER) {
                                    HomeScreenSection.LEADER_BANNERS
                                } else {
                                    it
                                }
                            }
                    }
                }

        // The second argument of Result.Success is always null here.
        return Result.Success(result, null)
    }
}
