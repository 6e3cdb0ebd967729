/*
 * Models the specialist-footer analytics events and maps the navigation variant to a
 * select_navigation AnalyticsEvent. The feature value is content_blocks_specialist_footer and
 * sub_feature is null. Callers create SelectNavigation only through its secondary constructor,
 * which decides what goes into correlation_id.
 */
package app.analytics.events

import app.functional.l0_2
import shop.marker.Marker

sealed class SpecialistFooterEvent : Marker {
    /**
     * The primary constructor is private, so code outside the class cannot choose correlationId.
     */
    data class SelectNavigation private constructor(
        val index: Int,
        val totalIndices: Int,
        val url: String,
        val redirect: String,
        val correlationId: String,
    ) : SpecialistFooterEvent() {
        /**
         * Arguments come in a different order from the primary constructor (url, index, redirect,
         * totalIndices), and correlationId is always filled with an empty string. For example,
         * SelectNavigation("u", 1, "r", 3) stores index 1 and totalIndices 3.
         */
        constructor(
            url: String,
            index: Int,
            redirect: String,
            totalIndices: Int,
        ) : this(index, totalIndices, url, redirect, "")
    }

    data class Show(
        val title: String,
        val index: Int,
        val totalIndices: Int,
        val subFeature: String?,
        val correlationId: String?,
    ) : SpecialistFooterEvent()

    object SpecialistFooterEventMapper {
      fun toTrackingEvent(event: SpecialistFooterEvent): AnalyticsEvent {
          // This branch copies index, totalIndices, url, redirect and correlationId into their
          // snake_case keys.
          return when (event) {
              is SpecialistFooterEvent.SelectNavigation -> AnalyticsEvent(
                  name = "select_navigation",
                  params =
                      l0_2.j(
                          "sub_feature" to null,
                          "feature" to "content_blocks_specialist_footer",
                          "index" to event.index,
                          "total_indices" to event.totalIndices,
                          "url" to event.url,
                          "redirect" to event.redirect,
                          "correlation_id" to event.correlationId
                      ),
                  isPrivacyFriendly = false
              )
              is SpecialistFooterEvent.Show -> throw NullPointerException()
          }
      }
    }
}
