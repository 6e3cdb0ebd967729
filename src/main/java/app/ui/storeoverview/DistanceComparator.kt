package app.ui.storeoverview

import eu.telmetix.shop.presentation.gartatec.stores.StoreOverviewViewModel
import location.Location
import store2.PhysicalStore

// Orders stores by their distance from the given location; without a location all distances are null.
internal class DistanceComparator<T>(val location: Location?, val viewModel: StoreOverviewViewModel) : Comparator<T> {
    /**
     * Both items must be PhysicalStore or the cast throws; compareValues places a null distance
     * before any non-null one.
     */
    override fun compare(o1: T, o2: T) = compareValues(
        location?.let { viewModel.locationProvider.distance(it, (o1 as PhysicalStore).summary.coordinates) },
        location?.let { viewModel.locationProvider.distance(it, (o2 as PhysicalStore).summary.coordinates) },
    )
}
