/*
 * Turns store-mode user actions into StoreModeEvent analytics events sent through the shared
 * Tracker. Plain clicks become ShowInStoreModeFeature events, and store picks become SelectStore
 * events carrying the store's id and name. View-all links become SelectAllStores events that pair
 * a select-all sub-feature with a store sub-feature. Each method sends one event and keeps no
 * state.
 */
package app.di.factory2

import app.analytics.events.StoreModeEvent
import app.analytics6.Tracker

internal class StoreTracker(private val tracker: Tracker) : StoreEvents {
    override fun trackOpeningHoursClick() {
        tracker.trackEvent(
            StoreModeEvent.ShowInStoreModeFeature(
                subFeature = StoreModeEvent.ShowContentSubFeature.OPENING_HOURS
            )
        )
    }

    /**
     * storeId must be a decimal integer string such as "1234". Otherwise toInt throws
     * NumberFormatException, which escapes before any event is sent.
     */
    override fun trackFavouriteStoreSelect(storeId: String, storeName: String) {
        tracker.trackEvent(
            StoreModeEvent.SelectStore(
                storeId = storeId.toInt(),
                storeName = storeName,
                subFeature = StoreModeEvent.SelectStoreSubFeature.FAVOURITE_STORE
            )
        )
    }

    override fun trackFavouriteStoreClick() {
        tracker.trackEvent(
            StoreModeEvent.ShowInStoreModeFeature(
                subFeature = StoreModeEvent.ShowContentSubFeature.FAVOURITE_STORE
            )
        )
    }

    /**
     * Same conversion and failure rule as the favourite store select, tagged as the closest store.
     */
    override fun trackClosestStoreSelect(storeId: String, storeName: String) {
        tracker.trackEvent(
            StoreModeEvent.SelectStore(
                storeId = storeId.toInt(),
                storeName = storeName,
                subFeature = StoreModeEvent.SelectStoreSubFeature.CLOSEST_STORE
            )
        )
    }

    override fun trackClosestStoreClick() {
        tracker.trackEvent(
            StoreModeEvent.ShowInStoreModeFeature(
                subFeature = StoreModeEvent.ShowContentSubFeature.CLOSEST_STORE
            )
        )
    }

    /**
     * Sends the view-all-stores sub-feature under the favourite store feature.
     */
    override fun trackViewAllFavouriteStores() {
        tracker.trackEvent(
            StoreModeEvent.SelectAllStores(
                subFeature = StoreModeEvent.SelectAllSubFeature.VIEW_ALL_STORES,
                feature = StoreModeEvent.StoreSubFeature.FAVOURITE_STORE
            )
        )
    }

    override fun trackViewAllOpeningHours() {
        tracker.trackEvent(
            StoreModeEvent.SelectAllStores(
                subFeature = StoreModeEvent.SelectAllSubFeature.VIEW_ALL_OPENING_HOURS,
                feature = StoreModeEvent.StoreSubFeature.OPENING_HOURS
            )
        )
    }

    /**
     * Shares the view-all-stores sub-feature with the favourite list and is told apart only by the
     * closest store feature.
     */
    override fun trackViewAllStores() {
        tracker.trackEvent(
            StoreModeEvent.SelectAllStores(
                subFeature = StoreModeEvent.SelectAllSubFeature.VIEW_ALL_STORES,
                feature = StoreModeEvent.StoreSubFeature.CLOSEST_STORE
            )
        )
    }
}
