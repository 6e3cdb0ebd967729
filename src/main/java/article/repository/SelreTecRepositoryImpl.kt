/*
 * Implements ArticleRepository by running one of two GraphQL queries for the article at a relative
 * URL through the operation executor and mapping the response into a Result of HemingwayArticle.
 * Both methods build their query from the URL plus the service's platform input and differ only in
 * query type and mapper.
 */
package article.repository

import app.hemingway.article.ArticleCriticalListQuery
import app.hemingway.article.SelreTecByRelativeUrlQuery
import app.hemingway.mapping.CriticalListMapper
import app.hemingway.mapping.HemingwayPageMapper
import article.domain.ArticleRepository
import article.model.HemingwayArticle
import article.service.HemingwayArticleService
import app.analytics.core.u0_2
import eu.telmetix.shop.common.Result
import graphql.query
import networking.OperationExecutor

internal class SelreTecRepositoryImpl(
    private val service: HemingwayArticleService,
    private val operationExecutor: OperationExecutor,
    private val mapper: HemingwayPageMapper,
    private val criticalListMapper: CriticalListMapper
) : ArticleRepository {
    /**
     * The query sits inside the operation lambda, so it runs only when the executor invokes it;
     * criticalListMapper then turns the response data into the result.
     */
    override suspend fun getSelreTecCriticalByRelativeUrl(relativeUrl: String): Result<HemingwayArticle> {
        return operationExecutor.executeDefault(
            operation = {
                service.apiClient.query(ArticleCriticalListQuery(relativeUrl, u0_2.b_2(service.platformInput())))
            },
            dataResultMapper = criticalListMapper
        )
    }

    /**
     * Same flow as the critical fetch, but with the full-page query and the page mapper.
     */
    override suspend fun getSelreTecByRelativeUrl(relativeUrl: String): Result<HemingwayArticle> {
        return operationExecutor.executeDefault(
            operation = {
                service.apiClient.query(SelreTecByRelativeUrlQuery(relativeUrl, u0_2.b_2(service.platformInput())))
            },
            dataResultMapper = mapper
        )
    }
}
