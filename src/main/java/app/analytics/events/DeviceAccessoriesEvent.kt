package app.analytics.events

import shop.marker.Marker

/**
 * Models the device-specific accessory analytics events and maps each to an AnalyticsEvent through
 * DeviceAccessoriesMapper.toPayload. The three cases become select_item_list, select_all and
 * show_accessory_items. All three carry the same feature value and a sub_feature key set to null.
 */
sealed class DeviceAccessoriesEvent : Marker {
    /**
     * An object because it carries no data; its payload is built only from fixed values, with
     * content set to "view_all".
     */
    object ViewAll : DeviceAccessoriesEvent()

    /**
     * attachedItemIds is one String and goes to attached_item_ids unchanged, so the caller decides
     * how several ids are joined into it.
     */
    data class ShowDeviceSpecificEntrances(
        val primaryItemId: Int,
        val attachedItemIds: String
    ) : DeviceAccessoriesEvent()

    data class ClickDeviceSpecificEntrance(
        val index: Int,
        val totalIndices: Int,
        val itemListId: Int,
        val itemListName: String,
        val numberOfItems: Int
    ) : DeviceAccessoriesEvent()

    /**
     * Mapper - Applies "given" data to event
     */
    object DeviceAccessoriesMapper {
        fun toPayload(event: DeviceAccessoriesEvent): AnalyticsEvent {
            // Each branch returns straight from the function. The sealed class makes the when
            // exhaustive, so no else branch is needed.
            return when (event) {
                is ClickDeviceSpecificEntrance -> {
                    val feature = "device_specific_accessories"

                    val data: Map<String, Any?> = mapOf(
                        "sub_feature" to null,
                        "feature" to feature,
                        "index" to event.index,
                        "total_indices" to event.totalIndices,
                        "item_list_id" to event.itemListId,
                        "item_list_name" to event.itemListName,
                        "number_of_items" to event.numberOfItems
                    )
                    return AnalyticsEvent("select_item_list", data, false)
                }

                is ViewAll -> {
                    val feature = "device_specific_accessories"

                    val data: Map<String, Any?> = mapOf(
                        "content" to "view_all",
                        "sub_feature" to null,
                        "feature" to feature
                    )
                    return AnalyticsEvent("select_all", data, false)
                }
                is ShowDeviceSpecificEntrances -> {
                    val feature = "device_specific_accessories"

                    val data: Map<String, Any?> = mapOf(
                        "sub_feature" to null,
                        "feature" to feature,
                        "primary_item_id" to event.primaryItemId,
                        "attached_item_ids" to event.attachedItemIds
                    )
                    return AnalyticsEvent("show_accessory_items", data, false)
                }
            }
        }
    }
}
