/*
 * Declares the two app update analytics events and turns each into an AnalyticsEvent with feature
 * app_update. Because the when over the sealed class is exhaustive, any new subtype needs its own
 * branch.
 */
package app.analytics.events

import shop.marker.Marker

sealed class AppUpdateEvent : Marker {
	object UpdateConfirmed : AppUpdateEvent()

	object ShowForceUpdate : AppUpdateEvent()

	object AppUpdateEventMapper {
		/**
		 * UpdateConfirmed sends confirm with status success and a null sub_feature, while
		 * ShowForceUpdate sends show_content with sub_feature force_update.
		 */
		fun toEventPayload(event: app.analytics.events.AppUpdateEvent): AnalyticsEvent = when (event) {

			is AppUpdateEvent.UpdateConfirmed -> AnalyticsEvent(
					"confirm",
					mapOf(
							"sub_feature" to null,
							"status" to "success",
							"feature" to "app_update"
							),
					false
					)

			is AppUpdateEvent.ShowForceUpdate -> AnalyticsEvent(
					"show_content",
					mapOf(
							"sub_feature" to "force_update",
							"feature" to "app_update"
							),
					false
					)
		}
	}
}
