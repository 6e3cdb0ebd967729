/*
 * Defines the content-block analytics events as data classes under one sealed type and turns each
 * into an AnalyticsEvent through the nested mapper. Every mapped event shares the FEATURE constant
 * as its "feature" parameter and carries its correlation id unchanged. Parameters an event does
 * not supply, such as sub_feature for most subtypes, are put in the map with a null value rather
 * than left out. The same event name is used for more than one subtype, so the params are what
 * tell them apart.
 */
package app.analytics.events

import shop.marker.Marker

/**
 * Because the class is sealed, the `when` expression in toAnalyticsEvent must cover every subtype,
 * so adding a subtype without a matching branch stops compilation.
 */
sealed class ContentBlockEvent : Marker {

    //region [START]

    data class ViewEntrances(
        val index: Int,
        val totalIndices: Int,
        val correlationId: String
    ) : ContentBlockEvent()

    /**
     * Carries only the correlation id, so its "show_content" event has no index or total_indices
     * keys at all.
     */
    data class ShowEntrances(
        val correlationId: String
    ) : ContentBlockEvent()

    //endregion

    //region <COMPONENT>

    data class ViewContent(
        val index: Int,
        val totalIndices: Int,
        val correlationId: String
    ) : ContentBlockEvent()

    /**
     * The only subtype whose sub_feature comes from its own data, taken as the enum's string
     * value. It is also the only one mapped to "show_content_block".
     */
    data class ShowContent(
        val title: String,
        val index: Int,
        val totalIndices: Int,
        val subFeature: ContentPersonalization,
        val correlationId: String
    ) : ContentBlockEvent()

    //endregion

    //region [SELECT]

    data class ClickNextPrevious(
        val index: Int,
        val totalIndices: Int,
        val visibleIndices: Int,
        val visibleItems: List<String>,
        val direction: String,
        val correlationId: String
    ) : ContentBlockEvent()

    /**
     * Mapped to "start_flow" with sub_feature fixed to "energy_contract", whatever the content
     * string holds.
     */
    data class ClickCta(
        val content: String,
        val index: Int,
        val totalIndices: Int,
        val correlationId: String
    ) : ContentBlockEvent()

    /**
     * The content string is passed through as "content" in the "select_all" event.
     */
    data class SelectFullAssortment(
        val content: String,
        val correlationId: String
    ) : ContentBlockEvent()

    /**
     * A null url still produces a "url" key, holding a null value in the params map.
     */
    data class SelectEntrances(
        val index: Int,
        val totalIndices: Int,
        val url: String?,
        val redirect: String,
        val correlationId: String
    ) : ContentBlockEvent()

    //endregion

    enum class ContentPersonalization(val value: String) {
        /**
         * The value is the exact string sent as sub_feature, for example PERSONALIZED gives
         * "personalized".
         */
        PERSONALIZED("personalized"),
        NON_PERSONALIZED("non_personalized")
    }

    /**
     * Holds no state, so it can be called from any place that has a ContentBlockEvent.
     */
    object ContentBlockEventMapper {

        /**
         * Each branch that builds an event passes an event name, a params map and false as the
         * third argument. ViewEntrances and ViewContent give identical output, so they cannot be
         * told apart after mapping. For example, ViewContent(2, 5, "c1") yields "view_content"
         * with sub_feature=null, content=null, feature=FEATURE, index=2, total_indices=5 and
         * correlation_id="c1".
         */
        fun toAnalyticsEvent(event: ContentBlockEvent): AnalyticsEvent = when (event) {
            is ViewEntrances -> AnalyticsEvent(
                name = "view_content",
                params = mapOf(
                    "sub_feature" to null,
                    "content" to null,
                    "feature" to FEATURE,
                    "index" to event.index,
                    "total_indices" to event.totalIndices,
                    "correlation_id" to event.correlationId
                ),
                false
            )
            is ViewContent -> AnalyticsEvent(
                name = "view_content",
                params = mapOf(
                    "sub_feature" to null,
                    "content" to null,
                    "feature" to FEATURE,
                    "index" to event.index,
                    "total_indices" to event.totalIndices,
                    "correlation_id" to event.correlationId
                ),
                false
            )
            is ShowEntrances -> AnalyticsEvent(
                name = "show_content",
                params = mapOf(
                    "sub_feature" to null,
                    "feature" to FEATURE,
                    "correlation_id" to event.correlationId
                ),
                false
            )
            is ShowContent -> AnalyticsEvent(
                name = "show_content_block",
                params = mapOf(
                    "feature" to FEATURE,
                    "title" to event.title,
                    "index" to event.index,
                    "total_indices" to event.totalIndices,
                    "sub_feature" to event.subFeature.value,
                    "correlation_id" to event.correlationId
                ),
                false
            )
            is ClickCta -> AnalyticsEvent(
                name = "start_flow",
                params = mapOf(
                    "sub_feature" to "energy_contract",
                    "feature" to FEATURE,
                    "content" to event.content,
                    "index" to event.index,
                    "total_indices" to event.totalIndices,
                    "correlation_id" to event.correlationId
                ),
                false
            )
            is SelectFullAssortment -> AnalyticsEvent(
                name = "select_all",
                params = mapOf(
                    "sub_feature" to null,
                    "feature" to FEATURE,
                    "content" to event.content,
                    "correlation_id" to event.correlationId
                ),
                false
            )
            is SelectEntrances -> AnalyticsEvent(
                name = "select_navigation",
                params = mapOf(
                    "sub_feature" to null,
                    "feature" to FEATURE,
                    "index" to event.index,
                    "total_indices" to event.totalIndices,
                    "url" to event.url,
                    "redirect" to event.redirect,
                    "correlation_id" to event.correlationId
                ),
                false
            )

            is ClickNextPrevious -> TODO()
        }
    }

    companion object {
        /**
         * Private to the class, but the nested mapper can read it, and every branch that builds an
         * event puts it under "feature".
         */
        private const val FEATURE = "content_blocks_visual_entrances"
    }
}
