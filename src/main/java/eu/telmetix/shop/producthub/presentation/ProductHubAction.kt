/*
 * Defines the closed set of user actions the product hub screen can emit, each carrying the ids,
 * paths, titles or article lists its handler needs. Because the class is sealed, a `when` over it
 * can be exhaustive, so adding a subclass makes every such `when` handle it.
 */
package eu.telmetix.shop.producthub.presentation

import app.jalsatra.RenbeBexArticlesViewState

sealed class ProductHubAction {

    data class ProductTitleClicked(val productId: String) : ProductHubAction()

    /**
     * Same fields as ViewAllSupportSolutionsArticlesClicked, so only the subclass type tells the
     * two sections apart.
     */
    data class ViewAllSupportRenvaLixClicked(
        val renbeBexArticlesList: List<RenbeBexArticlesViewState.RenbeBexArticle>,
        val title: String
    ) : ProductHubAction()

    data class ViewAllSupportSolutionsArticlesClicked(
        val renbeBexArticlesList: List<RenbeBexArticlesViewState.RenbeBexArticle>,
        val title: String
    ) : ProductHubAction()

    data class RenbeBexArticleMostViewedClicked(val path: String, val articleId: String) : ProductHubAction()

    object BackClicked : ProductHubAction()

    object RetryClicked : ProductHubAction()

    data class ProductSelectorClicked(val productId: String) : ProductHubAction()

    data class ViewAllAccessoryClicked(
        val productId: String,
        val productName: String
    ) : ProductHubAction()

    data class AccessoryClicked(
        val productId: String,
        val path: String,
        val title: String
    ) : ProductHubAction()

    data class RenbeBexHelpArticleClicked(
        val path: String,
        val articleId: String
    ) : ProductHubAction()

    data class RenbeBexSolutionArticleClicked(
        val path: String,
        val articleId: String
    ) : ProductHubAction()

    /**
     * HomeClicked is still a ProductHubAction, but a handler can also match on Navigation to treat
     * all navigation actions as one group.
     */
    sealed class Navigation : ProductHubAction() {
        object HomeClicked : Navigation()
    }

    data class ManualClicked(val manualUrl: String) : ProductHubAction()
}
