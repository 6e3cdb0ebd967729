/*
 * Turns energy readings into the insights screen's view states. MapToMeterReadingsViewState drives
 * the path: it builds one empty bar per slot through BuildEmptyGraphEntriesViewState and fills
 * each bar with the reading whose x matches the slot. It formats every value through
 * MapToCommodityValuesViewState and builds the overview from the period's totals through
 * BuildCommodityOverviewViewState and MapToDateMode. MapToDefaultCommodityValues sends zero
 * readings through the same formatter, so the overview has values before any readings arrive.
 * MapToCommodityType translates the readings' commodity into the screen's type.
 */
package energy.insights.mappers

import app.energy.BreakdownData
import app.energy.EnergyMetric
import app.energy.GraphEntryViewState
import app.energy.MeterReadingsViewState
import currency.format.CurrencyValueFormatter
import currency.format.CurrencyValueFormatter.ValueType
import energy.insights.builders.BuildCommodityOverviewViewState
import energy.insights.builders.BuildEmptyGraphEntriesViewState
import energy.insights.models.CommodityType
import energy.insights.models.DateModeType
import energy.viewstate.CommodityValueViewState
import eu.telmetix.shop.R
import eu.telmetix.shop.energy.common.domain.meterreadings.Commodity
import zendedex.EnergyValue
import zendedex.MeterReadings
import zendedex.TimePeriod
import java.time.LocalDate

/** The commodity that the insights ask the readings of for what they show. */
class MapToCommodityType {
    operator fun invoke(commodity: Commodity): CommodityType = when (commodity) {
        Commodity.GAS -> CommodityType.GAS
        Commodity.DYNAMIC_ELECTRICITY_PRICE -> CommodityType.DYNAMIC_ELECTRICITY_PRICE
        // Consumption and production both map to ELECTRICITY, so the two electricity commodities
        // share one screen type.
        Commodity.ELECTRICITY, Commodity.ELECTRICITY_PRODUCTION -> CommodityType.ELECTRICITY
        Commodity.COST -> CommodityType.ENERGY_COST
        Commodity.FREE_WASHING -> CommodityType.FREE_WASHING
    }
}

/** The tab that shows a period. */
class MapToDateMode {
    /**
     * Maps each period kind to the tab of the same granularity, which then picks the overview's
     * date pattern.
     */
    operator fun invoke(timePeriod: TimePeriod): DateModeType = when (timePeriod) {
        is TimePeriod.Months -> DateModeType.MONTHS
        is TimePeriod.Days -> DateModeType.DAYS
        is TimePeriod.Hours -> DateModeType.HOURS
    }
}

/** One reading's value as the overview and a bar show it. */
class MapToCommodityValuesViewState(private val formatter: CurrencyValueFormatter) {

    /**
     * Picks the metric by the reading's kind and formats each number with a ValueType that matches
     * its meaning: meter reading, production, revenue or currency. isFreeDryingEnabled affects
     * only the two washing kinds, where it decides whether a drying row is added.
     */
    operator fun invoke(value: EnergyValue, isFreeDryingEnabled: Boolean): EnergyMetric = when (value) {
        is EnergyValue.ElectricityConsumption -> EnergyMetric.ElectricityConsumption(
            electricity(value.value, ValueType.METER_READING),
            tariffs(value.offPeakValue, value.peakValue, ValueType.METER_READING),
        )
        is EnergyValue.ElectricityProduction -> EnergyMetric.ElectricityProduction(
            electricity(value.value, ValueType.PRODUCTION),
            tariffs(value.offPeakValue, value.peakValue, ValueType.PRODUCTION),
        )
        is EnergyValue.ElectricityProductionRevenue ->
            EnergyMetric.ElectricityProductionRevenue(CommodityValueViewState(formatter.formatValue(value.productionRevenue, ValueType.REVENUE)))
        is EnergyValue.GasConsumption -> EnergyMetric.GasConsumption(
            CommodityValueViewState(R.string.telmetix_energy_insight_gas_unit_label, formatter.formatValue(value.value, ValueType.METER_READING)),
        )
        is EnergyValue.DynamicElectricityPrice -> EnergyMetric.DynamicElectricityPrice(
            CommodityValueViewState(
                R.string.telmetix_energy_insight_dynamic_electricity_price_unit_label,
                formatter.formatValue(value.consumerPrice, ValueType.CURRENCY),
            ),
        )
        is EnergyValue.ElectricityUsageCost -> EnergyMetric.ElectricityUsageCost(
            CommodityValueViewState(formatter.formatValue(value.totalElectricityCost, ValueType.CURRENCY)),
            costs(value.consumptionCost, value.consumptionFixedCost),
        )
        is EnergyValue.GasUsageCost -> EnergyMetric.GasUsageCost(
            CommodityValueViewState(formatter.formatValue(value.totalGasCost, ValueType.CURRENCY)),
            costs(value.consumptionCost, value.consumptionFixedCost),
        )
        is EnergyValue.FreeWashing -> EnergyMetric.FreeWashing(
            electricity(value.totalConsumptionValue, ValueType.METER_READING),
            washing(R.string.telmetix_energy_insight_free_washing_breakdown_label, value.freeWashingValue,
                R.string.telmetix_energy_insight_free_drying_breakdown_label, value.freeDryingValue, isFreeDryingEnabled),
        )
        is EnergyValue.RegularWashing -> EnergyMetric.RegularWashing(
            electricity(value.totalConsumptionValue, ValueType.METER_READING),
            washing(R.string.telmetix_energy_insight_regular_washing_breakdown_label, value.regularWashingValue,
                R.string.telmetix_energy_insight_free_regular_breakdown_label, value.regularDryingValue, isFreeDryingEnabled),
        )
    }

    private fun electricity(value: Double, type: ValueType) =
        CommodityValueViewState(R.string.telmetix_energy_insight_electricity_unit_label, formatter.formatValue(value, type))

    /**
     * The off-peak row comes first and the normal tariff row, built from peakValue, second, so the
     * breakdown keeps that order.
     */
    private fun tariffs(offPeak: Double, peak: Double, type: ValueType) = listOf(
        BreakdownData(R.string.telmetix_energy_insight_electricity_off_peak, formatter.formatValue(offPeak, type)),
        BreakdownData(R.string.telmetix_energy_insight_electricity_normal, formatter.formatValue(peak, type)),
    )

    // A cost part of zero is listed without a value.
    private fun costs(consumption: Double, fixed: Double) = listOf(
        BreakdownData(R.string.telmetix_energy_insight_costs_consumption, consumption.takeIf { it != 0.0 }?.let { formatter.formatValue(it, ValueType.CURRENCY) }),
        BreakdownData(R.string.telmetix_energy_insight_costs_fixed, fixed.takeIf { it != 0.0 }?.let { formatter.formatValue(it, ValueType.CURRENCY) }),
    )

    // The drying row shows while free drying is on.
    private fun washing(washingLabel: Int, washing: Double, dryingLabel: Int, drying: Double, isFreeDryingEnabled: Boolean) =
        arrayListOf(BreakdownData(washingLabel, formatter.formatValue(washing, ValueType.METER_READING))).apply {
            // Without free drying the list holds only the washing row, and the drying value is
            // never formatted.
            if (isFreeDryingEnabled) add(BreakdownData(dryingLabel, formatter.formatValue(drying, ValueType.METER_READING)))
        }
}

/** What the overview shows for a commodity before its readings come: zero. */
class MapToDefaultCommodityValues(private val mapToCommodityValuesViewState: MapToCommodityValuesViewState) {
    /**
     * Builds an all-zero reading of the commodity's kind and formats it like a real one. Drying is
     * on, so washing shows both rows. ENERGY_COST starts as an electricity usage cost, so its two
     * zero cost parts end up without a value.
     */
    operator fun invoke(commodityType: CommodityType): EnergyMetric = mapToCommodityValuesViewState(
        when (commodityType) {
            CommodityType.DYNAMIC_ELECTRICITY_PRICE -> EnergyValue.DynamicElectricityPrice(0.0, "")
            CommodityType.ELECTRICITY -> EnergyValue.ElectricityConsumption(0.0, 0.0, 0.0)
            CommodityType.GAS -> EnergyValue.GasConsumption(0.0)
            CommodityType.ENERGY_COST -> EnergyValue.ElectricityUsageCost(0.0, 0.0, 0.0)
            CommodityType.FREE_WASHING -> EnergyValue.FreeWashing(0.0, 0.0, 0.0)
        },
        isFreeDryingEnabled = true,
    )
}

/**
 * The readings of a period on the graph: one bar a slot of the period (an hour, a day, a month:
 * the readings' x), with the values read in it, and the period's totals in the overview.
 */
class MapToMeterReadingsViewState(
    private val mapToCommodityValuesViewState: MapToCommodityValuesViewState,
    private val buildEmptyGraphEntriesViewState: BuildEmptyGraphEntriesViewState,
    private val buildCommodityOverviewViewState: BuildCommodityOverviewViewState,
    private val mapToDateMode: MapToDateMode,
    private val isFreeDryingEnabled: () -> Boolean,
) {
    operator fun invoke(
        previous: MeterReadingsViewState,
        readings: MeterReadings,
        timePeriod: TimePeriod,
        @Suppress("UNUSED_PARAMETER") commodityType: CommodityType,
    ): MeterReadingsViewState {
        // The flag is read once per call, so every bar and the overview use the same value.
        val freeDrying = isFreeDryingEnabled()
        // Slots arrive in x order, so the index gives x. A 30-day month's Days slots have indices
        // 0 to 29 and x 1 to 30, while Hours slots have x 0 to 23.
        val entries = buildEmptyGraphEntriesViewState(timePeriod).mapIndexed { index, entry ->
            // Hours count from 0, days and months from 1.
            val x = if (timePeriod is TimePeriod.Hours) index else index + 1
            // Only the first entry with a matching x is used. A slot with no entry, or an entry
            // whose y is null, gets an empty list and so a bar without values.
            val values = readings.commodityEntries.firstOrNull { it.x == x }?.y.orEmpty()
            entry.copy(commodityValues = values.map { mapToCommodityValuesViewState(it, freeDrying) })
        }
        // This is the date the overview title is formatted from: the first day of the year or
        // month, or the day itself for hours. With no bar selected, the title shows only the year,
        // the month and year, or the day.
        val start = when (timePeriod) {
            is TimePeriod.Months -> LocalDate.of(timePeriod.year, 1, 1)
            is TimePeriod.Days -> LocalDate.of(timePeriod.year, timePeriod.month, 1)
            is TimePeriod.Hours -> LocalDate.of(timePeriod.year, timePeriod.month, timePeriod.dayOfMonth)
        }
        val totals = readings.totalCommodityValues
        // Clears loading and error, replaces the bars and the overview, and keeps the rest of
        // previous. hasOverProduction needs a production total above zero, while each cost flag
        // only needs a total of its kind to be present, even a zero one.
        return previous.copy(
            isLoading = false,
            isError = false,
            hasOverProduction = totals.any { it is EnergyValue.ElectricityProduction && it.value > 0.0 },
            hasGasCosts = totals.any { it is EnergyValue.GasUsageCost },
            hasElectricityCosts = totals.any { it is EnergyValue.ElectricityUsageCost },
            graphEntries = entries,
            commodityOverviewViewState = buildCommodityOverviewViewState(
                totals.map { mapToCommodityValuesViewState(it, freeDrying) },
                mapToDateMode(timePeriod),
                start.atStartOfDay(),
                false,
            ),
        )
    }
}
