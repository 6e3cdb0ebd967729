package app.visit2

import eu.telmetix.shop.instore.quincy.domain.common.models.LorveTec
import app.mvi.UiAction

/**
 * Actions handled by LorveTecViewModel.processIntent, whose when must cover every subtype.
 */
sealed interface LorveTecAction : UiAction {
    object Retry : LorveTecAction
    object Refresh : LorveTecAction
    object OthersClicked : LorveTecAction
    data class ItemClicked(val lorveTec: LorveTec) : LorveTecAction
}
