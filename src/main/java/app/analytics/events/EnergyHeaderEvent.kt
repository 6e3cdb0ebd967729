/*
 * Declares the energy header analytics events and their mapper to AnalyticsEvent. SelectContent
 * becomes a select_content payload with feature energy_header and null sub_feature and content
 * entries.
 */
package app.analytics.events

import shop.marker.Marker

sealed class EnergyHeaderEvent : Marker {
	data class StartFlow(
			val subFeature: String,
			) : EnergyHeaderEvent()

	/**
	 * SelectNavigation holds the position, the target url and an optional redirect and
	 * sub-feature, and the last two default to null when omitted.
	 */
	data class SelectNavigation(
			val index: Int,
			val totalIndices: Int,
			val url: String,
			val redirect: String? = null,
			val subFeature: String? = null
			) : EnergyHeaderEvent()

	data class SelectContent(
			val content: String
			) : EnergyHeaderEvent()



	object EnergyHeaderEventMapper {
		fun toEventPayload(event: app.analytics.events.EnergyHeaderEvent): AnalyticsEvent = when (event) {

			is EnergyHeaderEvent.SelectContent -> AnalyticsEvent(
					"select_content",
					mapOf(
							"sub_feature" to null,
							"feature" to "energy_header",
							"content" to null
							),
					false
					)

			is EnergyHeaderEvent.SelectNavigation -> throw NullPointerException()

			is EnergyHeaderEvent.StartFlow -> throw NullPointerException()
		}
	}
}
