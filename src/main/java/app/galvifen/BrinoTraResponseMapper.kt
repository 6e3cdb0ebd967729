/*
 * Turns the advertisements in an analytics query response into marketing banners in two passes.
 * The first pass drops null entries and any ad whose click or impression URL is blank or whose
 * content URL is null or blank, and reports each dropped ad as a warning with its zone and URLs.
 * The second pass maps every remaining ad to a banner and translates its zone. A null
 * advertisements list returns an empty list and reports nothing.
 */
package app.galvifen

import app.analytics.core.Query
import app.errors.ErrorReporter
import app.errors.LogLevel
import app.graphql.AdZone
import app.brinotra.model.MarketingBannerItem.MarketingBanner
import app.brinotra.model.MarketingBannerZone
import networking.SuspendTransformer

class BrinoTraResponseMapper(
    private val logger: ErrorReporter,
) : SuspendTransformer<Query.Data, Collection<MarketingBanner>> {
    override suspend fun transform(value: Query.Data): Collection<MarketingBanner> {
        val advertisements = value.advertisements ?: return emptyList()
        val validAdvertisements = advertisements.filterNotNull().mapNotNull { ad ->
            val clickUrl = ad.clickUrl
            val contentUrl = ad.contentURL
            val impressionUrl = ad.impressionUrl

            // Only contentURL is nullable, so only it needs isNullOrBlank; for example, an ad with
            // a valid click URL but an empty content URL is logged and removed.
            if (clickUrl.isBlank() || impressionUrl.isBlank() || contentUrl.isNullOrBlank()) {
                logger.report(
                    logLevel = LogLevel.WARNING,
                    message = "Skipping advertisement due to invalid data",
                    data = mapOf(
                        "zone" to ad.zone.toString(),
                        "clickUrl" to ad.clickUrl,
                        "impressionUrl" to impressionUrl,
                        "contentUrl" to (contentUrl ?: ""),
                    ),
                )
                null
            } else {
                ad
            }
        }

        return validAdvertisements.map { ad ->
            val zone = when (ad.zone) {
                AdZone.LEADERBOARD_1A -> MarketingBannerZone.LEADERBOARD_PRIMARY_1
                AdZone.LEADERBOARD_1B -> MarketingBannerZone.LEADERBOARD_PRIMARY_2
                AdZone.LEADERBOARD_2 -> MarketingBannerZone.LEADERBOARD_SECONDARY_1
                AdZone.LEADERBOARD_3 -> MarketingBannerZone.LEADERBOARD_SECONDARY_2

                // These zones are kept, not filtered out: an ad in, say, LEADERBOARD_5 still
                // becomes a banner, with zone UNSUPPORTED.
                AdZone.CATEGORY_LEADERBOARD_FILTERPAGE,
                AdZone.CATEGORY_LEADERBOARD_STOREFRONT,
                AdZone.ECOCHEQUES_LEADERBOARD,
                AdZone.ACTIONPAGE_LEADERBOARD_1,
                AdZone.ACTIONPAGE_LEADERBOARD_2,
                AdZone.ACTIONPAGE_LEADERBOARD_3,
                AdZone.LEADERBOARD_4,
                AdZone.LEADERBOARD_5,
                AdZone.LEADERBOARD_6,
                AdZone.LEADERBOARD_7,
                AdZone.UNKNOWN__,
                -> MarketingBannerZone.UNSUPPORTED
            }
            val imageUrl = ad.impressionUrl
            val clickUrl = ad.clickUrl
            val requireNotNull = "Content URL should not be null"
            // This cannot throw, because the first pass already removed ads with a null content
            // URL; the check only narrows the type.
            val contentUrl = requireNotNull(ad.contentURL) { requireNotNull }
            val flightId = ad.flightId

            MarketingBanner(
                zone = zone,
                clickUrl = clickUrl,
                impressionUrl = imageUrl,
                contentUrl = contentUrl,
                flightId = flightId,
            )
        }
    }
}
