/*
 * Lists the actions and lifecycle steps the choose-surface screen sends to
 * WelteTecViewModel.processIntent. The two choices and Close each carry the ARInput being placed.
 */
package eu.telmetix.shop.augmentedreality.weltetec

import eu.telmetix.shop.augmentedreality.ARInput

sealed class WelteTecIntent {
    data class VerticalChosen(val arInput: ARInput) : WelteTecIntent()
    data class HorizontalChosen(val arInput: ARInput) : WelteTecIntent()
    data class Close(val arInput: ARInput) : WelteTecIntent()

    sealed class Lifecycle : WelteTecIntent() {
        object Resume : Lifecycle()
    }

    data object OnBackFromARSession : WelteTecIntent()
}
