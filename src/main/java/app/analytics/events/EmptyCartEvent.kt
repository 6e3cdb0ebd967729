/*
 * Models the empty-cart button events, showing buttons and selecting one, and maps them to
 * AnalyticsEvent with "empty_shopping_cart" as the feature. Each parameter is taken from an enum's
 * string value rather than from free text.
 */
package app.analytics.events

import shop.marker.Marker

sealed class EmptyCartEvent : Marker {

    data class ShowButtons(
        val subFeature: ShowButtonSubFeature
    ) : EmptyCartEvent()

    data class SelectButtons(
        val status: ButtonStatus,
        val subFeature: SelectButtonSubFeature
    ) : EmptyCartEvent()

    /**
     * This enum has the same constants and strings as SelectButtonSubFeature, but the two are
     * separate types, so a show sub-feature cannot be passed to SelectButtons.
     */
    enum class ShowButtonSubFeature(val value: String) {
        CONTINUE_SHOPPING("continue_shopping"),
        VIEW_WISHLIST("view_wishlist"),
        LOGIN("login")
    }

    enum class SelectButtonSubFeature(val value: String) {
        CONTINUE_SHOPPING("continue_shopping"),
        VIEW_WISHLIST("view_wishlist"),
        LOGIN("login")
    }

    enum class ButtonStatus(val value: String) {
        SUCCESS("success"),
        FAILURE("failure"),
        NO_DELIVERY("no_delivery")
    }

    object EmptyCartEventMapper {

        /**
         * SelectButtons becomes "confirm" carrying both enum strings. For example, NO_DELIVERY
         * with LOGIN gives status "no_delivery" and sub_feature "login".
         */
        fun toAnalyticsEvent(event: EmptyCartEvent): AnalyticsEvent = when (event) {
            is ShowButtons -> AnalyticsEvent(
                name = "show_content",
                params = mapOf(
                    "feature" to FEATURE,
                    "sub_feature" to event.subFeature.value
                ),
                false
            )

            is SelectButtons -> AnalyticsEvent(
                name = "confirm",
                params = mapOf(
                    "feature" to FEATURE,
                    "status" to event.status.value,
                    "sub_feature" to event.subFeature.value,
                ),
                false
            )
        }
    }

    companion object {
        private const val FEATURE = "empty_shopping_cart"
    }
}
