/*
 * Applies a set of alternative products and slot flags to configurator content, then recomputes
 * the price. ConfiguratorSelectionReducer runs first. Its output feeds both the filter of selected
 * slots and ConfiguratorPricingReducer, so the price is computed from the updated selection rather
 * than the incoming state.
 */
package app.configurator5

import app.configurator3.ConfiguratorProduct
import app.product.state.ConfiguratorState
import app.viewmodel.UiState

internal class AlternativeSelectionReducer(
    private val configuratorState: ConfiguratorState.Content,
    private val viewModel: ConfiguratorBlockViewModel,
    private val alternativeProducts: List<ConfiguratorProduct>,
    private val slotsSelection: List<Boolean>
) : (UiState) -> ConfiguratorState {

    override fun invoke(uiState: UiState): ConfiguratorState {
        val blockStateReducers = viewModel.blockStateReducers

        // The cast assumes the selection reducer returns Content when it is given Content; any
        // other result would throw ClassCastException here.
        val selectionState: ConfiguratorState.Content = ConfiguratorSelectionReducer(
            alternativeProducts,
            slotsSelection,
            viewModel.selectedConfiguratorCase.id,
            blockStateReducers
        ).invoke(configuratorState) as ConfiguratorState.Content

        val selectedConfiguratorCase =
            selectionState.configuratorCaseBlockStates.firstOrNull { it.isSelected }

        // A slot counts as selected when the selected case block holds a selected product block
        // whose blockId equals the slot's default product id. With no selected case block, no slot
        // matches and pricing gets an empty list.
        val selectedProducts = viewModel.selectedConfiguratorCase.slots
            .filter { slot ->
                selectedConfiguratorCase?.configuratorProductBlockStates?.any { selection ->
                    selection.isSelected && selection.blockId == slot.defaultConfiguratorProduct.id
                } ?: false
            }

        val pricing = viewModel.calculatePricing(selectedProducts)

        return ConfiguratorPricingReducer(pricing, blockStateReducers).invoke(selectionState)
    }
}
