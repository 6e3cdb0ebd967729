/*
 * User actions the fragment forwards to ArticleListViewModel.onIntent.
 */
package eu.telmetix.shop.producthub.presentation.articlelist

sealed class ArticleListIntent {
    class ArticleClicked(val path: String, articleId: String) : ArticleListIntent()
    object BackClicked : ArticleListIntent()
    object CustomerServiceClicked : ArticleListIntent()
}
