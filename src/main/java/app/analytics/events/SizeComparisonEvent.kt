/*
 * Defines the size-comparison content-block analytics events and maps them to AnalyticsEvent
 * through SizeComparisonMapper.toPayload. SelectPill and SelectMore both become select_navigation
 * events with the same key set, so only the field values tell them apart downstream. View becomes
 * view_content. Every payload built here uses the content_blocks_size_comparison feature and
 * writes sub_feature as an explicit null.
 */
package app.analytics.events

import shop.marker.Marker

/**
 * Size Comparison Events
 */
sealed class SizeComparisonEvent : Marker {
    /**
     * All string fields are nullable here, unlike ContentBlocksEvent2.SelectBrand, where url and
     * correlationId are required.
     */
    data class SelectPill(
        val index: Int,
        val totalIndices: Int,
        val url: String?,
        val redirect: String?,
        val correlationId: String?
    ) : SizeComparisonEvent()

    data class SelectMore(
        val index: Int,
        val totalIndices: Int,
        val url: String?,
        val redirect: String?,
        val correlationId: String?
    ) : SizeComparisonEvent()

    /**
     * Has the same fields as ContentBlocksEvent2.View and is mapped with the same key set, apart
     * from the feature value.
     */
    data class View(
        val index: Int,
        val totalIndices: Int,
        val correlationId: String?
    ) : SizeComparisonEvent()

    /**
     * The subFeature here is a free nullable String rather than the PersonalizationType enum that
     * ContentBlocksEvent2.Show uses.
     */
    data class Show(
        val title: String?,
        val index: Int,
        val totalIndices: Int,
        val subFeature: String?,
        val correlationId: String?
    ) : SizeComparisonEvent()

    /**
     * Carries only a content string and a correlation id, with no index or total count.
     */
    data class AdjustSize(
        val content: String?,
        val correlationId: String?
    ) : SizeComparisonEvent()

    /**
     * Mapper - Applies "given" data to event
     */
    object SizeComparisonMapper {
        fun toPayload(event: SizeComparisonEvent): AnalyticsEvent {
            // The when has no else branch, so the sealed class keeps it exhaustive and a new case
            // must get its own branch.
            return when (event) {
                is SelectPill -> {

                    val feature = "content_blocks_size_comparison"

                    // A null url, redirect or correlationId becomes a key with a null value in the
                    // map rather than a missing key.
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
                is SelectMore -> {

                    val feature = "content_blocks_size_comparison"

                    // The keys match the SelectPill payload one for one, so consumers receive both
                    // events with the same shape.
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
                is View -> {
                    val feature = "content_blocks_size_comparison"

                    // The content key is always null here, and correlation_id carries the caller's
                    // value, null included.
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
                is Show -> {
                    TODO()
                }
                is AdjustSize -> {
                    TODO()
                }
            }
        }
    }
}
