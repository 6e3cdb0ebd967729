/*
 * Groups three mapping collaborators into one constructor-held holder, read through its public
 * properties.
 */
package mapping3

import graph.GetGraphEntryLabels

class CommodityGraphDependencies (
    val mapToCommodityValuesViewState: MapToCommodityValuesViewState,
    val mapToDefaultCommodityValues: MapToDefaultCommodityValues,
    val getGraphEntryLabels: GetGraphEntryLabels
)
