/*
 * Models the tracked interactions with product plus add-on offers and converts them into
 * AnalyticsEvent objects through ProductPlusMapper. Each data class carries only the values that
 * vary per interaction; the mapper adds the fixed feature tag product_plus and chooses the event
 * name. Several subtypes share one event name and differ only in their parameters, so downstream
 * reports tell them apart by the keys present. Sub-features arrive either as one of the nested
 * enums, whose value string is sent, or as a raw string, which is sent unchanged.
 */
package app.analytics.events

import shop.marker.Marker

internal sealed class ProductPlusEvent : Marker {
    /**
     * Maps to show_content with only feature and sub_feature.
     */
    data class ShowProductPlus(
        val subFeature: ShowSubFeature,
    ) : ProductPlusEvent()

    /**
     * Sent as add_item; subFeature is a plain string here and is not checked against the enum
     * values.
     */
    data class PickProductPlus(
        val index: Int,
        val totalIndices: Int,
        val itemId: Int,
        val list: String,
        val subFeature: String,
    ) : ProductPlusEvent()

    /**
     * OpenOverlay, SelectTermsAndConditions and ReadTermsAndConditions all map to select_content;
     * the latter two fix content to terms_and_conditions, and only ReadTermsAndConditions adds
     * index, total_indices, url and redirect.
     */
    data class OpenOverlay(
        val content: String,
        val subFeature: OpenOverlaySubFeature,
    ) : ProductPlusEvent()

    /**
     * The only subtype that sends correlation_id, passed through unchanged from the caller.
     */
    data class SelectItem(
        val index: Int,
        val totalIndices: Int,
        val method: String,
        val itemId: Int,
        val subFeature: String,
        val correlationId: String,
    ) : ProductPlusEvent()

    /**
     * CloseOverlay and CancelProductPlusConsent both become close with the same two keys, so the
     * resulting analytics events cannot be told apart.
     */
    data class CloseOverlay(
        val subFeature: String,
    ) : ProductPlusEvent()

    data class SelectTermsAndConditions(
        val subFeature: TermsSubFeature,
    ) : ProductPlusEvent()

    data class ReadTermsAndConditions(
        val index: Int,
        val totalIndices: Int,
        val url: String,
        val redirect: String,
        val subFeature: String,
    ) : ProductPlusEvent()

    /**
     * Defaults let callers pass just itemId and subFeature: DeselectProductPlus(itemId = 42,
     * subFeature = NORTON) maps to remove_item with index 1, total_indices 1, item_id 42, list ""
     * and sub_feature "norton".
     */
    data class DeselectProductPlus(
        val index: Int = 1,
        val totalIndices: Int = 1,
        val itemId: Int,
        val list: String = "",
        val subFeature: DeselectSubFeature,
    ) : ProductPlusEvent()

    /**
     * Maps to confirm, sending both the status value and the sub-feature value.
     */
    data class ConfirmProductPlusConsent(
        val status: ConsentStatus,
        val subFeature: ConsentSubFeature,
    ) : ProductPlusEvent()

    data class CancelProductPlusConsent(
        val subFeature: String,
    ) : ProductPlusEvent()

    /**
     * The five sub-feature enums hold identical value strings; each is tied to one subtype, so a
     * subtype's parameter type limits what it can send without changing the strings.
     */
    internal enum class ShowSubFeature(val value: String) {
        VENDOR_FREE_WITH("vendor_free_with"),
        NESPRESSO("nespresso"),
        NORTON("norton"),
        FREE_WASHING("free_washing"),
        FREE_DRYING("free_drying"),
    }

    internal enum class OpenOverlaySubFeature(val value: String) {
        VENDOR_FREE_WITH("vendor_free_with"),
        NESPRESSO("nespresso"),
        NORTON("norton"),
        FREE_WASHING("free_washing"),
        FREE_DRYING("free_drying"),
    }

    internal enum class TermsSubFeature(val value: String) {
        VENDOR_FREE_WITH("vendor_free_with"),
        NESPRESSO("nespresso"),
        NORTON("norton"),
        FREE_WASHING("free_washing"),
        FREE_DRYING("free_drying"),
    }

    internal enum class DeselectSubFeature(val value: String) {
        VENDOR_FREE_WITH("vendor_free_with"),
        NESPRESSO("nespresso"),
        NORTON("norton"),
        FREE_WASHING("free_washing"),
        FREE_DRYING("free_drying"),
    }

    /**
     * Outcome of a consent confirmation; NO_DELIVERY is sent as status "no_delivery".
     */
    internal enum class ConsentStatus(val value: String) {
        SUCCESS("success"),
        FAILURE("failure"),
        NO_DELIVERY("no_delivery"),
    }

    internal enum class ConsentSubFeature(val value: String) {
        VENDOR_FREE_WITH("vendor_free_with"),
        NESPRESSO("nespresso"),
        NORTON("norton"),
        FREE_WASHING("free_washing"),
        FREE_DRYING("free_drying"),
    }

    object ProductPlusMapper {
        /**
         * Exhaustive over the sealed class, so a new subtype must be given a branch here before
         * the code compiles. Every branch's map carries both feature and sub_feature, and none
         * sends a null sub_feature.
         */
        @JvmStatic
        fun map(event: ProductPlusEvent): AnalyticsEvent = when (event) {
            is ShowProductPlus -> AnalyticsEvent(
                name = "show_content",
                params = mapOf(
                    "feature" to "product_plus",
                    "sub_feature" to event.subFeature.value,
                )
            )

            is PickProductPlus -> AnalyticsEvent(
                name = "add_item",
                params = mapOf(
                    "feature" to "product_plus",
                    "index" to event.index,
                    "total_indices" to event.totalIndices,
                    "item_id" to event.itemId,
                    "list" to event.list,
                    "sub_feature" to event.subFeature,
                )
            )

            is OpenOverlay -> AnalyticsEvent(
                name = "select_content",
                params = mapOf(
                    "feature" to "product_plus",
                    "content" to event.content,
                    "sub_feature" to event.subFeature.value,
                )
            )

            is SelectItem -> AnalyticsEvent(
                name = "select_item",
                params = mapOf(
                    "feature" to "product_plus",
                    "index" to event.index,
                    "total_indices" to event.totalIndices,
                    "method" to event.method,
                    "item_id" to event.itemId,
                    "sub_feature" to event.subFeature,
                    "correlation_id" to event.correlationId,
                )
            )

            is CloseOverlay -> AnalyticsEvent(
                name = "close",
                params = mapOf(
                    "feature" to "product_plus",
                    "sub_feature" to event.subFeature,
                )
            )

            is SelectTermsAndConditions -> AnalyticsEvent(
                name = "select_content",
                params = mapOf(
                    "content" to "terms_and_conditions",
                    "feature" to "product_plus",
                    "sub_feature" to event.subFeature.value,
                )
            )

            is ReadTermsAndConditions -> AnalyticsEvent(
                name = "select_content",
                params = mapOf(
                    "feature" to "product_plus",
                    "content" to "terms_and_conditions",
                    "index" to event.index,
                    "total_indices" to event.totalIndices,
                    "url" to event.url,
                    "redirect" to event.redirect,
                    "sub_feature" to event.subFeature,
                )
            )

            is DeselectProductPlus -> AnalyticsEvent(
                name = "remove_item",
                params = mapOf(
                    "feature" to "product_plus",
                    "index" to event.index,
                    "total_indices" to event.totalIndices,
                    "item_id" to event.itemId,
                    "list" to event.list,
                    "sub_feature" to event.subFeature.value,
                )
            )

            is ConfirmProductPlusConsent -> AnalyticsEvent(
                name = "confirm",
                params = mapOf(
                    "feature" to "product_plus",
                    "status" to event.status.value,
                    "sub_feature" to event.subFeature.value,
                )
            )

            is CancelProductPlusConsent -> AnalyticsEvent(
                name = "close",
                params = mapOf(
                    "feature" to "product_plus",
                    "sub_feature" to event.subFeature,
                )
            )
        }
    }
}
