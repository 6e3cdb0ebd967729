/*
 * Handles a tap on a slot in the selected configurator case. It flips that slot's selection and
 * reports the change to analytics. It then prices the slots that end up selected and passes the
 * result to GroupSelectionReducer to build the new state. Pricing must use the toggled list rather
 * than the old block states, so the price reflects the tap.
 */
package app.configurator5

import app.product.state.ConfiguratorAction
import app.product.state.ConfiguratorState
import app.viewmodel.UiState
import kotlinx.collections.immutable.toImmutableList

internal class ConfiguratorCaseSelectReducer(
    private val state: ConfiguratorState.Content,
    private val viewModel: ConfiguratorBlockViewModel,
    private val selection: ConfiguratorAction.OnConfiguratorSlotSelect
) : (UiState) -> ConfiguratorState {
    override fun invoke(it: UiState): ConfiguratorState {
        val caseBlockState: ConfiguratorBlockViewState.ConfiguratorCaseBlockState =
            state.selectedConfiguratorCaseBlockState
        val productStates: List<ConfiguratorBlockViewState.ConfiguratorProductBlockState> =
            caseBlockState.configuratorProductBlockStates

        val analyticsTracker = viewModel.analyticsTracker

        // Only the entry at selection.position is toggled, and all others are returned unchanged.
        // If the position is outside the list, nothing toggles and no analytics event fires. For
        // example, with 4 entries and position 2, entry 2 flips and tracking gets (2, 4, its
        // blockId).
        val updatedProductSelections =
            productStates.mapIndexed { index: Int, entry: ConfiguratorBlockViewState.ConfiguratorProductBlockState ->
                if (index != selection.position) {
                    return@mapIndexed entry
                }

                val selectionSize = productStates.size
                val blockId = entry.blockId

                // Tracking reads the state before the flip: an unselected entry reports a
                // selection and a selected one reports a deselection.
                if (!entry.isSelected) {
                    analyticsTracker.trackSlotSelected(index, selectionSize, blockId)
                } else {
                    analyticsTracker.trackSlotDeselected(index, selectionSize, blockId)
                }

                entry.copy(
                    isSelected = !entry.isSelected
                )
            }.toImmutableList()

        val selectedCase = viewModel.selectedConfiguratorCase

        // Slots are matched by their default product id against the blockIds of the toggled
        // entries that are now selected.
        val selectedProducts = selectedCase.slots
            .filter { slot ->
                updatedProductSelections.any { selection ->
                    selection.isSelected && selection.blockId == slot.defaultConfiguratorProduct.id
                }
            }

        val prices = viewModel.calculatePricing(selectedProducts)
        val blockStateReducers = viewModel.blockStateReducers

        return GroupSelectionReducer(
            prices,
            updatedProductSelections,
            caseBlockState,
            blockStateReducers
        ).invoke(state)
    }
}
