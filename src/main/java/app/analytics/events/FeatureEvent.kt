package app.analytics.events

import shop.marker.Marker

/**
 * Every subclass must be mapped in FeatureEventMapper before it can be sent.
 */
sealed class FeatureEvent : Marker {
    /**
     * Event fired when we click the indices anchor bar.
     *
     * @param index Current index clicked.
     * @param totalIndices Total number of indices available
     * @param redirect Target of the anchor
     * @param subFeature Feature of which this anchor corresponds to
     */
    data class ClickAnchor(
        val index: Int,
        val totalIndices: Int,
        val redirect: String,
        val subFeature: SubFeature
    ) : FeatureEvent()

    object FeatureEventMapper {
        /**
         * The when needs no else branch because FeatureEvent is sealed, so adding a subclass
         * without a mapping here fails to compile.
         */
        fun toAnalyticsEvent(event: FeatureEvent) = when (event) {
            is ClickAnchor -> AnalyticsEvent(
                "select_anchor_bar",
                mapOf(
                    Pair("feature", "energy_anchor_bar"),
                    Pair("index", event.index),
                    Pair("total_indices", event.totalIndices),
                    Pair("redirect", event.redirect),
                    Pair("sub_feature", event.subFeature.value)
                ),
                false
            )
        }
    }

    /**
     * List of sub features available
     *
     * @param value Value to send to the analytics service
     */
    enum class SubFeature(val value: String) {
        /**
         * Each value string is sent as the sub_feature parameter, so renaming a constant is
         * harmless but changing its string changes the reported data.
         */
        METER_READINGS("meter_readings"),
        TERM_AMOUNT("term_amount"),
        INVOICES("invoices"),
        MY_DETAILS("my_details"),
        CONTRACT("contract"),
        NOTIFICATIONS("notifications"),
        SELECT_ACCOUNT("select_account");
    }
}
