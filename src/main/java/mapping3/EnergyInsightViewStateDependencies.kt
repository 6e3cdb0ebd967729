/*
 * Gathers five view-state collaborators into one holder; the graph-entries property carries a
 * CommodityGraphDependencies bundle, which itself also holds a MapToCommodityValuesViewState
 * reference.
 */
package mapping3

import datemode.MapToDateModeViewState
import overview.BuildCommodityOverviewViewState
import overview.BuildEmptyGraphEntriesViewState

class EnergyInsightViewStateDependencies(
    val mapToGraphEntriesViewState: CommodityGraphDependencies,
    val buildCommodityOverviewViewState: BuildCommodityOverviewViewState,
    val mapToDateModeViewState: MapToDateModeViewState,
    val mapToCommodityValuesViewState: MapToCommodityValuesViewState,
    val buildEmptyGraphEntriesViewState: BuildEmptyGraphEntriesViewState
)
