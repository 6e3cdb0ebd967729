package app.analytics.events

import shop.marker.Marker
import app.analytics.events.ContentBlockEvent.ContentPersonalization as SubFeature

/**
 * Events related to the content block container in the app.
 * When possible, indices and total number of items have been included.
 */
sealed class ContentBlockEvent2 : Marker {
    /**
     * Event that fires when a card is selected in a content block.
     * @param index The index of the card
     * @param totalIndices The total number of cards available
     * @param url The url of the card
     * @param redirect The redirect of the card
     * @param correlationId A unique id for identification purposes
     */
    data class SelectCard(
        val index: Int,
        val totalIndices: Int,
        val url: String,
        val redirect: String,
        val correlationId: String,
    ) : ContentBlockEvent2()

    /**
     * Event fired when a content block is shown
     * @param title The identifier of the content block
     * @param index The index at which the block is shown
     * @param totalIndices If the block had multiple items, this would be the total amount
     * @param subFeature The criteria used for the content shown in the content blocks ([SubFeature])
     * @param correlationId A unique id for identification purposes
     */
    @Suppress("SpellCheckingInspection")
    data class Show(
        val title: String,
        val index: Int,
        val totalIndices: Int,
        val subFeature: SubFeature,
        val correlationId: String,
    ) : ContentBlockEvent2()

    /**
     * Event fired when the content of a content block is viewed by the user.
     *
     * @param index Position/index of the content being viewed in the list or container
     * @param totalIndices Total number of items/content available
     * @param correlationId A unique id for identification purposes
     */
    data class View(
        val index: Int,
        val totalIndices: Int,
        val correlationId: String,
    ) : ContentBlockEvent2()

    /**
     * Exhaustive over the sealed class. SelectCard and View pass oldEvent = false and use feature
     * "content_blocks_compact_card", while Show leaves oldEvent at its default and uses
     * "content_blocks". Index and total count are sent as given, with no range check against each
     * other.
     */
    object ContentBlockMapper {
        /**
         * Converts a [ContentBlockEvent2] to an [AnalyticsEvent] for tracking
         */
        fun ContentBlockEvent2.toAnalyticsEvent(): AnalyticsEvent =
            when (this) {
                is SelectCard ->
                    AnalyticsEvent(
                        name = "select_navigation",
                        params =
                            mapOf(
                                "sub_feature" to null,
                                "feature" to "content_blocks_compact_card",
                                "index" to this.index,
                                "total_indices" to this.totalIndices,
                                "url" to this.url,
                                "redirect" to this.redirect,
                                "correlation_id" to this.correlationId,
                            ),
                        isPrivacyFriendly = false,
                    )

                is Show -> {
                    // Unlike the other two branches, sub_feature here comes from the event rather
                    // than being null.
                    AnalyticsEvent(
                        name = "view_container",
                        params =
                            mapOf(
                                "feature" to "content_blocks",
                                "title" to this.title,
                                "index" to this.index,
                                "total_indices" to this.totalIndices,
                                "correlation_id" to this.correlationId,
                                "sub_feature" to this.subFeature.value,
                            ),
                    )
                }

                is View ->
                    AnalyticsEvent(
                        name = "view_content",
                        params =
                            mapOf(
                                "sub_feature" to null,
                                "content" to null,
                                "feature" to "content_blocks_compact_card",
                                "index" to this.index,
                                "total_indices" to this.totalIndices,
                                "correlation_id" to this.correlationId,
                            ),
                        isPrivacyFriendly = false,
                    )
            }
    }
}
