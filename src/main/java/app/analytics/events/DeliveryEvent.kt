/*
 * Declares the delivery method analytics events as a sealed hierarchy and maps them to
 * AnalyticsEvent values. Only SelectDeliveryMethodPfa and ShowDeliveryPropositions produce an
 * event; the other four subclasses throw NullPointerException in the mapper. Callers must
 * therefore keep those four away from toTrackingEvent or catch the exception.
 */
package app.analytics.events

@Suppress("ArrayInDataClass", "LongParameterList")
sealed class DeliveryEvent : Event {

    /**
     * optionNames is an Array, and a data class compares Array fields by reference. Two instances
     * holding arrays with equal contents are therefore not equal, which is why ArrayInDataClass is
     * suppressed.
     */
    data class ShowDeliveryPropositions(
        val optionNames: Array<String>? = null,
    ) : DeliveryEvent()

    data class SelectDeliveryMethodOrDeliveryMethodOptions(
        private val inputField: String? = null,
        private val status: String? = null,
    ) : DeliveryEvent()

    /**
     * PFA
     */
    data class SelectDeliveryMethodPfa(
        val content: String? = null,
    ) : DeliveryEvent()

    data class ShowAvailableDays(
        private val optionNames: Array<String>? = null,
        private val subFeature: String? = null,
    ) : DeliveryEvent()

    data class SelectEditInformation(
        private val content: String? = null,
        private val subFeature: String? = null,
    ) : DeliveryEvent()

    data class SelectContinue(
        private val status: String? = null,
    ) : DeliveryEvent()

    object DeliveryEventMapper {
        /**
         * SelectDeliveryMethodPfa becomes select_checkout_info carrying its content, and
         * ShowDeliveryPropositions becomes show_options. Both use feature delivery_methods and a
         * null sub_feature. The option_names value is the Array itself, possibly null.
         */
        fun toTrackingEvent(event: DeliveryEvent): AnalyticsEvent =
            when (event) {
                is SelectDeliveryMethodPfa -> AnalyticsEvent(
                    name = "select_checkout_info",
                    params = mapOf(
                        "sub_feature" to null,
                        "feature" to "delivery_methods",
                        "content" to event.content,
                    ),
                )
                is ShowDeliveryPropositions -> AnalyticsEvent(
                    name = "show_options",
                    params = mapOf(
                        "sub_feature" to null,
                        "feature" to "delivery_methods",
                        "option_names" to event.optionNames,
                    )
                )
                is SelectDeliveryMethodOrDeliveryMethodOptions -> throw NullPointerException()
                is ShowAvailableDays -> throw NullPointerException()
                is SelectContinue -> throw NullPointerException()
                is SelectEditInformation -> throw NullPointerException()
            }
    }

}
