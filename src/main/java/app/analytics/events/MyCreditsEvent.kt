/*
 * Represents actions on the credits screen as field-less events and converts them into
 * AnalyticsEvent values with feature my_credits. MyCreditsEventMapper.toAnalytics branches on the
 * subtype. Because the events hold no data, each emitted map uses constants: null content, a fixed
 * or null sub_feature, and for the amount event a euro unit with a zero total. Three subtypes
 * share the select_content name and differ only in sub_feature.
 */
package app.analytics.events

import shop.marker.Marker

/**
 * Each subtype has no fields, equals any instance of the same class, and hashes by its class.
 */
sealed class MyCreditsEvent : Marker {
    // These events carry no values; hashCode depends only on the subtype.
    class ShowCreditAmount : MyCreditsEvent() {
        override fun equals(other: Any?): Boolean = other is ShowCreditAmount

        override fun hashCode(): Int = javaClass.hashCode()

        /**
         * Shows the same zero total_amount and null content that the mapper emits, although the
         * mapper's zero is the Float 0.0f.
         */
        override fun toString(): String = "ShowCreditAmount(totalAmount=0.0, content=null)"
    }

    /**
     * Maps to select_content with a null sub_feature, the plain case among the three
     * select_content events.
     */
    class SelectCredit : MyCreditsEvent() {
        override fun equals(other: Any?): Boolean = other is SelectCredit

        override fun hashCode(): Int = javaClass.hashCode()

        override fun toString(): String = "SelectCredit(content=null)"
    }

    /**
     * Its sub_feature of more_faqs sets it apart from the other select_content events.
     */
    class NavigateCreditFaqs : MyCreditsEvent() {
        override fun equals(other: Any?): Boolean = other is NavigateCreditFaqs

        override fun hashCode(): Int = javaClass.hashCode()

        override fun toString(): String = "NavigateCreditFaqs(content=null)"
    }

    /**
     * Emitted as select_content with sub_feature credit_history.
     */
    class OpenCreditHistory : MyCreditsEvent() {
        override fun equals(other: Any?): Boolean = other is OpenCreditHistory

        override fun hashCode(): Int = javaClass.hashCode()

        override fun toString(): String = "OpenCreditHistory(content=null)"
    }

    class SignUpDiscount : MyCreditsEvent() {
        override fun equals(other: Any?): Boolean = other is SignUpDiscount

        override fun hashCode(): Int = javaClass.hashCode()

        override fun toString(): String = "SignUpDiscount(content=null)"
    }

    /**
     * Stateless singleton; the result depends only on the event's subtype.
     */
    object MyCreditsEventMapper {
        /**
         * mapOf keeps insertion order, so unit comes before the other keys in the show_amount
         * parameters.
         */
        fun toAnalytics(event: MyCreditsEvent): AnalyticsEvent = when (event) {
            is ShowCreditAmount -> AnalyticsEvent(
                name = "show_amount",
                params = mapOf(
                    "unit" to "euro",
                    "sub_feature" to null,
                    "feature" to "my_credits",
                    "total_amount" to 0.0f,
                    "content" to null
                ),
                false
            )

            is SelectCredit -> AnalyticsEvent(
                name = "select_content",
                params = mapOf(
                    "sub_feature" to null,
                    "feature" to "my_credits",
                    "content" to null
                ),
                false
            )

            is NavigateCreditFaqs -> AnalyticsEvent(
                name = "select_content",
                params = mapOf(
                    "sub_feature" to "more_faqs",
                    "feature" to "my_credits",
                    "content" to null
                ),
                false
            )

            is OpenCreditHistory -> AnalyticsEvent(
                name = "select_content",
                params = mapOf(
                    "sub_feature" to "credit_history",
                    "feature" to "my_credits",
                    "content" to null
                ),
                false
            )

            is SignUpDiscount -> throw NullPointerException()
        }
    }
}
