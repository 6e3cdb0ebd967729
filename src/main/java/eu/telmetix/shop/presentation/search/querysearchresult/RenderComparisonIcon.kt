package eu.telmetix.shop.presentation.search.querysearchresult

import androidx.compose.runtime.Composable

/**
 * The header's comparison icon, which the tree holds nowhere; its state stands nowhere either, and
 * no results of this version are compared (`search.base.BaseSearchViewState` holds no icon), so
 * it is never drawn.
 */
@Composable
fun RenderComparisonIcon(viewState: Nothing): Unit = viewState
