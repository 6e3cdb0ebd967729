/*
 * Implements SitemapRepository by sending sitemap GraphQL queries through the Apollo client held
 * by SitemapNodeApolloService. Each method builds one query from its arguments. It passes that
 * query as a deferred lambda, together with a matching mapper, to
 * OperationExecutor.executeDefault, and returns the resulting Result. The methods share only the
 * injected collaborators, so they can be called in any order.
 */
package app.provider.di

import app.featureflag.FeatureFlagProvider
import app.sitemap.query.GetSearchRedirectedQuery
import app.sitemap.query.SitemapNodeByRelativeUrlQuery
import app.sitemap.query.SitemapNodeUrlRefsByRelativeUrlQuery
import app.sitemap.query.StoreSitemapNodePathByIdQuery
import eu.telmetix.shop.common.Result
import eu.telmetix.shop.common.domain.SitemapNode
import http.HttpHeader
import java.util.Locale
import networking.OperationExecutor
import networking.query
import sitemap.SitemapRepository
import sitemap.mapper.LocalizedNameMapper
import sitemap.mapper.PageSitemapNodeMapper
import sitemap.mapper.PlainTextMapper
import sitemap.mapper.PresentationSitemapNodeMapper
import sitemap.service.SitemapNodeApolloService

/**
 * The implementation for the [SitemapRepository] class.
 */
class SiteMapNodeRepositoryImpl(
    private val sitemapNodeApolloService: SitemapNodeApolloService,
    private val operationExecutor: OperationExecutor,
    private val sitemapNodeByRelativeUrlDataToDomainMapper: PresentationSitemapNodeMapper,
    private val isRedirectDataToDomainMapper: PageSitemapNodeMapper,
    private val sitemapNodePathByStoreIdDataToDomainMapper: PlainTextMapper,
    private val sitemapNodeLocaleUrlsDataToDomainMapper: LocalizedNameMapper,
    private val mireNorManager: FeatureFlagProvider
) : SitemapRepository {

    /**
     * Looks up the node for a relative URL; the query runs inside the lambda, so nothing is sent
     * until executeDefault invokes it.
     */
    override suspend fun getSitemapNodeByRelativeUrl(
        relativeUrl: String
    ): Result<SitemapNode> = operationExecutor.executeDefault(
        { sitemapNodeApolloService.apiClient.query(SitemapNodeByRelativeUrlQuery(relativeUrl)) },
        sitemapNodeByRelativeUrlDataToDomainMapper
    )

    /**
     * Resolves a store id to a sitemap path string, which PlainTextMapper produces from the query
     * data.
     */
    override suspend fun getSitemapNodePathByStoreId(
        storeId: String
    ): Result<String> = operationExecutor.executeDefault(
        { sitemapNodeApolloService.apiClient.query(StoreSitemapNodePathByIdQuery(storeId)) },
        sitemapNodePathByStoreIdDataToDomainMapper
    )

    /**
     * Same shape as the relative-URL lookup but uses GetSearchRedirectedQuery with the page
     * mapper; the named arguments bind to executeDefault's coroutine and mapper parameters.
     */
    override suspend fun getSitemapNodeByGetSearchRedirect(
        relativeUrl: String
    ): Result<SitemapNode> = operationExecutor.executeDefault(
        coroutine = { sitemapNodeApolloService.apiClient.query(GetSearchRedirectedQuery(relativeUrl)) },
        mapper =  isRedirectDataToDomainMapper
    )

    /**
     * Sends the locale's BCP 47 tag as the Accept-language header, so Locale.GERMANY sends
     * "de-DE". The mapper turns the reply into a list of string pairs.
     */
    override suspend fun getOtherLocaleUrlsByRelativeUrl(relativeUrl: String, locale: Locale): Result<List<Pair<String, String>>> =
        operationExecutor.executeDefault(
            { sitemapNodeApolloService.apiClient.query(
                SitemapNodeUrlRefsByRelativeUrlQuery(relativeUrl),
                headers = listOf(
                    HttpHeader(
                        "Accept-language",
                        locale.toLanguageTag()
                    )
                )
            ) },
            sitemapNodeLocaleUrlsDataToDomainMapper
        )
}
