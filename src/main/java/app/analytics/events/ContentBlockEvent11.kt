/*
 * Models the analytics events of the content block pills and maps each one to an AnalyticsEvent
 * whose feature is content_blocks_pills. A caller builds a Show, SelectPill or View and passes it
 * to ContentBlockEventMapper.toEventPayload, and the exhaustive when there picks the event name
 * and key map. Every payload carries index, total_indices and correlation_id.
 */
package app.analytics.events

import shop.marker.Marker

sealed class ContentBlockEvent11 : Marker {
	/**
	 * SelectPill maps to select_navigation and carries the target url along with an optional
	 * redirect.
	 */
	data class SelectPill(
			val index: Int,
			val totalIndices: Int,
			val url: String,
			val redirect: String?,
			val correlationId: String
			) : ContentBlockEvent11()

	/**
	 * Show is the only case with a title and a personalization sub_feature, and its correlationId
	 * falls back to its default when omitted.
	 */
	data class Show(
			val title: String,
			val index: Int,
			val totalIndices: Int,
			val subFeature: PersonalizationType,
			val correlationId: String = ""
			) : ContentBlockEvent11()


	/**
	 * The value string goes into the payload rather than the enum name, so PERSONALIZED is sent as
	 * personalized.
	 */
	enum class PersonalizationType(val value: String) {
		PERSONALIZED("personalized"),
		NON_PERSONALIZED("non_personalized")
	}


	/**
	 * View sends null sub_feature and content entries, so both keys appear in the payload with no
	 * value.
	 */
	data class View(
			val index: Int,
			val totalIndices: Int,
			val correlationId: String
			) : ContentBlockEvent11()


	object ContentBlockEventMapper {
		/**
		 * Each event copies its fields into the payload. SelectPill passes a null redirect through
		 * as a null entry, so the key is still present.
		 */
		fun toEventPayload(event: app.analytics.events.ContentBlockEvent11): AnalyticsEvent = when (event) {

			is ContentBlockEvent11.Show -> AnalyticsEvent(
					"show_content_block",
					mapOf(
							"feature" to "content_blocks_pills",
							"title" to event.title,
							"index" to event.index,
							"total_indices" to event.totalIndices,
							"sub_feature" to event.subFeature.value,
							"correlation_id" to event.correlationId
							),
					false
					)

			is ContentBlockEvent11.SelectPill -> AnalyticsEvent(
					"select_navigation",
					mapOf(
							"sub_feature" to null,
							"feature" to "content_blocks_pills",
							"index" to event.index,
							"total_indices" to event.totalIndices,
							"url" to event.url,
							"redirect" to event.redirect,
							"correlation_id" to event.correlationId
							),
					false
					)

			is ContentBlockEvent11.View -> AnalyticsEvent(
					"view_content",
					mapOf(
							"sub_feature" to null,
							"content" to null,
							"feature" to "content_blocks_pills",
							"index" to event.index,
							"total_indices" to event.totalIndices,
							"correlation_id" to event.correlationId
							),
					false
					)
		}
	}
}
