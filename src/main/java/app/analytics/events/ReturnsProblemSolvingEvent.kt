/*
 * Models the returns problem-solving screen's analytics events as a sealed set of data holders and
 * turns them into AnalyticsEvent values through the Mapper extension. Each subtype carries the
 * fields a caller knows at the moment of the interaction. The mapper chooses a fixed event name,
 * the feature label and any sub-feature for the parameter map.
 */
package app.analytics.events

import shop.marker.Marker

sealed class ReturnsProblemSolvingEvent : Marker {
    data class SelectAll(val content: String?, val subFeature: String?) : ReturnsProblemSolvingEvent()

    data class SelectProblemSolvedButton(val content: String?) : ReturnsProblemSolvingEvent()

    data class SelectArticle(
        val index: Int,
        val totalIndices: Int,
        val articleLinkTitle: String?,
        val articleUrl: String?,
        val articleId: String?,
        val hasVideo: Boolean,
        val subFeature: String?,
    ) : ReturnsProblemSolvingEvent()

    data class ViewElement(val itemId: Int, val subFeature: String?) : ReturnsProblemSolvingEvent()

    data class SelectManual(val content: String?, val subFeature: String?) : ReturnsProblemSolvingEvent()

    data class ShowElement(
        val itemId: Int,
        val nrOfArticles: Int,
        val subFeature: String?,
    ) : ReturnsProblemSolvingEvent()

    data class ChangeProduct(val content: String?) : ReturnsProblemSolvingEvent()

    internal object Mapper {
        /**
         * No return type is declared, so the result type is inferred from the branches. The when
         * is exhaustive over the sealed subtypes, so a new subtype must get a branch here before
         * the code compiles.
         */
        fun ReturnsProblemSolvingEvent.toAnalyticsEvent() = when (this) {
            is SelectAll -> TODO()
            is SelectProblemSolvedButton -> AnalyticsEvent(
                name = "select_content",
                params = mapOf(
                    "sub_feature" to null,
                    "feature" to "returns_problem_solving",
                    "content" to null,

                    ),
                isPrivacyFriendly = false,
            )

            is SelectArticle -> TODO()
            is ViewElement -> TODO()
            is SelectManual -> TODO()
            is ShowElement -> TODO()
            is ChangeProduct -> AnalyticsEvent(
                name = "select_content",
                params = mapOf(
                    "sub_feature" to "products",
                    "feature" to "returns_problem_solving",
                    "content" to null,
                ),
                isPrivacyFriendly = false,
            )
        }
    }
}
