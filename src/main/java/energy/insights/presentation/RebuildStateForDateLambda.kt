/*
 * Recomputes the commodity overview and breakdown of a Success state, either for one tapped graph
 * entry or, when the entry is null, for the whole selected range. It is typed as a function from
 * UiState to Success, but it reads only the state captured at construction. Meter readings,
 * mappers, builders and the selected contract come from the view model. Graph selection moves to
 * the tapped entry or is cleared, and the result is a copy of the captured state.
 */
package energy.insights.presentation

import app.energy.GraphEntryViewState
import sorting.CommodityValueComparator
import mapping3.MapToCommodityValuesViewState
import ui.UiState
import kotlinx.collections.immutable.toImmutableList
import java.time.LocalTime

internal class RebuildStateForDateLambda(
    private val state: ViewState.Success,
    private val graphEntry: GraphEntryViewState?,
    private val viewModel: InsightsViewModel
) : (UiState) -> ViewState.Success {

    override fun invoke(currentState: UiState): ViewState.Success {
        // A tapped entry supplies its own label time. Otherwise the range's default date is
        // combined with the current clock time, so the result depends on when this runs.
        val dateTime = graphEntry?.graphEntryLabelViewState?.dateTime
            ?: state.datePickerViewState.dateRange.defaultDate
                .atTime(LocalTime.now())

        // Entry values are used as given. The fallback maps every total commodity value with the
        // free-drying flag, then sorts it with CommodityValueComparator.
        val totalPerCommodityType: List<CommodityValuesViewState> =
            graphEntry?.commodityValues
                ?: viewModel.meterReadings
                    .totalCommodityValues
                    .map { cv ->
                        viewModel.mapToCommodityValuesViewState
                            .buildViewState(
                                MapToCommodityValuesViewState.CommodityValuesParams(
                                    cv, state.isFreeDryingEnabled
                                )
                            )
                    }
                    .sortedWith(CommodityValueComparator())
        val selectedDateModeType = state.selectedDateModeTab.dateModeType
        val commodityList = totalPerCommodityType.toImmutableList()
        // The last argument tells the builder whether the overview describes a single entry or the
        // whole range.
        val commodityOverviewViewState = viewModel.buildCommodityOverviewViewState
            .build(commodityList, selectedDateModeType, dateTime, graphEntry != null)

        val updatedGraphEntries = state.meterReadingsViewState.graphEntries.let { graphEntries ->
            if (graphEntry != null) {
                // For example, with entries [A, B(selected)] and A tapped: oldIndex is 1 and
                // newIndex is 0, so B is unselected and A is replaced by the tapped entry marked
                // selected.
                val oldIndex = graphEntries.indexOfFirst { it.isSelected }
                // indexOf uses equals. A tapped entry that differs from every list element gives
                // -1, and then only the old selection is cleared.
                val newIndex = graphEntries.indexOf(graphEntry)
                if (oldIndex != newIndex) {
                    graphEntries.toMutableList().apply {
                        if (oldIndex != -1) {
                            set(oldIndex, get(oldIndex).copy(isSelected = false))
                        }
                        if (newIndex != -1) {
                            set(newIndex, graphEntry.copy(isSelected = true))
                        }
                    }
                } else {
                    // The tapped entry is already the selected one, so the list is reused as is.
                    graphEntries
                }
            } else {
                // With no entry, any existing selection is cleared, so the graph shows no
                // highlighted bar.
                graphEntries.toMutableList().apply {
                    val oldIndex = graphEntries.indexOfFirst { it.isSelected }
                    if (oldIndex != -1) {
                        set(oldIndex, get(oldIndex).copy(isSelected = false))
                    }
                }
            }
        }

        val updatedMeterReadingsViewState = state.meterReadingsViewState
            .copy(
                graphEntries = updatedGraphEntries,
                commodityOverviewViewState = commodityOverviewViewState
            )

        val isDynamicContract = viewModel.selectedContract.isDynamicContract()
        // Maps each breakdown item's position to its content, e.g. items [x, y] become {0 to
        // x.content, 1 to y.content}. This lets the builder carry over what was shown before.
        val clickedEntries = state.commoditiesOverviewBreakdownBlockState.items
            .withIndex()
            .associate { (index, insightItem) -> index to insightItem.content }

        val commoditiesOverviewBreakdownBlockState = viewModel
            .buildCommoditiesOverviewBreakdownBlockState
            .build(
                commodityOverviewViewState,
                state.selectedCommodityType,
                isDynamicContract,
                clickedEntries
            )

        // Only meter readings and the breakdown change. Tabs, date picker, commodity and
        // visibility flags are kept from the captured state.
        return state.copy(
            meterReadingsViewState = updatedMeterReadingsViewState,
            commoditiesOverviewBreakdownBlockState = commoditiesOverviewBreakdownBlockState
        )
    }
}
