/*
 * Models user feedback interactions as data classes under one sealed Marker type, each carrying a
 * sub-feature string, with every field held as a plain string. The dispatcher takes any of these
 * events and branches on its concrete subtype.
 */
package app.analytics.events

import shop.marker.Marker

sealed class FeedbackEvent : Marker {

    data class Show(
        val subFeature: String
    ) : FeedbackEvent()

    data class SelectFeedback(
        val feedback: String,
        val idType: String,
        val uniqueId: String,
        val subFeature: String
    ) : FeedbackEvent()

    data class SelectOpenAnswer(
        val subFeature: String
    ) : FeedbackEvent()

    data class SelectContent(
        val content: String,
        val subFeature: String
    ) : FeedbackEvent()

    data class View(
        val subFeature: String
    ) : FeedbackEvent()

    data class ConfirmFeedback(
        val status: String,
        val subFeature: String
    ) : FeedbackEvent()

    object FeedbackEventDispatcher {

        fun dispatch(event: FeedbackEvent) {
            // There is one branch for each of the six subtypes, so every FeedbackEvent reaches
            // exactly one case.
            when (event) {
                is View -> TODO()
                is Show -> TODO()
                is ConfirmFeedback -> TODO()
                is SelectFeedback -> TODO()
                is SelectOpenAnswer -> TODO()
                is SelectContent -> TODO()
            }
        }

    }

}
