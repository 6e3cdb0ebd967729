/*
 * Screen state is either Loading or Content, where a commodity without a view is null.
 */
package app.caldabex

import app.mvi.UiState

sealed interface CaldaBexState : UiState {
    data object Loading : CaldaBexState

    data class Content(
        val electricity: CaldaBexViewState?,
        val gas: CaldaBexViewState?
    ) : CaldaBexState
}
