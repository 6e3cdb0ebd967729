/*
 * Looks up a sitemap node ID for a path by running a GraphQL sitemap query through the operation
 * executor, which maps the query result with the node ID mapper.
 */
package app.deeplink.data

import app.di2.PathUrlBuilder
import com.apollographql.apollo3.api.http.HttpHeader
import data.apollo.ApolloRepository
import data.apollo.executeQuery
import eu.telmetix.shop.common.Resource
import java.util.Locale
import networking.OperationExecutor

class SiteMapNodeRepository(
    private val operationExecutor: OperationExecutor,
    private val urlManager: PathUrlBuilder,
    private val service: ApolloRepository,
    private val siteMapNodeIdDataToDomainMapper: SiteMapNodeIdDataToDomainMapper
) : LocalizedLookup {

    override suspend fun lookup(path: String, locale: Locale?): Resource<SiteMapNodeId> {
        // The path is made relative and given a leading slash. A locale is sent as an
        // Accept-language header from its language tag, such as de-DE for Locale("de", "DE"), and
        // a null locale passes null headers.
        return operationExecutor.executeDefault(
            action = {
                val relativePath = urlManager.relativePath(path)
                service.apolloClient.executeQuery(
                    apolloOperation = SitemapNodeQuery(uri = "/$relativePath"),
                    headers = locale?.let { listOf(HttpHeader("Accept-language", it.toLanguageTag())) }
                )
            },
            dataResultMapper = siteMapNodeIdDataToDomainMapper
        )
    }
}
