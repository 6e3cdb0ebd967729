package app.analytics.events

import shop.marker.Marker

/**
 * Events tracked during the store appointment flow.
 */
sealed class StoreAppointmentEvent : Marker {
    /**
     * Event when an input field is selected.
     * @param inputField selected input field.
     */
    data class SelectInputField(
        val inputField: String,
    ) : StoreAppointmentEvent()

    /**
     * Event when a store is selected.
     * @param storeId id of the selected store.
     * @param storeName name of the selected store.
     */
    data class SelectStore(
        val storeId: Int,
        val storeName: String,
    ) : StoreAppointmentEvent()

    /**
     * Event when user navigates to the next step in the store appointment flow.
     * @param status current status of the next step.
     * @param subFeature sub feature of the step.
     */
    data class GoToNextStep(
        val status: StoreStatus,
        val subFeature: StoreSubFeature,
    ) : StoreAppointmentEvent()

    /**
     * Event when user reads an explanation.
     * @param subjectId id of the explanation
     */
    data class ReadExplanation(
        val subjectId: String,
    ) : StoreAppointmentEvent()

    /**
     * Event fired when clicked on any content
     * @param content content selected by the user
     */
    data class SelectContent(
        val content: List<String>,
    ) : StoreAppointmentEvent()

    /**
     * Maps appointment events to analytics payloads; the when is exhaustive over the sealed class,
     * so a new event needs a branch here. Several branches put explicit null values under keys
     * such as sub_feature, content and subject_type, so those keys are present in the map with a
     * null value rather than absent. SelectInputField always reports status "focus" whatever field
     * was chosen.
     */
    object StoreAppointmentMapper {
        /**
         * Converts a [StoreAppointmentEvent] to an [AnalyticsEvent] for tracking.
         */
        fun StoreAppointmentEvent.toAnalyticsEvent(): AnalyticsEvent =
            when (this) {
                is SelectInputField ->
                    AnalyticsEvent(
                        name = "select_input_field",
                        params =
                            mapOf(
                                "sub_feature" to null,
                                "status" to "focus",
                                "content" to null,
                                "feature" to "store_appointment",
                                "input_field" to this.inputField,
                            ),
                    )

                is SelectStore ->
                    AnalyticsEvent(
                        name = "select_store",
                        params =
                            mapOf(
                                "sub_feature" to null,
                                "feature" to "store_appointment",
                                "store_id" to this.storeId,
                                "store_name" to this.storeName,
                            ),
                    )

                is GoToNextStep ->
                    AnalyticsEvent(
                        name = "go_to_step",
                        params =
                            mapOf(
                                "feature" to "store_appointment",
                                "status" to this.status.value,
                                "sub_feature" to this.subFeature.value,
                            ),
                    )

                is ReadExplanation ->
                    AnalyticsEvent(
                        name = "read_explanation",
                        params =
                            mapOf(
                                "sub_feature" to null,
                                "subject_type" to null,
                                "feature" to "store_appointment",
                                "subject_id" to this.subjectId,
                            ),
                    )

                is SelectContent ->
                    AnalyticsEvent(
                        name = "select_content",
                        params =
                            mapOf(
                                "sub_feature" to null,
                                "feature" to "store_appointment",
                                "content" to this.content,
                            ),
                    )
            }
    }

    /**
     * The status of the step the user goes to; the value string is sent as "status". No sender in
     * the tree names one yet.
     */
    enum class StoreStatus(val value: String)

    /**
     * The step of the appointment flow; the value string is sent as "sub_feature". No sender in the
     * tree names one yet.
     */
    enum class StoreSubFeature(val value: String)
}
