/*
 * Lists the navigation side effects the view model can emit; the fragment turns each one into a
 * navigation call.
 */
package eu.telmetix.shop.presentation.search.querysearchresult

sealed class QuerySearchResultSideEffect {
    sealed class Navigation : QuerySearchResultSideEffect() {
        object Back : Navigation()
        class ToHome : Navigation()
        object ToCatalog : Navigation()
        class ToSearch : Navigation()
    }
}
