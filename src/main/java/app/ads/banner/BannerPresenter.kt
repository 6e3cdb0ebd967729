/*
 * Routes banner intents from the home screen. Link taps, embedded-browser taps and the AR entry
 * each log a select event and then pass a HomeIntent to navigationCallback. Impression intents go
 * to BannerImpressionTracker at most once per position for each banner kind. Seen positions live
 * in six companion lists, so they outlive any single presenter until a dismiss intent clears them
 * all.
 */
package app.ads.banner

import app.analytics.events.ArEntranceEvent
import app.analytics.events.BannerEvent
import home.HomeIntent
import logging.Logger
import logging.Logger.Companion.logInfo
import app.analytics6.Tracker

class BannerPresenter(
    private val tracker: Tracker,
    private val impressionTracker: BannerImpressionTracker,
    private val logger: Logger
) {
    // Already tracked positions, shared by all presenter instances
    companion object {
        private val primaryBannerItemIntentVisited = arrayListOf<Int>()
        private val primaryBannerFallbackItemIntentVisited = arrayListOf<Int>()
        private val secondaryBannerItemIntentVisited = arrayListOf<Int>()
        private val secondaryBannerFallbackItemIntentVisited = arrayListOf<Int>()
        private val spotlightBannerItemIntentVisited = arrayListOf<Int>()
        private val spotlightBannerFallbackItemIntentVisited = arrayListOf<Int>()
    }

    fun handleEvent(intent: BannerIntent) {
        when (intent) {
            is BannerIntent.BannerRetryIntent -> {
                try {
                    // This intent leads to the AR entrance, so it logs an AR select event rather
                    // than a banner select event.
                    tracker.trackEvent(ArEntranceEvent.Select)
                    navigationCallback(HomeIntent.NavigateToAR)
                } catch (throwable: Throwable) {
                    logger.exception(
                        "Error while handling navigate to ar in dfp banner presenter",
                        throwable
                    )
                }
            }

            is BannerIntent.BannerOpenEmbeddedBrowserIntent -> {
                // Tracking runs before navigation inside the same try, so if the tracker throws,
                // navigation is skipped and the error is only logged.
                try {
                    tracker.trackEvent(
                        BannerEvent.SelectBanner(
                            intent.position,
                            intent.totalIndices,
                            intent.url,
                            intent.subFeature,
                        ),
                    )
                    navigationCallback(HomeIntent.NavigateToUrlInBrowser(intent.url))
                } catch (throwable: Throwable) {
                    logger.exception(
                        "Error while handling navigate to url in embedded browser in dfp banner viewmodel",
                        throwable
                    )
                }
            }

            is BannerIntent.BannerOpenLinkIntent -> {
                // The URL is logged before the try, so it is recorded even if tracking or
                // navigation then fails.
                logger.logInfo(
                    "NavigationAction start: DfpBannerEventListener ('${intent.url}')",
                )
                try {
                    tracker.trackEvent(
                        BannerEvent.SelectBanner(
                            intent.position,
                            intent.totalIndices,
                            intent.url,
                            intent.subFeature,
                        ),
                    )

                    navigationCallback(HomeIntent.NavigateToUrl(intent.url))
                } catch (throwable: Throwable) {
                    logger.exception(
                        "Error while handling product banner tapped in dfp banner viewmodel", throwable
                    )
                }
            }

            is BannerIntent.BannerItemIntent -> {
                // Choosing a list per banner kind keeps the same position in different slots, such
                // as position 2 in Primary and in Spotlight, counted separately.
                val visitedList = when (intent) {
                    is BannerIntent.BannerItemIntent.Primary -> primaryBannerItemIntentVisited
                    is BannerIntent.BannerItemIntent.PrimaryFallback -> primaryBannerFallbackItemIntentVisited
                    is BannerIntent.BannerItemIntent.Secondary -> secondaryBannerItemIntentVisited
                    is BannerIntent.BannerItemIntent.SecondaryFallback -> secondaryBannerFallbackItemIntentVisited
                    is BannerIntent.BannerItemIntent.Spotlight -> spotlightBannerItemIntentVisited
                    is BannerIntent.BannerItemIntent.SpotlightFallback -> spotlightBannerFallbackItemIntentVisited
                }

                // An impression is tracked only the first time a position is seen: with an empty
                // list, position 0 is tracked and added, and a later position-0 intent of the same
                // kind does nothing until a dismiss clears the lists.
                if (intent.position !in visitedList) {
                    impressionTracker.trackImpression(intent)
                    visitedList.add(intent.position)
                }
            }

            is BannerIntent.BannerDismissIntent -> {
                // Clearing every list lets every impression be tracked again the next time banners
                // are shown.
                primaryBannerItemIntentVisited.clear()
                primaryBannerFallbackItemIntentVisited.clear()
                secondaryBannerItemIntentVisited.clear()
                secondaryBannerFallbackItemIntentVisited.clear()
                spotlightBannerItemIntentVisited.clear()
                spotlightBannerFallbackItemIntentVisited.clear()
            }

            else -> Unit
        }
    }

    /**
     * The owner must assign this before navigation intents arrive; each navigation branch reads it
     * inside its try, so an unassigned value throws UninitializedPropertyAccessException, which
     * the catch logs.
     */
    lateinit var navigationCallback: (HomeIntent) -> Unit
}
