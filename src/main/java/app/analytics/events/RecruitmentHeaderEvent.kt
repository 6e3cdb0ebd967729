package app.analytics.events

import shop.marker.Marker

sealed class RecruitmentHeaderEvent : Marker {

    object RecruitmentEventMapper {
        /**
         * Search, SelectSearchResult and SelectSearchField are unmapped and throw
         * NotImplementedError at runtime.
         */
        fun toAnalyticsEvent(event: RecruitmentHeaderEvent): AnalyticsEvent = when (event) {
            is Search -> TODO()
            is SelectSearchResult -> TODO()
            is SelectSearchField -> TODO()
            is SelectHeaderNavigation -> map(event)
            is SelectSwitchLanguage -> map(event)
        }

        /**
         * index and total_indices are always 0 and url and redirect null; the event's own fields
         * are not read.
         */
        private fun map(event: SelectHeaderNavigation) = AnalyticsEvent(
            name = "select_navigation",
            params = mapOf(
                "sub_feature" to null,
                "feature" to "recruitment_header",
                "index" to 0,
                "total_indices" to 0,
                "url" to null,
                "redirect" to null
            ),
            false
        )

        /**
         * Both language parameters are always null, so the previous and new language on the event
         * are never reported.
         */
        private fun map(event: SelectSwitchLanguage) = AnalyticsEvent(
            name = "switch_language",
            params = mapOf(
                "sub_feature" to "language_dropdown",
                "feature" to "recruitment_header",
                "previous_language" to null,
                "new_language" to null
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
     * Defaults of 0 and null match what the mapper sends regardless of the values given.
     */
    data class SelectHeaderNavigation(
        val index: Int = 0,
        val totalIndices: Int = 0,
        val url: String? = null,
        val redirect: String? = null
    ) : RecruitmentHeaderEvent()

    data class SelectSwitchLanguage(
        val previousLanguage: String? = null,
        val newLanguage: String? = null
    ) : RecruitmentHeaderEvent()
}
