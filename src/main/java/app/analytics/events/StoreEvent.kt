/*
 * Models picking a store in the store finder and maps it to a select_store event carrying the
 * store's id and name under feature find_store.
 */
package app.analytics.events

import shop.marker.Marker

sealed class StoreEvent : Marker {

    /**
     * Defaults allow SelectStore(), which sends store_id 0 and a null store_name.
     */
    data class SelectStore(
        val storeId: Int = 0,
        val storeName: String? = null
    ) : StoreEvent()

    // Turns a store finder event into the generic analytics event.
    object StoreEventMapper {
        fun toAnalyticsEvent(event: StoreEvent): AnalyticsEvent {
            return when (event) {

                is SelectStore -> AnalyticsEvent(
                    name = "select_store",
                    params = mapOf(
                        "sub_feature" to null,
                        "feature" to "find_store",
                        "store_id" to event.storeId,
                        "store_name" to event.storeName
                    )
                )
            }
        }
    }
}
