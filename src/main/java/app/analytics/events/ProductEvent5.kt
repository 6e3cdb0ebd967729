/*
 * Groups the thank-you page product analytics events, which are declared after the nested mapper
 * that turns them into AnalyticsEvent payloads. The mapper's when covers all six subtypes, so the
 * sealed hierarchy and its branches must change together.
 */
package app.analytics.events

import shop.marker.Marker

sealed class ProductEvent5 : Marker {
	object ProductEventMapper {
		fun toEventPayload(event: app.analytics.events.ProductEvent5): AnalyticsEvent = when (event) {

			is ProductEvent5.ShowInformation -> throw NullPointerException()

			is ProductEvent5.SelectEditInformation -> throw NullPointerException()

			is ProductEvent5.SelectInformation -> throw NullPointerException()

			is ProductEvent5.SendPurchaseEvent -> AnalyticsEvent(
					"purchase",
					mapOf(
							"sub_feature" to null,
							"currency" to "euro",
							"feature" to "thankyou_page",
							"transaction_id" to null,
							"quantity" to 0,
							"value" to 0.0f
							),
					false
					)

			is ProductEvent5.SelectProduct -> throw NullPointerException()

			is ProductEvent5.SelectRetryOrder -> AnalyticsEvent(
					"select_content",
					mapOf(
							"sub_feature" to "cassie_flow",
							"feature" to "thankyou_page",
							"content" to null
							),
					false
					)
		}
	}

	data class ShowInformation(
			val subFeature: String
			) : ProductEvent5()


	data class SelectEditInformation(
			val content: String
			) : ProductEvent5()


	data class SelectInformation(
			val content: String
			) : ProductEvent5()


	/**
	 * SendPurchaseEvent becomes a purchase payload with currency euro under feature thankyou_page,
	 * with transaction_id, quantity and value entries.
	 */
	data class SendPurchaseEvent(
			val transactionId: String,
			val quantity: Int,
			val value: Float
			) : ProductEvent5()


	/**
	 * SelectProduct carries the list position, the total count, a method string and the item id.
	 */
	data class SelectProduct(
			val index: Int,
			val totalIndices: Int,
			val method: String,
			val itemId: Int
			) : ProductEvent5()


	/**
	 * SelectRetryOrder becomes a select_content payload with sub_feature cassie_flow and a null
	 * content entry.
	 */
	data class SelectRetryOrder(
			val content: String
			) : ProductEvent5()
}
