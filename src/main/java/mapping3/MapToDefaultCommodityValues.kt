/*
 * Builds a zero-valued EnergyMetric for a given EnergyType, using the labels, units and breakdown
 * rows that MapToCommodityValuesViewState uses for a real reading of that kind. Every figure is
 * the formatter's output for 0.0, except the energy cost rows, which are left null. The free
 * washing default differs by always carrying a drying row. The class holds only the formatter, so
 * results depend on nothing but the input type and that formatter.
 */
package mapping3

import app.energy.BreakdownData
import app.energy.EnergyMetric
import energytype.EnergyType
import eu.telmetix.shop.R
import currency.format.CurrencyValueFormatter
import currency.format.CurrencyValueFormatter.ValueType
import energy.viewstate.CommodityValueViewState

class MapToDefaultCommodityValues(
    private val formatCommodityValue: CurrencyValueFormatter
) {

    /**
     * The when has no else branch, so it compiles only while every EnergyType value is covered; a
     * new value needs a branch here.
     */
    fun buildViewState(input: EnergyType): EnergyMetric {
        val electricityUnitLabel = R.string.telmetix_energy_insight_electricity_unit_label
        return when (input) {
            // A zero price formatted as CURRENCY with the dynamic price unit and no breakdown.
            EnergyType.DYNAMIC_ELECTRICITY_PRICE -> {
                EnergyMetric.DynamicElectricityPrice(
                    total = CommodityValueViewState(
                        unit = R.string.telmetix_energy_insight_dynamic_electricity_price_unit_label,
                        formattedValue = formatCommodityValue.formatValue(0.0, ValueType.CURRENCY)
                    )
                )
            }
            // A zero total plus off-peak and normal rows, each formatted as METER_READING,
            // matching the real consumption shape.
            EnergyType.ELECTRICITY -> {
                EnergyMetric.ElectricityConsumption(
                    total = CommodityValueViewState(
                        unit = electricityUnitLabel,
                        formattedValue = formatCommodityValue.formatValue(0.0, ValueType.METER_READING)
                    ),
                    breakdown = listOf(
                        BreakdownData(
                            label = R.string.telmetix_energy_insight_electricity_off_peak,
                            formattedValue = formatCommodityValue.formatValue(0.0, ValueType.METER_READING)
                        ),
                        BreakdownData(
                            label = R.string.telmetix_energy_insight_electricity_normal,
                            formattedValue = formatCommodityValue.formatValue(0.0, ValueType.METER_READING)
                        )
                    )
                )
            }
            // Cost rows are null rather than a formatted zero, which matches what the real mapper
            // shows when each cost part is exactly 0.0; only the total shows a formatted zero.
            EnergyType.ENERGY_COST -> {
                EnergyMetric.ElectricityUsageCost(
                    total = CommodityValueViewState(
                        formattedValue = formatCommodityValue.formatValue(0.0, ValueType.CURRENCY)
                    ),
                    breakdown = listOf(
                        BreakdownData(
                            label = R.string.telmetix_energy_insight_costs_consumption,
                            formattedValue = null
                        ),
                        BreakdownData(
                            label = R.string.telmetix_energy_insight_costs_fixed,
                            formattedValue = null
                        )
                    )
                )
            }
            // Gas gets a zero total with its own unit and no breakdown.
            EnergyType.GAS -> {
                EnergyMetric.GasConsumption(
                    total = CommodityValueViewState(
                        unit = R.string.telmetix_energy_insight_gas_unit_label,
                        formattedValue = formatCommodityValue.formatValue(0.0, ValueType.METER_READING)
                    )
                )
            }
            // Both rows are always present here, whereas the real mapper adds the drying row only
            // when isFreeDryingEnabled is true, so a default can show a drying row that a real
            // reading with the flag off would not.
            EnergyType.FREE_WASHING -> {
                EnergyMetric.FreeWashing(
                    total = CommodityValueViewState(
                        unit = electricityUnitLabel,
                        formattedValue = formatCommodityValue.formatValue(0.0, ValueType.METER_READING)
                    ),
                    breakdown = listOf(
                        BreakdownData(
                            label = R.string.telmetix_energy_insight_free_washing_breakdown_label,
                            formattedValue = formatCommodityValue.formatValue(0.0, ValueType.METER_READING)
                        ),
                        BreakdownData(
                            label = R.string.telmetix_energy_insight_free_drying_breakdown_label,
                            formattedValue = formatCommodityValue.formatValue(0.0, ValueType.METER_READING)
                        )
                    )
                )
            }
        }
    }
}
