/*
 * Student discount events form a sealed hierarchy implementing Marker, plus a mapper that turns
 * each event into an AnalyticsEvent made of a name, a parameter map and a privacy flag.
 */
package app.analytics.events

import shop.marker.Marker

sealed class StudentDiscountEvent : Marker {

    data class ClickExitFlow(
        val content: String? = null
    ) : StudentDiscountEvent()

    data class SelectContent(
        val content: String = ""
    ) : StudentDiscountEvent()

    data class SuccessMessage(
        val content: String? = null,
        val subFeature: String? = null
    ) : StudentDiscountEvent()

    /**
     * Stateless singleton: callers pass an event to toAnalytics and get back a new AnalyticsEvent,
     * with nothing kept between calls.
     */
    object EventMapper {
        /**
         * The when covers the sealed subclasses with no else branch, so adding a subclass fails
         * compilation until a branch is added here.
         */
        fun toAnalytics(event: StudentDiscountEvent): AnalyticsEvent =
            when (event) {


                is StudentDiscountEvent.ClickExitFlow -> AnalyticsEvent(
                    name = "select_content",
                    params = mapOf(
                        "sub_feature" to null,
                        "feature" to "student_discount_success_step",
                        "content" to null
                    ),
                    isPrivacyFriendly = false
                )

                is StudentDiscountEvent.SelectContent -> AnalyticsEvent(
                    name = "select_content",
                    params = mapOf(
                        "sub_feature" to "null",
                        "feature" to "student_discount_success_step",
                        "content" to event.content
                    ),
                    isPrivacyFriendly = false
                )

                is StudentDiscountEvent.SuccessMessage -> throw NullPointerException()
            }
    }
}
