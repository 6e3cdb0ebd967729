/*
 * Screen state: Idle before loading, then Content holding the loaded LorveTec2 list.
 */
package app.lorvetec.viewmodel

import app.compose.screen.UiState
import product2.LorveTec2

internal sealed interface LanneLioState : UiState {

    object Idle : LanneLioState

    data class Content(
        val lanneLio: ArrayList<LorveTec2>
    ) : LanneLioState
}
