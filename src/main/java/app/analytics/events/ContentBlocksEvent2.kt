/*
 * Defines the brand-bar analytics events for content blocks and turns each into an AnalyticsEvent
 * with a fixed event name and a string-keyed payload. Callers build one of the three data-class
 * cases and pass it to ContentBlocksMapper.toPayload, which picks the event name by case and fills
 * the map from that case's fields. Every branch tags the payload with the same feature value.
 * Because the class is sealed and the when has no else, adding a new case will not compile until a
 * branch is added for it.
 */
package app.analytics.events

import shop.marker.Marker

/**
 * Content Blocks - Brand Bar - Analytics Events
 */
sealed class ContentBlocksEvent2 : Marker {

    /**
     * Maps to select_navigation; url, redirect and correlationId go into the payload unchanged, so
     * a null redirect shows up as a key with a null value.
     */
    data class SelectBrand(
        val index: Int,
        val totalIndices: Int,
        val url: String,
        val redirect: String?,
        val correlationId: String
    ) : ContentBlocksEvent2()

    /**
     * The title defaults to an empty string, so the payload always has a title key even when the
     * caller leaves it out.
     */
    data class Show(
        val title: String = "",
        val index: Int,
        val totalIndices: Int,
        val subFeature: PersonalizationType,
        val correlationId: String,
    ) : ContentBlocksEvent2()

    data class View(
        val index: Int,
        val totalIndices: Int,
        val correlationId: String?
    ) : ContentBlocksEvent2()

    /**
     * The value string, not the enum name, is what Show sends as sub_feature, e.g. PERSONALIZED is
     * sent as "personalized".
     */
    enum class PersonalizationType(val value: String) {
        PERSONALIZED("personalized"),
        NON_PERSONALIZED("non_personalized")
    }

    /**
     * Mapper - Applies "given" data to event
     */
    object ContentBlocksMapper {
        fun toPayload(event: ContentBlocksEvent2): AnalyticsEvent {

            return when(event) {
                is SelectBrand ->{

                    val feature = "content_blocks_brand_bar"

                    // The sub_feature key is written with an explicit null rather than left out,
                    // so consumers always see the same key set for this event.
                    val data: Map<String, Any?> = mapOf(
                        "sub_feature" to null,
                        "feature" to feature,
                        "index" to event.index,
                        "total_indices" to event.totalIndices,
                        "url" to event.url,
                        "redirect" to event.redirect,
                        "correlation_id" to event.correlationId
                    )

                    AnalyticsEvent("select_navigation", data, false)
                }
                is Show -> {
                    val feature = "content_blocks_brand_bar"

                    val data: Map<String, Any?> = mapOf(
                        "feature" to feature,
                        "title" to event.title,
                        "index" to event.index,
                        "total_indices" to event.totalIndices,
                        "sub_feature" to event.subFeature.value,
                        "correlation_id" to event.correlationId
                    )

                    AnalyticsEvent("show_content_block", data, false)
                }
                is View -> {
                    val feature = "content_blocks_brand_bar"

                    val data: Map<String, Any?> = mapOf(
                        "sub_feature" to null,
                        "content" to null,
                        "feature" to feature,
                        "index" to event.index,
                        "total_indices" to event.totalIndices,
                        "correlation_id" to event.correlationId
                    )

                    AnalyticsEvent("view_content", data, false)
                }
            }
        }
    }
}
