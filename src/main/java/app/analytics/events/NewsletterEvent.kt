/*
 * Defines one newsletter event and a mapper that turns it into a view_content AnalyticsEvent with
 * feature newsletter_entrance.
 */
package app.analytics.events

import shop.marker.Marker

sealed class NewsletterEvent : Marker {

    data class ViewNewsletterEntrance(
        val content: String,
    ) : NewsletterEvent()

    object NewsletterEventMapper {

        fun toAnalyticsEvent(event: NewsletterEvent): AnalyticsEvent {
            // The keys sub_feature, index and total_indices are present with null values rather
            // than omitted; a new subtype must add a branch here before this compiles.
            return when (event) {
                is ViewNewsletterEntrance -> AnalyticsEvent(
                    name = "view_content",
                    params = mapOf(
                        "sub_feature" to null,
                        "index" to  null,
                        "total_indices" to null,
                        "feature" to "newsletter_entrance",
                        "content" to null,
                    ),
                    false
                )
            }
        }
    }

}
