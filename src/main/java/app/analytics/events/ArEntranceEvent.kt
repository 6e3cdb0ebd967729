/*
 * Defines the two augmented reality entrance analytics events and maps each one to an
 * AnalyticsEvent. Both send feature augmented_reality_entrance with a null sub_feature, and Select
 * also adds a fixed content value.
 */
package app.analytics.events

sealed class ArEntranceEvent: Event {

    object Show: ArEntranceEvent()
    object Select: ArEntranceEvent()

    object ArEntranceEventMapper {
        /**
         * The when covers the whole sealed class, so adding a subclass will not compile until a
         * branch is added here.
         */
        fun toTrackingEvent(event: ArEntranceEvent): AnalyticsEvent =
            when (event) {
                is Show -> AnalyticsEvent(
                    name = "show_content",
                    params = mapOf(
                        "sub_feature" to null,
                        "feature" to "augmented_reality_entrance",
                    ),
                )
                is Select -> AnalyticsEvent(
                    name = "select_content",
                    params = mapOf(
                        "sub_feature" to null,
                        "content" to "discover_augmented_reality",
                        "feature" to "augmented_reality_entrance",
                    )
                )
            }
    }

}
