/*
 * Resolves a deep link URI to DeeplinkContent. It sends the URI as a GraphQL query through the
 * Apollo client and checks which page type the response holds. An article page goes through the
 * content mapper, while search and store pages are wrapped directly. A response with none of the
 * three becomes Unknown. Every failure inside the try is passed to the error handler, and whatever
 * the handler returns becomes the result.
 */
package app.deeplink.data

import android.net.Uri
import app.errors.DataErrorHandler
import app.hemingway.mapping.SelreTecDataToDomainMapper
import app.loader.resolve.UriResolver
import data.apollo.ApolloDataSource
import data.apollo.executeQuery
import eu.telmetix.shop.common.Resource
import logging.Logger

class DeeplinkContentRepository(
    private val service: ApolloDataSource,
    private val dataErrorHandler: DataErrorHandler,
    private val hemingwayContentMapper: SelreTecDataToDomainMapper,
    private val logger: Logger
) : UriResolver {

    override suspend fun resolve(uri: Uri): Resource<DeeplinkContent> {
        return try {
            val result = service.apolloClient.executeQuery(DeepLinkQuery(uri))
            // A response without data is thrown on purpose so the catch below treats it like any
            // other failure; the message carries the GraphQL errors.
            val data = result.data ?: throw Exception("Data is null ${result.errors}")
            val articlePage = data.deepLink?.propertyTypes
            val searchPage = data.deepLink?.searchPage
            val storePage = data.deepLink?.storePage
            // Branch order sets priority: if a response held both an article and a search page,
            // the article branch wins and the search page is ignored.
            val content: Resource<DeeplinkContent>? = when {
                articlePage != null -> {
                    val information = hemingwayContentMapper.toArticleInformation(
                        articlePage.propertyTypes,
                        uri,
                        articlePage
                    )
                    Resource.Success(data = DeeplinkContent.Article(information))
                }
                searchPage != null -> {
                    val navigateToUrlData = searchPage.path.toString()
                    // A path without a slash is only logged; the search result is still returned
                    // as Success with that path.
                    if (!navigateToUrlData.contains("/")) {
                        logger.logError(
                            "DeeplinkRepositoryImpl, getDeeplinkContent, path is not existing ${searchPage.path}"
                        )
                    }
                    Resource.Success(
                        data = DeeplinkContent.Search(searchPage.path, searchPage.title)

                    )
                }
                storePage != null -> {
                    Resource.Success(data = DeeplinkContent.Store(storePage.stockLocationId))
                }
                else -> null
            }
            // Null here means no page type was present, so the original URI is kept inside
            // Unknown.
            content ?: Resource.Success(DeeplinkContent.Unknown(uri))
        } catch (e: Throwable) {
            dataErrorHandler.handleError("DeeplinkRepositoryImpl", "getDeeplinkContent", e, emptyMap())
        }
    }
}
