package app.instore

import app.compose.screen.UiState
import app.ui.cards.CardState
import dialog.QuincyDialogViewState
import quincy.checkin.QuincyInStoreItemViewState

/**
 * What the in-store screen draws: the Quincy check-in item (absent until there is check-in data),
 * the feature card, and the check-in dialog while one is open. Internal, as the dialog and
 * check-in item states it holds are.
 */
internal data class InStoreState(
    val storesListLoading: Boolean = false,
    val quincyInStore: QuincyInStoreItemViewState? = null,
    val cardState: CardState? = null,
    val quincyDialog: QuincyDialogViewState? = null,
) : UiState
