/*
 * Models the contact and appointment interactions of the B2B contact content blocks as immutable
 * event values. The nested ContactMapper maps RequestAfsAppointment and ShowAdviceService to
 * TrackingEvent instances that share the "content_blocks_b2b_contact_me" feature and pass false as
 * the third argument.
 */
package app.analytics.events

import shop.marker.Marker

sealed class ContactEvent : Marker {
    data class Show(
        val title: String,
        val index: Int,
        val totalIndices: Int,
        val subFeature: String?,
        val correlationId: String?,
    ) : ContactEvent()

    data class SelectContactOption(val content: String, val correlationId: String?) : ContactEvent()

    data class Confirm(val status: String) : ContactEvent()

    data class FillInForm(
        val inputField: String,
        val status: String?,
        val content: String?,
    ) : ContactEvent()

    /**
     * Maps to "start_flow" with sub_feature "request_appointment". For example, content "call",
     * index 1 and totalIndices 3 give content "call", index 1 and total_indices 3.
     */
    data class RequestAfsAppointment(
        val content: String,
        val index: Int,
        val totalIndices: Int,
    ) : ContactEvent()

    data class RequestAdviceAppointment(
        val content: String,
        val index: Int,
        val totalIndices: Int,
        val subFeature: String?,
    ) : ContactEvent()

    data class SelectAdviceService(val content: String) : ContactEvent()

    /**
     * Maps to "show_content_block" with sub_feature "advice_service". The title, index and
     * totalIndices values are copied under the keys title, index and total_indices.
     */
    data class ShowAdviceService(
        val title: String,
        val index: Int,
        val totalIndices: Int,
    ) : ContactEvent()

    object ContactMapper {
        /**
         * An exhaustive when over the sealed class needs a branch for every subclass, so adding a
         * ContactEvent subclass fails to compile until it is handled here.
         */
        fun toTrackingEvent(event: ContactEvent) = when (event) {
            is Show -> throw NullPointerException()
            is SelectContactOption -> throw NullPointerException()
            is Confirm -> throw NullPointerException()
            is FillInForm -> throw NullPointerException()
            is RequestAfsAppointment -> TrackingEvent(
                "start_flow",
                mapOf(
                    "sub_feature" to "request_appointment",
                    "feature" to "content_blocks_b2b_contact_me",
                    "content" to event.content,
                    "index" to event.index,
                    "total_indices" to event.totalIndices,
                ),
                false,
            )
            is RequestAdviceAppointment -> throw NullPointerException()
            is ShowAdviceService -> TrackingEvent(
                "show_content_block",
                mapOf(
                    "sub_feature" to "advice_service",
                    "feature" to "content_blocks_b2b_contact_me",
                    "title" to event.title,
                    "index" to event.index,
                    "total_indices" to event.totalIndices,
                ),
                false,
            )
            is SelectAdviceService -> throw NullPointerException()
        }
    }
}
