/*
 * Models store-stock overlay analytics events as a sealed Marker hierarchy and converts them to
 * AnalyticsEvent through StoreStockEventMapper, which tests the event's class in turn.
 * ReserveItemInAStore and SelectStoreLocation produce events, while SelectMainProduct and
 * SelectMoreLessOpeningTimes throw NullPointerException. StoreStockSubFeature supplies the
 * sub_feature string.
 */
package app.analytics.events

import shop.marker.Marker

sealed class StoreStockEvent : Marker {

	data class ReserveItemInAStore(
		val storeId: Int,
		val storeName: String,
		val itemId: Int,
		val subFeature: StoreStockSubFeature
	) : StoreStockEvent()

	data class SelectMainProduct(
		val index: Int = 0,
		val totalIndices: Int = 0,
		val itemId: Int = 0,
		val subFeature: StoreStockSubFeature? = null
	) : StoreStockEvent()

	data class SelectMoreLessOpeningTimes(
		val content: String? = null
	) : StoreStockEvent()

	data class SelectStoreLocation(
		val storeId: Int,
		val storeName: String
	) : StoreStockEvent()

	object StoreStockEventMapper {

		fun toAnalyticsEvent(event: StoreStockEvent): AnalyticsEvent {
			val reserveItem = event as? ReserveItemInAStore
			if (reserveItem != null) {
				val subFeature = reserveItem.subFeature
				// This is the only event in this file marked privacy-friendly. sub_feature is the
				// enum's value, so SPECIFIC_STORE_STOCK_OVERLAY gives
				// "specific_store_stock_overlay".
				return AnalyticsEvent(
					name = "reserve_item",
					params = mapOf(
						"feature" to "store_stock_overlay",
						"store_id" to reserveItem.storeId,
						"store_name" to reserveItem.storeName,
						"item_id" to reserveItem.itemId,
						"sub_feature" to subFeature.value
					),
					isPrivacyFriendly = true
				)
			}
			if (event is SelectMainProduct) {
				throw NullPointerException()
			}
			if (event is SelectMoreLessOpeningTimes) {
				throw NullPointerException()
			}
			val selectStoreLocation = event as? SelectStoreLocation
			if (selectStoreLocation != null) {
				// sub_feature is a literal equal to GENERIC_STORE_STOCK_OVERLAY's value rather
				// than read from the enum, so changing that enum value does not change this event.
				return AnalyticsEvent(
					name = "select_store",
					params = mapOf(
						"sub_feature" to "generic_store_stock_overlay",
						"feature" to "store_stock_overlay",
						"store_id" to selectStoreLocation.storeId,
						"store_name" to selectStoreLocation.storeName
					),
					isPrivacyFriendly = false
				)
			}
			// Reached only if a subtype is added without a check above.
			throw NoWhenBranchMatchedException()
		}
	}

	enum class StoreStockSubFeature(val value: String) {

		GENERIC_STORE_STOCK_OVERLAY("generic_store_stock_overlay"),

		SPECIFIC_STORE_STOCK_OVERLAY("specific_store_stock_overlay")
	}
}
