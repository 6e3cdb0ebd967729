package eu.telmetix.shop.presentation.search.querysearchresult

import eu.telmetix.shop.presentation.search.toolbar.ToolbarState

/** The query results screen's own state, which the tree holds nowhere: its header toolbar's. */
data class QuerySearchResultViewState(val searchToolbarViewState: ToolbarState)
