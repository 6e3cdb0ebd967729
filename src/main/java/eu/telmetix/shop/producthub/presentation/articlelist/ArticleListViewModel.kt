/*
 * Holds a fixed article list, a title and the app theme as its view state, and maps each user
 * intent to exactly one navigation command.
 */
package eu.telmetix.shop.producthub.presentation.articlelist

import app.common2.BaseViewModel
import app.common2.StringResolver
import eu.telmetix.shop.R
import app.jalsatra.RenbeBexArticlesViewState.RenbeBexArticle
import app.di2.PathUrlBuilder
import usecase.GetAppThemeUseCase

/**
 * The theme is read once, when the initial state is built, and nothing in this class replaces that
 * state afterwards.
 */
class ArticleListViewModel(
    articlesList: List<RenbeBexArticle>,
    title: String,
    private val urlManager: PathUrlBuilder,
    private val resourceProvider: StringResolver,
    getAppThemeUseCase: GetAppThemeUseCase,
) : BaseViewModel<ArticleListViewState, ArticleListNavigationCommands>(
    ArticleListViewState(title, articlesList, getAppThemeUseCase()),
) {

    fun onIntent(intent: ArticleListIntent) {
        when (intent) {
            is ArticleListIntent.ArticleClicked -> sendEvent(ArticleListNavigationCommands.DeepLink(intent.path))
            is ArticleListIntent.CustomerServiceClicked -> {
                // The customer-service path comes from a string resource and is handed to
                // buildUrl. The result goes to the fragment, which opens it in the web view.
                val path = resourceProvider.getResourceString(R.string.customer_service_path)
                val url = urlManager.buildUrl(path)
                sendEvent(ArticleListNavigationCommands.ToCustomerService(url))
            }
            is ArticleListIntent.BackClicked -> sendEvent(ArticleListNavigationCommands.NavigateUp)
        }
    }

    /**
     * Parameters are title first, then list, matching the order in which the factory reads them
     * from the arguments.
     */
    fun interface ArticleListViewModelAssistedFactory {
        fun create(title: String, articleList: List<RenbeBexArticle>): ArticleListViewModel
    }
}
