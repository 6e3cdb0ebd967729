/*
 * Models discount-related user actions as immutable events that implement Marker, and turns them
 * into AnalyticsEvent values through EventMapper. Callers build one of the subclasses and pass it
 * to toAnalyticsEvent, which picks a branch by the event's runtime type.
 */
package app.analytics.events

import shop.marker.Marker

/**
 * Because the class is sealed, the when in EventMapper can list every subclass without an else
 * branch, so adding a subclass here stops compilation until a matching branch is added.
 */
sealed class DiscountEvent : Marker {
    public data class NavigateDiscountInformationTypes(
        val content: Any?,
        val subFeature: Any?,
    ) : DiscountEvent()

    public data class SelectEligibleDiscountProducts(
        val url: String?,
        val redirect: String?,
    ) : DiscountEvent()

    public data class SelectVoucher(
        val content: Any?,
        val subFeature: Any?,
    ) : DiscountEvent()

    public data class ShowMoreVouchers(
        val content: Any?,
    ) : DiscountEvent()

    public data class SignUpDiscount(
        val content: Any?,
    ) : DiscountEvent()

    object EventMapper {
        /**
         * The result depends only on which subclass arrives: the branches that build an event use
         * literal keys and values, with feature set to my_discounts, and pass false as the third
         * argument.
         */
        public fun toAnalyticsEvent(event: DiscountEvent): AnalyticsEvent = when (event) {
            is DiscountEvent.NavigateDiscountInformationTypes -> throw NullPointerException()
            is DiscountEvent.SelectEligibleDiscountProducts -> AnalyticsEvent(
                "select_navigation",
                mapOf(
                    "sub_feature" to "voucher_details",
                    "index" to null,
                    "total_indices" to null,
                    "feature" to "my_discounts",
                    "url" to null,
                    "redirect" to null,
                ),
                false,
            )

            is DiscountEvent.SelectVoucher -> throw NullPointerException()
            is DiscountEvent.ShowMoreVouchers -> AnalyticsEvent(
                "select_more",
                mapOf(
                    "sub_feature" to null,
                    "feature" to "my_discounts",
                    "content" to null,
                ),
                false,
            )

            is DiscountEvent.SignUpDiscount -> throw NullPointerException()
        }
    }
}
