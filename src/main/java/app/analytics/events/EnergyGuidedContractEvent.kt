/*
 * Models the steps of an energy guided contract selection flow as events and converts each one to
 * an AnalyticsEvent. The sealed hierarchy makes toAnalyticsEvent in
 * EnergyGuidedContractEventMapper cover every subclass. View events map to view_content, and
 * navigation and selection events map to select_content. Every event that maps uses the feature
 * energy_guided_contract_selection and isPrivacyFriendly false. SelectAnswer and Confirm have no
 * mapping: calling the extension on them throws NullPointerException, so callers must not pass
 * these types to it.
 */
package app.analytics.events

import shop.marker.Marker

sealed class EnergyGuidedContractEvent : Marker {

    /**
     * Produces exactly the same view_content event as ViewRecommendation, with literal params, so
     * the output does not depend on these fields.
     */
    data class ViewQuestion(
        val content: String,
        val index: Int,
        val totalIndices: Int,
    ) : EnergyGuidedContractEvent()

    /**
     * Shares its branch output with ViewQuestion: sub_feature guided_contract_selection, content
     * null, and index and total_indices 0.
     */
    data class ViewRecommendation(
        val content: String,
        val index: Int,
        val totalIndices: Int,
    ) : EnergyGuidedContractEvent()

    /**
     * optionName and attribute may be null. toAnalyticsEvent throws NullPointerException for this
     * type instead of returning an event.
     */
    data class SelectAnswer(
        val index: Int,
        val totalIndices: Int,
        val selectionType: String,
        val optionName: String?,
        val attribute: String?,
    ) : EnergyGuidedContractEvent()

    /**
     * Becomes select_content with sub_feature back.
     */
    data class GoBack(
        val content: String,
    ) : EnergyGuidedContractEvent()

    /**
     * Becomes select_content with sub_feature next, which differs from GoBack only in that value.
     */
    data class NextQuestion(
        val content: String,
    ) : EnergyGuidedContractEvent()

    /**
     * Calling toAnalyticsEvent on this type throws NullPointerException.
     */
    data class Confirm(
        val status: String,
    ) : EnergyGuidedContractEvent()

    /**
     * Becomes select_content with sub_feature guided_contract_selection.
     */
    data class SelectContent(
        val content: String,
    ) : EnergyGuidedContractEvent()

    /**
     * Holds the extension so that it is brought into scope by an import rather than called as a
     * member of the event.
     */
    object EnergyGuidedContractEventMapper {
        /**
         * The params mix null, String and Int, so the map is inferred as Map<String, Any?>. The
         * throwing branches still type-check because throw has type Nothing, and the when is
         * exhaustive over the sealed type, so it needs no else branch.
         */
        fun EnergyGuidedContractEvent.toAnalyticsEvent(): AnalyticsEvent =

            when (this) {

                is ViewRecommendation -> AnalyticsEvent(
                    name = "view_content",
                    params = mapOf(
                        "sub_feature" to "guided_contract_selection",
                        "feature" to "energy_guided_contract_selection",
                        "content" to null,
                        "index" to 0,
                        "total_indices" to 0,
                    ),
                    isPrivacyFriendly = false
                )
                is ViewQuestion -> AnalyticsEvent(
                    name = "view_content",
                    params = mapOf(
                        "sub_feature" to "guided_contract_selection",
                        "feature" to "energy_guided_contract_selection",
                        "content" to null,
                        "index" to 0,
                        "total_indices" to 0,
                    ),
                    isPrivacyFriendly = false
                )
                // this event cannot be mapped
                is SelectAnswer -> throw NullPointerException()
                is GoBack -> AnalyticsEvent(
                    name = "select_content",
                    params = mapOf(
                        "sub_feature" to "back",
                        "feature" to "energy_guided_contract_selection",
                        "content" to null,
                    ),
                    isPrivacyFriendly = false
                )
                is NextQuestion -> AnalyticsEvent(
                    name = "select_content",
                    params = mapOf(
                        "sub_feature" to "next",
                        "feature" to "energy_guided_contract_selection",
                        "content" to null,
                    ),
                    isPrivacyFriendly = false
                )
                // this event cannot be mapped
                is Confirm -> throw NullPointerException()
                is SelectContent -> AnalyticsEvent(
                    name = "select_content",
                    params = mapOf(
                        "sub_feature" to "guided_contract_selection",
                        "feature" to "energy_guided_contract_selection",
                        "content" to null,
                    ),
                    isPrivacyFriendly = false
                )
            }
    }
}
