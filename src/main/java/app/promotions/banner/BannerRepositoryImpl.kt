/*
 * Loads promotional banners for a key by running a GraphQL query through the banner service's
 * Apollo client inside ApolloQueryExecutor.
 */
package app.promotions.banner

import accessory.query.BrinoTraQuery
import app.apollo.ApolloQueryExecutor
import app.graphql.executeQuery
import banner.BannerFactory

class BannerRepositoryImpl(
    private val apolloQueryExecutor: ApolloQueryExecutor,
    private val bannerService: BannerService,
    private val mapToPromotionalBanners: PromotionalBannerMapper,
) : BannerFactory {
    override suspend fun getPromotionalBanners(bannerKey: String): Result<List<PromotionalBanner>> {
        return apolloQueryExecutor
            .execute(
                {
                    // The first lambda runs the query; the second takes marketingList from the
                    // returned data as the result value.
                    bannerService.apolloClient.executeQuery(
                        BrinoTraQuery(
                            bannerKey = bannerKey,
                        ),
                    )
                },
                { data ->
                    data.marketingList
                },
            )
    }
}
