/*
 * Lists the one-shot outcomes the product hub asks its screen to perform, such as closing or
 * opening an article, manual, product or list.
 */
package eu.telmetix.shop.producthub.presentation

import app.jalsatra.RenbeBexArticlesViewState
import theme.AppTheme

sealed class ProductHubEffect {
    object Closed : ProductHubEffect()

    class ToProductSelector(val productId: String) : ProductHubEffect()

    class ToProductTitle(val productId: String, val productName: String) : ProductHubEffect()

    class OpenArticle(val path: String) : ProductHubEffect()

    /**
     * As a data class this is the only effect with fields that compares equal by value; the other
     * classes compare by identity.
     */
    data class ToCustomerService(val url: String) : ProductHubEffect()

    class ToManual(val manualUrl: String) : ProductHubEffect()

    class OpenAllArticles(
        val title: String,
        val allArticles: List<RenbeBexArticlesViewState.RenbeBexArticle>,
        val appTheme: AppTheme
    ) : ProductHubEffect()

    class OpenProduct(
        val productId: String,
        val path: String,
        val title: String
    ) : ProductHubEffect()
}
