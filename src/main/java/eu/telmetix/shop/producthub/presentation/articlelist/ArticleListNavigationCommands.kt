/*
 * Navigation outcomes the view model emits and ArticleListFragment.navigate carries out.
 */
package eu.telmetix.shop.producthub.presentation.articlelist

sealed class ArticleListNavigationCommands {
    class DeepLink(val path: String) : ArticleListNavigationCommands()
    object NavigateUp : ArticleListNavigationCommands()
    data class ToCustomerService(val url: String) : ArticleListNavigationCommands()
}
