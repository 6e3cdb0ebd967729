/*
 * Handles picking a commodity from the dropdown. It builds a new list of date-mode tabs, reads the
 * tab at index, and asks the view model to rebuild the Success state for that tab's mode and date.
 * It then overlays the tab list, selection and dropdown fields on the result. The incoming uiState
 * is not read; the result is derived from the captured state.
 */
package energy.insights.presentation

import eu.telmetix.shop.mvi.kotlin.UiState
import graph.DateModeTab
import model.CommodityType
import model.DateModeType
import java.time.LocalDate

internal class CommoditySelectReducer(
    private val state: InsightsState.ViewState.Success,
    private val viewModel: InsightsViewModel,
    private val commodity: CommodityType,
    private val index: Int,
    private val option: InsightsIntent.CommoditiesDropdownMenuItem,
) : (UiState) -> UiState {
    override fun invoke(uiState: UiState): UiState {
        // The argument is false only for ENERGY_COST, so the tab list depends on whether energy
        // cost is chosen; index must be valid in this new list, or both lookups below throw.
        val updatedDateModeTabs: List<DateModeTab> = viewModel.dropdownOptions.create(commodity != CommodityType.ENERGY_COST)
        // Hourly mode resets the date to today, while any coarser mode keeps the date already
        // picked in the dialog.
        val date = when (updatedDateModeTabs[index].type) {
            DateModeType.HOURS -> LocalDate.now()
            else -> state.datePickerViewState.dialogState.selectedDate
        }
        val isFreeDryingEnabled = commodity == CommodityType.FREE_WASHING || commodity == CommodityType.ENERGY_COST

        val updatedState: InsightsState.ViewState.Success = viewModel.rebuildStateForDate(
            state = state,
            dateModeType = updatedDateModeTabs[index].type,
            date = date,
            commodityType = commodity,
        )

        return updatedState.copy(
            dateModeTabs = updatedDateModeTabs,
            selectedDateModeTabIndex = index,
            selectedCommodityType = viewModel.commodityTypes[option.index],
            commoditiesDropdownMenuViewState = state.commoditiesDropdownMenuViewState.update(
                isFlagSelected = !state.commoditiesDropdownMenuViewState.isFlagSelected,
                index = option.index,
            ),
            isFreeDryingEnabled = isFreeDryingEnabled,
            isEnergyInformationBoxVisible = false,
        )
    }
}
