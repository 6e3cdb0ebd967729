/*
 * Screen states for manual store selection: loading or content, both carrying the customer name,
 * or empty with no data.
 */
package app.listing

import app.checkin.QuaroMexStore
import mvi.UiState

sealed interface ManualSelectionState : UiState {
    /**
     * Returns this state as Content, or null for Loading and Empty, so callers act only while
     * stores are shown.
     */
    fun asContent(): Content? = this as? Content

    data class Loading(val customerName: String?) : ManualSelectionState
    object Empty : ManualSelectionState
    data class Content(
        val customerName: String?,
        val stores: List<QuaroMexStore>,
    ) : ManualSelectionState
}
