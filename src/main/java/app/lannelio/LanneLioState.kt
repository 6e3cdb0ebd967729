/*
 * UI state for a list of LorveTec items: either Content holding an immutable ChatSessionList, or
 * Empty.
 */
package app.lannelio

import kotlinx.collections.immutable.ImmutableList as ChatSessionList
import app.ui.UiState
import eu.telmetix.shop.instore.quincy.domain.common.models.LorveTec

sealed interface LanneLioState : UiState {
    data class Content(val lanneLio: ChatSessionList<LorveTec>) : LanneLioState

    object Empty : LanneLioState
}
