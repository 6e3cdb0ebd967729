package app.catalog.search

import androidx.compose.runtime.Composable
import app.ui.state2.TextViewState
import eu.telmetix.shop.presentation.catalog.search.CatalogSearchFragment
import eu.telmetix.shop.presentation.catalog.search.CatalogSearchIntent
import search.base.BaseSearchViewState
import searchui.SearchTopBar

/**
 * The catalog search's header, as its lowered `CatalogSearchContent.java` draws it: the search top
 * bar with the title, whose back sends the view model's [CatalogSearchIntent.BackIntent]. Its
 * second callback is the comparison icon's, which this version's state never holds.
 */
@Composable
fun CatalogSearchContent(
    toolbarTextViewState: TextViewState,
    catalogSearchViewState: BaseSearchViewState,
    fragment: CatalogSearchFragment,
) {
    SearchTopBar(
        textViewState = toolbarTextViewState,
        comparisonIconShown = catalogSearchViewState.comparisonIconViewState != null,
        onBack = { fragment.viewModel.handleIntent(CatalogSearchIntent.BackIntent) },
        onComparisonIconClick = {},
    )
}
