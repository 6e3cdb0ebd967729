/*
 * Gathers loading, error and cost flags with graph entries and the commodity overview; isError is
 * false unless given.
 */
package app.energy

data class MeterReadingsViewState(
    val isLoading: Boolean,
    val hasOverProduction: Boolean,
    val hasGasCosts: Boolean,
    val hasElectricityCosts: Boolean,
    val graphEntries: List<GraphEntryViewState>,
    val commodityOverviewViewState: CommodityOverviewViewState,
    val isError: Boolean = false,
)
