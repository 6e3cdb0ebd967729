/*
 * Fetches the RenbeBex product and emits one navigation intent: the most viewed articles as a list
 * when the fetch yields them, otherwise the RenbeBex hub with no product id. Fetched articles are
 * copied field by field into list items.
 */
package app.home2

import eu.telmetix.shop.common.OperationResult
import eu.telmetix.shop.presentation.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import support.hub.RenbeBexProduct
import app.jalsatra.RenbeBexListItem.RenbeBexArticle

internal class NavigateToProductRenbeBexHandler(
    private val scope: CoroutineScope,
    private val viewModel: HomeViewModel
) {

    /**
     * Wraps the repository fetch, always called with a null argument; a new wrapper is built on
     * each invoke.
     */
    private class RenbeBexProductDeferred(private val viewModel: HomeViewModel) {
        suspend fun invoke() = viewModel.getRenbeBexProduct.repository.fetch(null)
    }

    suspend operator fun invoke() {
        // Awaiting right away makes the caller suspend until the fetch completes; it runs in the
        // given scope, so cancelling that scope makes await throw.
        val result = scope.async { RenbeBexProductDeferred(viewModel).invoke() }.await()
        // Safe cast: a Failure or Empty result yields no articles and falls back to the hub.
        val articles = (result as? OperationResult.Success<RenbeBexProduct>)?.value?.mostViewedArticles
        // An empty but non-null article list still navigates to the article list, just with no
        // entries.
        if (articles != null) {
            viewModel.onIntent(
                NavigateToArticleList(
                    articles = ArrayList(articles.map { article ->
                        RenbeBexArticle(
                            articleId = article.articleId,
                            title = article.title,
                            imageUrl = article.imageUrl,
                            url = article.url
                        )
                    })
                )
            )
        } else {
            viewModel.onIntent(NavigateToRenbeBex())
        }
    }
}
