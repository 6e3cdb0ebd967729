/*
 * Builds AnalyticsEvent values for product trade-in interactions.
 * TradeInAnalyticsMapper.toAnalyticsEvent matches the five event subclasses, always sets feature
 * to "product_trade_in" and converts enum fields to strings through their value property. The
 * enums restrict which sub_feature and content strings each subclass can send, while DeselectOffer
 * takes a free string.
 */
package app.analytics.events

import shop.marker.Marker

sealed class TradeInEvent: Marker {
    object TradeInAnalyticsMapper {
        fun toAnalyticsEvent(event: TradeInEvent): AnalyticsEvent {
            // No else branch: every subclass must be matched here or the when expression fails to
            // compile.
            return when (event) {
                is ClickOnCalculateValue -> AnalyticsEvent(
                    name = "select_content",
                    params = mapOf(
                        "feature" to "product_trade_in",
                        "content" to event.content.value,
                        "sub_feature" to event.subFeature.value,
                    )
                )
                is Show -> AnalyticsEvent(
                    name = "show_content",
                    params = mapOf(
                        "feature" to "product_trade_in",
                        "sub_feature" to event.subFeature.value,
                    )
                )
                is NavigateToPhones -> AnalyticsEvent(
                    name = "select_navigation",
                    params = mapOf(
                        "index" to 1,
                        "total_indices" to 1,
                        "redirect" to "pick_your_new_smartphone",
                        "feature" to "product_trade_in",
                        "url" to event.url,
                        "sub_feature" to event.subFeature.value,
                    )
                )
                is DeselectOffer -> AnalyticsEvent(
                    name = "deselect_item",
                    params = mapOf(
                        "method" to "checkbox",
                        "feature" to "product_trade_in",
                        "index" to 1,
                        "total_indices" to 1,
                        "sub_feature" to event.subFeature,
                    )
                )
                is PickYourNewSmartphone -> AnalyticsEvent(
                    name = "select_navigation",
                    params = mapOf(
                        "redirect" to "pick_your_new_smartphone",
                        "feature" to "product_trade_in",
                        "url" to event.url,
                        "sub_feature" to event.subFeature.value,
                    )
                )
            }
        }
    }

    /**
     * Used only as ClickOnCalculateValue content; e.g. OFFER with ValueSubFeature.OTHER maps to
     * content "offer" and sub_feature "other".
     */
    enum class TradeInContent(val value: String) {
        TRADE_IN_TOOL("trade_in_tool"),
        OFFER("offer"),
    }

    enum class ShowSubFeature(val value: String) {
        NOT_RECOGNIZED("not_recognized"),
        RECOGNIZED("recognized"),
    }

    /**
     * Same strings as ShowSubFeature plus OTHER, which only ClickOnCalculateValue can send.
     */
    enum class ValueSubFeature(val value: String) {
        NOT_RECOGNIZED("not_recognized"),
        RECOGNIZED("recognized"),
        OTHER("other"),
    }

    /**
     * Shared by NavigateToPhones and PickYourNewSmartphone; both map to select_navigation with
     * redirect "pick_your_new_smartphone".
     */
    enum class NavigationSubFeature(val value: String) {
        DEFAULT("default"),
        RECOGNIZED("recognized"),
    }

    data class ClickOnCalculateValue(
        val content: TradeInContent,
        val subFeature: ValueSubFeature,
    ) : TradeInEvent()

    /**
     * Its event always carries index 1 and total_indices 1, which PickYourNewSmartphone's
     * otherwise matching event lacks.
     */
    data class NavigateToPhones(
        val url: String,
        val subFeature: NavigationSubFeature,
    ) : TradeInEvent()

    data class Show(val subFeature: ShowSubFeature) : TradeInEvent()

    /**
     * Sent as deselect_item with method "checkbox" and index and total_indices fixed at 1;
     * subFeature passes through as given.
     */
    data class DeselectOffer(val subFeature: String) : TradeInEvent()

    data class PickYourNewSmartphone(val url: String, val subFeature: NavigationSubFeature) : TradeInEvent()
}
