/*
 * Immutable UI state for the cross-sell block, with both fields starting null.
 */
package app.crosssell

import app.compose.mvi.UiState

internal data class CrossSellBlockState(
    val userName: String? = null,
    val webViewViewState: WebViewViewState? = null
) : UiState
