package app.analytics.events

import app.analytics.AnalyticsEvent
import shop.marker.Marker

/**
 * Retourneren analytics event.
 */
sealed class ReturnsEvent : Marker {
    /**
     * Toont de inhoud van de doos.
     *
     * @param subFeature Optie van het scherm.
     */
    data class ShowBoxContents(val subFeature: String) : ReturnsEvent()

    /**
     * Toont de transportoptie.
     *
     * @param subFeature Optie van het scherm.
     */
    data class ShowTransportOption(val subFeature: String) : ReturnsEvent()

    /**
     * Selecteert de aanmeldinstructies.
     *
     * @param content Inhoud van het scherm.
     */
    data class SelectAuthorizationInstructions(val content: String) : ReturnsEvent()

    /**
     * Selecteert de stappen van de retourinstructies.
     *
     * @param content Inhoud van het scherm.
     */
    data class SelectReturnInstructionsSteps(val content: String) : ReturnsEvent()

    /**
     * Maps each ReturnsEvent to an AnalyticsEvent. Both branches that build an event use fixed
     * literal parameters, so the result depends only on the subclass.
     */
    object ReturnsEventMapper {
        /**
         * The when is exhaustive over the sealed class, so every new subclass needs a branch here.
         * Both instruction events share the name "select_content" with identical parameters.
         */
        fun toAnalyticsEvent(event: ReturnsEvent) = when (event) {
            is SelectAuthorizationInstructions -> AnalyticsEvent(
                name = "select_content",
                params = listOf(
                    "sub_feature" to null,
                    "feature" to "returns_thank_you_page",
                    "content" to null
                ).associate { it },
                isPrivacyFriendly = false
            )
            is SelectReturnInstructionsSteps -> AnalyticsEvent(
                name = "select_content",
                params = listOf(
                    "sub_feature" to null,
                    "feature" to "returns_thank_you_page",
                    "content" to null
                ).associate { it },
                isPrivacyFriendly = false
            )
            is ShowBoxContents -> throw NullPointerException()
            is ShowTransportOption -> throw NullPointerException()
        }
    }
}
