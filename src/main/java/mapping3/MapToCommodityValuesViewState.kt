/*
 * Turns one EnergyValue reading into an EnergyMetric view state: buildViewState picks a branch by
 * the reading's runtime subtype, formats each number through the injected CurrencyValueFormatter
 * and attaches string-resource labels and units. Meter figures use METER_READING, production
 * figures use PRODUCTION, prices and costs use CURRENCY, and revenue uses REVENUE with no unit
 * argument. Params pairs the reading with a flag that only the washing branches read, deciding
 * whether a drying row joins the breakdown. The class keeps no state beyond the formatter, so
 * calls do not depend on order.
 */
package mapping3

import app.energy.BreakdownData
import app.energy.EnergyMetric
import zendedex.EnergyValue
import eu.telmetix.shop.R
import currency.format.CurrencyValueFormatter
import currency.format.CurrencyValueFormatter.ValueType
import energy.viewstate.CommodityValueViewState

/**
 * The formatter is the only dependency; every displayed number in the result passes through its
 * formatValue with a ValueType chosen per branch.
 */
class MapToCommodityValuesViewState (
    private val formatCommodityValue: CurrencyValueFormatter
) {

    /**
     * The when below has no else branch, so it compiles only while every EnergyValue subtype is
     * listed; adding a subtype means adding a branch here. Each branch builds exactly one
     * EnergyMetric from the matching fields.
     */
    fun buildViewState(commodityValues: Params): EnergyMetric {
        // Taken once and reused as the unit for consumption, production and both washing totals,
        // so changing it changes all four.
        val electricityUnitLabel = R.string.telmetix_energy_insight_electricity_unit_label
        // Read only by the FreeWashing and RegularWashing branches; every other branch ignores it.
        val isFreeDryingEnabled = commodityValues.isFreeDryingEnabled

        return when (val energyValue = commodityValues.commodityValues) {
            is EnergyValue.ElectricityConsumption -> {
                // The total comes from value itself, not from adding the parts; off-peak is listed
                // first, then peakValue under the normal label, so a reading of 10.0 with parts
                // 4.0 and 6.0 shows three separately formatted figures.
                EnergyMetric.ElectricityConsumption(
                    total = CommodityValueViewState(
                        unit = electricityUnitLabel,
                        formattedValue = formatCommodityValue.formatValue(energyValue.value, ValueType.METER_READING)
                    ),
                    breakdown = listOf(
                        BreakdownData(
                            label = R.string.telmetix_energy_insight_electricity_off_peak,
                            formattedValue = formatCommodityValue.formatValue(energyValue.offPeakValue, ValueType.METER_READING)
                        ),
                        BreakdownData(
                            label = R.string.telmetix_energy_insight_electricity_normal,
                            formattedValue = formatCommodityValue.formatValue(energyValue.peakValue, ValueType.METER_READING)
                        )
                    )
                )
            }
            is EnergyValue.ElectricityProduction -> {
                // Same shape as consumption, but every figure is formatted with PRODUCTION instead
                // of METER_READING.
                EnergyMetric.ElectricityProduction(
                    total = CommodityValueViewState(
                        unit = electricityUnitLabel,
                        formattedValue = formatCommodityValue.formatValue(energyValue.value, ValueType.PRODUCTION)
                    ),
                    breakdown = listOf(
                        BreakdownData(
                            label = R.string.telmetix_energy_insight_electricity_off_peak,
                            formattedValue = formatCommodityValue.formatValue(energyValue.offPeakValue, ValueType.PRODUCTION)
                        ),
                        BreakdownData(
                            label = R.string.telmetix_energy_insight_electricity_normal,
                            formattedValue = formatCommodityValue.formatValue(energyValue.peakValue, ValueType.PRODUCTION)
                        )
                    )
                )
            }
            is EnergyValue.ElectricityProductionRevenue -> EnergyMetric.ElectricityProductionRevenue(
                revenue = CommodityValueViewState(formattedValue = formatCommodityValue.formatValue(energyValue.productionRevenue, ValueType.REVENUE))
            )
            is EnergyValue.GasConsumption -> {
                // Gas gets its own unit label and no breakdown; only value is formatted.
                EnergyMetric.GasConsumption(
                    total = CommodityValueViewState(
                        unit = R.string.telmetix_energy_insight_gas_unit_label,
                        formattedValue = formatCommodityValue.formatValue(energyValue.value, ValueType.METER_READING)
                    )
                )
            }
            is EnergyValue.DynamicElectricityPrice -> {
                // The shown figure is consumerPrice, formatted as CURRENCY under its own price
                // unit label; no breakdown is built.
                EnergyMetric.DynamicElectricityPrice(
                    total = CommodityValueViewState(
                        unit = R.string.telmetix_energy_insight_dynamic_electricity_price_unit_label,
                        formattedValue = formatCommodityValue.formatValue(energyValue.consumerPrice, ValueType.CURRENCY)
                    )
                )
            }
            is EnergyValue.ElectricityUsageCost -> {
                // A cost part of zero is listed without a value.
                EnergyMetric.ElectricityUsageCost(
                    total = CommodityValueViewState(
                        formattedValue = formatCommodityValue.formatValue(energyValue.consumptionCost + energyValue.consumptionFixedCost, ValueType.CURRENCY)
                    ),
                    breakdown = listOf(
                        BreakdownData(
                            label = R.string.telmetix_energy_insight_costs_consumption,
                            formattedValue = if (energyValue.consumptionCost != 0.0) {
                                // The total above sums both parts before formatting, so 12.5 plus
                                // 4.0 formats 16.5, and it is shown even when both rows are blank;
                                // only an exact 0.0 is blanked, so 0.001 is still formatted.
                                formatCommodityValue.formatValue(energyValue.consumptionCost, ValueType.CURRENCY)
                            } else {
                                // A null value keeps the row and its label but gives it no figure,
                                // so the list always holds two rows.
                                null
                            }
                        ),
                        BreakdownData(
                            label = R.string.telmetix_energy_insight_costs_fixed,
                            formattedValue = if (energyValue.consumptionFixedCost != 0.0) {
                                // Checked independently of the consumption part, so either row can
                                // be blank while the other shows a value.
                                formatCommodityValue.formatValue(energyValue.consumptionFixedCost, ValueType.CURRENCY)
                            } else {
                                null
                            }
                        )
                    )
                )
            }
            is EnergyValue.GasUsageCost -> {
                // Unlike electricity cost, the total is taken from totalGasCost rather than summed
                // from the parts, so it need not equal the two rows shown.
                EnergyMetric.GasUsageCost(
                    total = CommodityValueViewState(
                        formattedValue = formatCommodityValue.formatValue(energyValue.totalGasCost, ValueType.CURRENCY)
                    ),
                    breakdown = listOf(
                        BreakdownData(
                            label = R.string.telmetix_energy_insight_costs_consumption,
                            formattedValue = if (energyValue.consumptionCost != 0.0) {
                                // Same exact-zero rule as the electricity cost rows: 0.0 yields a
                                // label with no value.
                                formatCommodityValue.formatValue(energyValue.consumptionCost, ValueType.CURRENCY)
                            } else {
                                null
                            }
                        ),
                        BreakdownData(
                            label = R.string.telmetix_energy_insight_costs_fixed,
                            formattedValue = if (energyValue.consumptionFixedCost != 0.0) {
                                formatCommodityValue.formatValue(energyValue.consumptionFixedCost, ValueType.CURRENCY)
                            } else {
                                null
                            }
                        )
                    )
                )
            }
            is EnergyValue.FreeWashing -> {
                // listOfNotNull drops the drying entry when it is null, so the breakdown holds one
                // row with the flag off and two with it on; the total is totalConsumptionValue,
                // not a sum of the rows.
                EnergyMetric.FreeWashing(
                    total = CommodityValueViewState(
                        unit = electricityUnitLabel,
                        formattedValue = formatCommodityValue.formatValue(energyValue.totalConsumptionValue, ValueType.METER_READING)
                    ),
                    breakdown = listOfNotNull(
                        BreakdownData(
                            label = R.string.telmetix_energy_insight_free_washing_breakdown_label,
                            formattedValue = formatCommodityValue.formatValue(energyValue.freeWashingValue, ValueType.METER_READING)
                        ),
                        if (isFreeDryingEnabled) {
                            // Built only when Params.isFreeDryingEnabled is true; otherwise
                            // freeDryingValue is never formatted.
                            BreakdownData(
                                label = R.string.telmetix_energy_insight_free_drying_breakdown_label,
                                formattedValue = formatCommodityValue.formatValue(energyValue.freeDryingValue, ValueType.METER_READING)
                            )
                        } else {
                            null
                        }
                    )
                )
            }
            is EnergyValue.RegularWashing -> {
                // Mirrors FreeWashing with the regular fields; the same flag decides whether its
                // drying row appears.
                EnergyMetric.RegularWashing(
                    total = CommodityValueViewState(
                        unit = electricityUnitLabel,
                        formattedValue = formatCommodityValue.formatValue(energyValue.totalConsumptionValue, ValueType.METER_READING)
                    ),
                    breakdown = listOfNotNull(
                        BreakdownData(
                            label = R.string.telmetix_energy_insight_regular_washing_breakdown_label,
                            formattedValue = formatCommodityValue.formatValue(energyValue.regularWashingValue, ValueType.METER_READING)
                        ),
                        if (isFreeDryingEnabled) {
                            // With the flag off, regularDryingValue is left out of the rows, yet
                            // the total still comes from totalConsumptionValue.
                            BreakdownData(
                                label = R.string.telmetix_energy_insight_free_regular_breakdown_label,
                                formattedValue = formatCommodityValue.formatValue(energyValue.regularDryingValue, ValueType.METER_READING)
                            )
                        } else {
                            null
                        }
                    )
                )
            }
        }
    }

    /**
     * Input for buildViewState: the reading to map and the flag read only for the washing drying
     * rows.
     */
    data class Params (
        val commodityValues: EnergyValue,
        val isFreeDryingEnabled: Boolean,
    )

}
