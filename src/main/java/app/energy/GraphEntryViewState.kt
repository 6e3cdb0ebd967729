/*
 * Turns a list of metrics into one chart bar: isSelected enables it, and each metric adds one
 * numeric value, in list order.
 */
package app.energy

import chart.bars.BarConfig

data class GraphEntryViewState(
    val isSelected: Boolean,
    val commodityValues: List<EnergyMetric>,
    val graphEntryLabelViewState: GraphEntryLabelViewState,
) : BarConfig(
    enabled = isSelected,
    label = graphEntryLabelViewState.label,
    values = *commodityValues.map { it.value.formattedValue.value }.toDoubleArray()
)
