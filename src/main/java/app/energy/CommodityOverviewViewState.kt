package app.energy

/**
 * The overview over the graph: the period's (or the tapped bar's) [title] and its values;
 * [isGraphEntrySelected] tells a bar's values from the period's totals.
 */
data class CommodityOverviewViewState(
    val title: String,
    val values: List<EnergyMetric>,
    val isGraphEntrySelected: Boolean,
)
