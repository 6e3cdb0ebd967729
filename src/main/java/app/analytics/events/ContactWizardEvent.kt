/*
 * Defines the contact wizard entrance analytics event and maps it to a view_content AnalyticsEvent
 * with feature contact_wizard_entrance.
 */
package app.analytics.events

sealed class ContactWizardEvent : Event {

    data class ViewContactWizardEntrance(
        val content: String? = null,
    ) : ContactWizardEvent()

    object ContactWizardEventMapper {
        /**
         * The single branch sends sub_feature, index, total_indices and content as keys with null
         * values rather than leaving them out, so the parameter map always has these five keys.
         */
        fun toTrackingEvent(event: ContactWizardEvent): AnalyticsEvent =
            when (event) {
                is ViewContactWizardEntrance -> AnalyticsEvent(
                        name = "view_content",
                        params = mapOf(
                                "sub_feature" to null,
                                "index" to null,
                                "total_indices" to null,
                                "feature" to "contact_wizard_entrance",
                                "content" to null,
                            ),
                    )
            }
    }

}
