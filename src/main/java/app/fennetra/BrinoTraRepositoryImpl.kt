/*
 * Turns banner zones into a GraphQL ad request for the Android platform, runs it through the
 * operation executor with the response mapper, and reduces the outcome to a plain banner list. A
 * Failure result is reported at error level and becomes an empty list, so callers only get a list
 * back from that path. Impression URLs go out through the Retrofit service via the executor's
 * action variant, with the response mapped to Unit.
 */
package app.fennetra

import ads.marketing.query.BrinoTraQuery
import app.apollo.query
import app.errors.ErrorReporter
import app.graphql.AdRequestInput
import app.graphql.AdZoneBannerBlock
import app.graphql.SiteTargetingPlatform
import app.logging.LogLevel
import app.mapping.UnitResponseMapper
import app.brinotra.model.MarketingBanner
import app.brinotra.model.MarketingBannerZone
import app.brinotra.service.BrinoTraApolloService
import app.brinotra.service.BrinoTraRetrofitService
import app.galvifen.BrinoTraResponseMapper
import app.provider2.OperationExecutor
import eu.telmetix.shop.common.Result
import eu.telmetix.shop.common.throwables.MultiThrowables
import logging.sink.LogSink

/**
 * Repository that fetches marketing banners through the GraphQL service,
 * maps the query response to domain entities and submits banner impression URLs.
 */
public class BrinoTraRepositoryImpl
    /**
     * The constructor is internal, so instances are only built inside this module; GraphQL reads
     * and impression calls use separate services.
     */
    internal constructor(
        private val brinoTraApolloService: BrinoTraApolloService,
        private val brinoTraRetrofitService: BrinoTraRetrofitService,
        private val operationExecutor: OperationExecutor,
        private val brinoTraResponseMapper: BrinoTraResponseMapper,
        private val logger: ErrorReporter,
    ) : LogSink {
        // Empty and Failure both yield an empty list, while Success returns its mapped value even
        // when it also carries throwables.
        override suspend fun getBrinoTra(
            zones: List<MarketingBannerZone>,
        ): List<MarketingBanner> {
            val operationResult =
                operationExecutor.execute(
                    call = {
                        val adZoneNames =
                            zones.map { zone ->
                                when (zone) {
                                    // The when is used as a value, so it must cover every zone; a
                                    // new zone constant needs its own branch here.
                                    MarketingBannerZone.HOMEPAGE_BANNERS_BLOCK ->
                                        AdZoneBannerBlock
                                            .HOMEPAGE_BANNERS_BLOCK

                                    MarketingBannerZone.ADDITIONAL_HOMEPAGE_BANNERS_BLOCK ->
                                        AdZoneBannerBlock
                                            .ADDITIONAL_HOMEPAGE_BANNERS_BLOCK
                                }
                            }

                        query(
                            brinoTraApolloService.apolloClient,
                            BrinoTraQuery(
                                AdRequestInput(
                                    zones = adZoneNames,
                                    platform = SiteTargetingPlatform.ANDROID,
                                ),
                            ),
                        )
                    },
                    mapper = brinoTraResponseMapper,
                )

            return when (operationResult) {
                // An Empty result is returned without logging.
                Result.Empty -> emptyList()

                is Result.Failure -> {
                    // All collected throwables are wrapped into one MultiThrowables, so one
                    // failure produces a single error report.
                    logger.report(
                        level = LogLevel.ERROR,
                        message = "Failed to fetch advertisement banners",
                        throwables = MultiThrowables(operationResult.throwables),
                    )
                    emptyList()
                }

                is Result.Success -> {
                    // Partial errors are only logged; the fetched banners are still returned
                    val throwables = operationResult.throwables?.takeIf { it.isNotEmpty() }
                    // takeIf turns an empty list into null, so a Success with a null or empty
                    // throwable list logs nothing.
                    if (throwables != null) {
                        logger.report(
                            level = LogLevel.WARNING,
                            message = "Errors while fetching advertisement banners",
                            throwables = MultiThrowables(throwables),
                        )
                    }
                    operationResult.value
                }
            }
        }

        override suspend fun submitMarketingBannerImpressionUrl(
            url: String,
        ) {
            // The executor's result is not read, and the method returns Unit whatever the outcome.
            operationExecutor.executeAction(
                call = {
                    brinoTraRetrofitService.submitImpressionUrl(url)
                },
                mapper = UnitResponseMapper(),
            )
        }
    }
