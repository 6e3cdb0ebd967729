/*
 * Runs the FAQ query for one topic on the Apollo client and returns a Result. Data in the response
 * gives Success; otherwise the response's GraphQL errors give Failure, and any thrown exception
 * also becomes Failure.
 */
package faq.domain

import app.hemingway.article.FaqQuery
import com.apollographql.apollo3.ApolloClient
import eu.telmetix.shop.common.Result
import faq.model.FaqRequest
import networking.executeQuery
import java.util.concurrent.CancellationException

/**
 * Loads the questions and answers of an FAQ topic; a topic the server doesn't know answers no
 * questions.
 */
class GetFaqUseCase(private val apolloClient: ApolloClient) {
    suspend operator fun invoke(request: FaqRequest): Result<List<FaqQuery.QuestionAndAnswer>> =
        try {
            val response = apolloClient.executeQuery(FaqQuery(request.faqId))
            val data = response.data
            if (data != null) {
                Result.Success(data.faqByTopicId?.questionAndAnswers.orEmpty())
            } else {
                // Each GraphQL error becomes an IllegalStateException carrying its message; with
                // no errors either, one "No FAQ data" exception keeps the failure list non-empty.
                Result.Failure(response.errors.orEmpty().map { IllegalStateException(it.message) }
                    .ifEmpty { listOf(IllegalStateException("No FAQ data")) })
            }
        } catch (cancellation: CancellationException) {
            // Rethrown so coroutine cancellation still propagates instead of being swallowed by
            // the Throwable branch below.
            throw cancellation
        } catch (throwable: Throwable) {
            Result.Failure(listOf(throwable))
        }
}
