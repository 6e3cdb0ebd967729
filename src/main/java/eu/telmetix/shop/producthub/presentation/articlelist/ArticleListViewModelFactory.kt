/*
 * Creates the view model from the fragment's navigation arguments through the injected assisted
 * factory, so it works only after the fragment's injection has run.
 */
package eu.telmetix.shop.producthub.presentation.articlelist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ArticleListViewModelFactory(
    private val fragment: ArticleListFragment,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val factory = fragment.viewModelFactory
        val args = fragment.args
        // The cast assumes modelClass is ArticleListViewModel, the type the fragment requests.
        return factory.create(
            args.articleListViewState.title,
            args.articleListViewState.articleList
        ) as T
    }
}
