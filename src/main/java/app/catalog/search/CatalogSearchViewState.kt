package app.catalog.search

import app.ui.state2.TextViewState

/**
 * Holds the toolbar text and an optional comparison icon state.
 */
data class CatalogSearchViewState(
    val toolbarTextViewState: TextViewState.StringState,
    val comparisonIconViewState: ComparisonIconViewState? = null,
)
