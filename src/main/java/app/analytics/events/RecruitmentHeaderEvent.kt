/*
 * Defines the recruitment header's analytics events as a sealed hierarchy and maps them to
 * AnalyticsEvent records with the stateless RecruitmentEventMapper. A caller hands an event to
 * toAnalyticsEvent, which branches on its subclass and calls the private map overload for that
 * type; both overloads tag the record with feature recruitment_header. Navigation is reported as
 * select_navigation, and a language change is reported as switch_language with sub_feature
 * language_dropdown.
 */
package app.analytics.events

import shop.marker.Marker

sealed class RecruitmentHeaderEvent : Marker {

    object RecruitmentEventMapper {
        /**
         * No else branch is needed because the hierarchy is sealed; any new subclass must get a
         * branch here before the code compiles.
         */
        fun toAnalyticsEvent(event: RecruitmentHeaderEvent): AnalyticsEvent = when (event) {
            is Search -> TODO()
            is SelectSearchResult -> TODO()
            is SelectSearchField -> TODO()
            is SelectHeaderNavigation -> map(event)
            is SelectSwitchLanguage -> map(event)
        }

        /**
         * index, total_indices, url and redirect are taken from the event's own fields.
         */
        private fun map(event: SelectHeaderNavigation) = AnalyticsEvent(
            name = "select_navigation",
            params = mapOf(
                "sub_feature" to null,
                "feature" to "recruitment_header",
                "index" to event.index,
                "total_indices" to event.totalIndices,
                "url" to event.url,
                "redirect" to event.redirect
            ),
            false
        )

        /**
         * Both language parameters are taken from the previous and new language on the event.
         */
        private fun map(event: SelectSwitchLanguage) = AnalyticsEvent(
            name = "switch_language",
            params = mapOf(
                "sub_feature" to "language_dropdown",
                "feature" to "recruitment_header",
                "previous_language" to event.previousLanguage,
                "new_language" to event.newLanguage
            ),
            false
        )
    }

    data class Search(
        val searchTerm: String? = null,
        val method: String? = null
    ) : RecruitmentHeaderEvent()

    data class SelectSearchResult(
        val index: Int = 0,
        val totalIndices: Int = 0,
        val selectionType: String? = null,
        val optionName: String? = null,
        val attribute: String? = null
    ) : RecruitmentHeaderEvent()

    data class SelectSearchField(
        val inputField: String? = null,
        val status: String? = null,
        val content: String? = null
    ) : RecruitmentHeaderEvent()

    /**
     * Defaults of 0 and null are what the mapper sends when no values are given.
     */
    data class SelectHeaderNavigation(
        val index: Int = 0,
        val totalIndices: Int = 0,
        val url: String? = null,
        val redirect: String? = null
    ) : RecruitmentHeaderEvent()

    /**
     * Example: switching from "en" to "nl" yields switch_language with previous_language "en" and
     * new_language "nl".
     */
    data class SelectSwitchLanguage(
        val previousLanguage: String? = null,
        val newLanguage: String? = null
    ) : RecruitmentHeaderEvent()
}
