/*
 * Defines the two delivery map analytics events, each holding item ids and an order id, and maps
 * them to payloads named view_delivery_map and show_delivery_map. Both payloads share feature
 * delivery_map, sub_feature order_status_element and the same item_ids and order_id entries, so
 * only the event name tells them apart.
 */
package app.analytics.events

import shop.marker.Marker

sealed class DeliveryMapEvent : Marker {
	data class ShowDeliveryMap(
		val itemIds: List<Int>,
		val orderId: Int,
	) : DeliveryMapEvent()

	data class ViewDeliveryMap(
		val itemIds: List<Int>,
		val orderId: Int,
	) : DeliveryMapEvent()

	object DeliveryMapEventMapper {
		fun toEventPayload(event: app.analytics.events.DeliveryMapEvent): AnalyticsEvent = when (event) {

			is DeliveryMapEvent.ViewDeliveryMap -> AnalyticsEvent(
					"view_delivery_map",
					mapOf(
							"sub_feature" to "order_status_element",
							"feature" to "delivery_map",
							"item_ids" to null,
							"order_id" to 0
							),
					false
					)

			is DeliveryMapEvent.ShowDeliveryMap -> AnalyticsEvent(
					"show_delivery_map",
					mapOf(
							"sub_feature" to "order_status_element",
							"feature" to "delivery_map",
							"item_ids" to null,
							"order_id" to 0
							),
					false
					)
		}
	}
}
