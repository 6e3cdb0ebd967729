/*
 * Rebuilds the graph, totals, overview breakdown, information box flags and date picker from
 * freshly loaded meter readings. Each graph bar comes from the period's label list, paired by
 * position with a commodity entry or filled with a default value. The totals are mapped, sorted
 * and passed to the overview mapper. Its result feeds both the meter-readings view and the
 * breakdown block. Expansion flags from the old breakdown are passed on by position.
 */
package energy.insights.presentation

import eu.telmetix.shop.mvi.kotlin.UiState
import app.energy.GraphEntryViewState
import app.energy.MeterReadingsViewState
import kotlinx.collections.immutable.toImmutableList
import mapping.ValueMapperParams.EnergyValueParams
import zendedex.EnergyValue
import zendedex.MeterReadings
import zendedex.TimePeriod
import model.CommodityType
import model.DateModeType
import util.ComparatorFactory
import java.time.LocalTime

internal class StateRefreshReducer(
    private val state: InsightsState.ViewState.Success,
    private val contractPeriod: MeterReadings,
    private val viewModel: InsightsViewModel,
    private val dateMode: TimePeriod,
    private val contractType: CommodityType,
) : (UiState) -> UiState {

    override fun invoke(uiState: UiState): UiState {
        // The picker below keeps this current mode, while the overview uses newDateModeType
        // derived from dateMode.
        val dateModeType = state.dateModeTab.dateModeType
        val selectedDate = state.datePickerViewState.dialogState.selectedDate
        // This is read from the old graph before the new entries replace it, and is passed to the
        // overview mapper.
        val isAnyGraphEntrySelected = state.meterReadingsViewState.graphEntries.any { it.isSelected }
        val newStartDate = contractPeriod.startDate
        val meterReadingsMapper = viewModel.meterReadingsViewStateMapper
        val contract = viewModel.selectedContract
        val newDateModeType = when (dateMode) {
            is TimePeriod.Months -> DateModeType.MONTHS
            is TimePeriod.Days -> DateModeType.DAYS
            is TimePeriod.Hours -> DateModeType.HOURS
        }
        // With no entries at all, the default mapper builds the whole graph for the period.
        val commodityValues = if (contractPeriod.commodityEntries.isEmpty()) {
            meterReadingsMapper.defaultGraphEntriesMapper.map(dateMode)
        } else {
            val graphEntriesMapper = meterReadingsMapper.graphEntriesMapper
            // The labels set the bar count: with 24 labels and 20 entries, the last 4 bars get a
            // default value for contractType.
            graphEntriesMapper.graphEntryLabelsMapper.map(dateMode).mapIndexed { index, label ->
                val entry = contractPeriod.commodityEntries.getOrNull(index)
                val graphEntryValues = if (entry != null) {
                    // An entry with no values also gets a single default value, not an empty bar.
                    if (entry.commodityValues.isEmpty()) {
                        listOf(graphEntriesMapper.defaultCommodityValueMapper.mapDefault(commodityType = contractType))
                    } else {
                        // Values are formatted with the free-drying flag and sorted by the
                        // comparator, so they come in a fixed order.
                        entry.commodityValues.map { commodityValue ->
                            graphEntriesMapper.commodityValueMapper.formatCommodityValue(params = EnergyValueParams(commodityValue, state.isFreeDryingEnabled))
                        }.sortedWith(ComparatorFactory())
                    }
                } else {
                    listOf(graphEntriesMapper.defaultCommodityValueMapper.mapDefault(commodityType = contractType))
                }
                // Every new bar starts unselected.
                GraphEntryViewState(false, graphEntryValues, label)
            }
        }
        // The totals are formatted with the same flag and sorted the same way as the bar values.
        val totalCommodityValues = contractPeriod.totalCommodityValues.map { commodityValue ->
            meterReadingsMapper.totalValueMapper.mapToCommodityValuesViewState(
                EnergyValueParams(
                    commodityValue,
                    state.isFreeDryingEnabled,
                ),
            )
        }.sortedWith(ComparatorFactory())
        val commoditiesOverviewBreakdown = meterReadingsMapper.overviewMapper.map(
            totalCommodityValues.toImmutableList(),
            newDateModeType,
            selectedDate.atTime(LocalTime.now()),
            isAnyGraphEntrySelected,
        )
        // This is true for a non-dynamic electricity contract or for ENERGY_COST or FREE_WASHING;
        // a dynamic electricity contract gives false.
        val rateInformationBoxVisible = if (
            contractType == CommodityType.ELECTRICITY
            && !contract.isDynamicContract()
        ) true else listOf(CommodityType.ENERGY_COST, CommodityType.FREE_WASHING).contains(contractType)
        // The box shows when the totals contain production or production revenue, or when the rate
        // condition holds.
        val energyInformationBoxVisible = contractPeriod.totalCommodityValues.any { it is EnergyValue.ElectricityProduction || it is EnergyValue.ElectricityProductionRevenue }
                || rateInformationBoxVisible
        val dynamicContractVisible = contract.isDynamicContract()
        // Maps each breakdown item's position to whether it is expanded
        val expandedStates = state.commoditiesOverviewBreakdownBlockState.items.withIndex().associate { it.index to it.value.isExpanded }
        return state.copy(
            datePickerViewState = viewModel.datePickerViewStateMapper.withDateMode(
                state.datePickerViewState,
                false,
                dateModeType,
                contractType,
                startDate = newStartDate,
            ),
            meterReadingsViewState = MeterReadingsViewState(
                totalValuesOnly = false,
                hasElectricityProductionCosts = contractPeriod.totalCommodityValues.any { it is EnergyValue.ElectricityProduction || it is EnergyValue.ElectricityProductionRevenue },
                hasElectricityCosts = contractPeriod.totalCommodityValues.any { it is EnergyValue.ElectricityUsageCost && it.value != 0.0 },
                hasGasCosts = contractPeriod.totalCommodityValues.any { it is EnergyValue.GasUsageCost },
                graphEntries = commodityValues,
                commoditiesOverviewBreakdown = commoditiesOverviewBreakdown,
            ),
            isEnergyInformationBoxVisible = energyInformationBoxVisible,
            commoditiesOverviewBreakdownBlockState = viewModel.overviewBreakdownBlockStateMapper.build(
                commoditiesOverviewBreakdown,
                contractType,
                dynamicContractVisible,
                expandedStates,
            ),
        )
    }
}
