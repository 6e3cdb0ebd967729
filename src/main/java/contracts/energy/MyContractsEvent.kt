/*
 * User actions the contracts screen sends: opening the energy discount entrance, navigating back,
 * or tapping an FAQ item.
 */
package contracts.energy

import app.article.block.FaqItemBlockState
import mvi.UiAction

sealed interface MyContractsEvent : UiAction {
    data object OnEnergyDiscountEntranceClicked : MyContractsEvent

    data object OnToolbarBackNavIconClicked : MyContractsEvent

    data class OnFaqClicked(val faqItemBlockState: FaqItemBlockState) : MyContractsEvent
}
