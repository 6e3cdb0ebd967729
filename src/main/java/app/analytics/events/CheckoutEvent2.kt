/*
 * Defines the checkout detail events and maps each one to an AnalyticsEvent whose feature is
 * always "checkout_details". Callers build one of the fourteen data classes and hand it to
 * CheckoutEventMapper.toAnalytics; the nested enums only supply the value strings written into the
 * map. Each branch copies the event's fields under snake_case keys, adds fixed keys such as
 * feature, and passes false as the third argument. A null field becomes a null entry and its key
 * is still present, so every event of one type carries the same key set.
 */
package app.analytics.events

import shop.marker.Marker

sealed class CheckoutEvent2 : Marker {
    /**
     * Sends only sub_feature and feature, so with no subFeature given the map is sub_feature=null
     * and feature=checkout_details.
     */
    data class CloseSelectAddressOverlay(
        val subFeature: SelectAddressActivationType? = null,
    ) : CheckoutEvent2()

    /**
     * The content string goes into the map unchanged, so whatever text the caller passes ends up
     * in the analytics payload.
     */
    data class FillInCustomerDetails(
        val inputField: CustomerFacingFieldName? = null,
        val status: CheckoutErrorStatus? = null,
        val content: String? = null,
    ) : CheckoutEvent2()

    /**
     * Takes the same three fields as FillInCustomerDetails and yields the same four keys; only the
     * event name, fill_in_customer_details or fill_in_manually, tells the two apart.
     */
    data class FillInManually(
        val inputField: CustomerFacingFieldName? = null,
        val status: CheckoutErrorStatus? = null,
        val content: String? = null,
    ) : CheckoutEvent2()

    /**
     * The mapper copies the numbers as given, so a caller passing index 1 and totalIndices 5 gets
     * exactly 1 and 5 in the map. Nothing converts between zero-based and one-based counting.
     */
    data class SelectAddressFromAddressBook(
        val index: Int = 0,
        val totalIndices: Int = 0,
        val addressBookId: Int = 0,
        val subFeature: SelectAddressActivationType? = null,
    ) : CheckoutEvent2()

    /**
     * Content is passed through as given, and a null content stays a null entry under the content
     * key.
     */
    data class SelectChangeAddAddress(
        val content: String? = null,
        val subFeature: SelectAddressActivationType? = null,
    ) : CheckoutEvent2()

    /**
     * Status here is a CheckboxStatus, unlike the CheckoutErrorStatus of the fill-in events,
     * though both are written under the same status key.
     */
    data class SelectConsentPreferences(
        val inputField: CustomerFacingFieldName? = null,
        val status: CheckboxStatus? = null,
        val content: String? = null,
    ) : CheckoutEvent2()

    /**
     * Sends the same content, sub_feature and feature keys as SelectChangeAddAddress; only the
     * event name differs.
     */
    data class SelectContentInSelectAddressOverlay(
        val content: String? = null,
        val subFeature: SelectAddressActivationType? = null,
    ) : CheckoutEvent2()

    /**
     * Sends sub_feature as a fixed null next to status, so the key is present even though this
     * event has no subFeature field.
     */
    data class SelectContinue(
        val status: CheckoutErrorStatus? = null,
    ) : CheckoutEvent2()

    /**
     * Only content varies, and sub_feature is always sent as null.
     */
    data class SelectDeliveryInstructionsAddition(
        val content: String? = null,
    ) : CheckoutEvent2()

    /**
     * The direction's value goes under the direction key, with sub_feature fixed to null.
     */
    data class SelectDirectionInAddressBookRow(
        val direction: AddressBookRowDirection? = null,
    ) : CheckoutEvent2()

    /**
     * The only fill-in style event that also carries sub_feature, taken from a
     * CheckoutActivationType value.
     */
    data class SelectEmailPreferences(
        val inputField: CustomerFacingFieldName? = null,
        val status: CheckboxStatus? = null,
        val content: String? = null,
        val subFeature: CheckoutActivationType? = null,
    ) : CheckoutEvent2()

    /**
     * Mapped to the generic read_explanation event with subject_type fixed to label, so the
     * tooltip can only be recognised by its feature and subject_id.
     */
    data class SelectTooltip(
        val subjectId: String? = null,
    ) : CheckoutEvent2()

    /**
     * Uses the same two keys as CloseSelectAddressOverlay and ShowObstacleQuestion; only the event
     * name and the type behind sub_feature differ.
     */
    data class ShowInputFields(
        val subFeature: AddressBookRowDirection? = null,
    ) : CheckoutEvent2()

    /**
     * Emitted as show_obstacle_question and carries nothing but the activation type and the fixed
     * feature.
     */
    data class ShowObstacleQuestion(
        val subFeature: SelectAddressActivationType? = null,
    ) : CheckoutEvent2()

    internal object CheckoutEventMapper {
        // The when is exhaustive over the sealed class, so adding a subclass without a branch here
        // fails to compile. Each call builds a new map.
        fun toAnalytics(event: CheckoutEvent2): AnalyticsEvent = when (event) {
            is CheckoutEvent2.CloseSelectAddressOverlay -> AnalyticsEvent(
                name = "close_select_address_overlay",
                params = mapOf(
                    "sub_feature" to event.subFeature?.value,
                    "feature" to "checkout_details",
                ),
                false,
            )

            is CheckoutEvent2.FillInCustomerDetails -> AnalyticsEvent(
                name = "fill_in_customer_details",
                params = mapOf(
                    "input_field" to event.inputField?.value,
                    "status" to event.status?.value,
                    "feature" to "checkout_details",
                    "content" to event.content,
                ),
                false,
            )

            is CheckoutEvent2.FillInManually -> AnalyticsEvent(
                name = "fill_in_manually",
                params = mapOf(
                    "input_field" to event.inputField?.value,
                    "status" to event.status?.value,
                    "feature" to "checkout_details",
                    "content" to event.content,
                ),
                false,
            )

            is CheckoutEvent2.SelectAddressFromAddressBook -> AnalyticsEvent(
                name = "select_address_from_address_book",
                params = mapOf(
                    "index" to event.index,
                    "total_indices" to event.totalIndices,
                    "address_book_id" to event.addressBookId,
                    "sub_feature" to event.subFeature?.value,
                    "feature" to "checkout_details",
                ),
                false,
            )

            is CheckoutEvent2.SelectChangeAddAddress -> AnalyticsEvent(
                name = "select_change_add_address",
                params = mapOf(
                    "content" to event.content,
                    "sub_feature" to event.subFeature?.value,
                    "feature" to "checkout_details",
                ),
                false,
            )

            is CheckoutEvent2.SelectConsentPreferences -> AnalyticsEvent(
                name = "select_consent_preferences",
                params = mapOf(
                    "input_field" to event.inputField?.value,
                    "status" to event.status?.value,
                    "feature" to "checkout_details",
                    "content" to event.content,
                ),
                false,
            )

            is CheckoutEvent2.SelectContentInSelectAddressOverlay -> AnalyticsEvent(
                name = "select_content_in_select_address_overlay",
                params = mapOf(
                    "content" to event.content,
                    "sub_feature" to event.subFeature?.value,
                    "feature" to "checkout_details",
                ),
                false,
            )

            is CheckoutEvent2.SelectContinue -> AnalyticsEvent(
                name = "select_continue",
                params = mapOf(
                    "status" to event.status?.value,
                    "sub_feature" to null,
                    "feature" to "checkout_details",
                ),
                false,
            )

            is CheckoutEvent2.SelectDeliveryInstructionsAddition -> AnalyticsEvent(
                name = "select_delivery_instructions_addition",
                params = mapOf(
                    "sub_feature" to null,
                    "feature" to "checkout_details",
                    "content" to event.content,
                ),
                false,
            )

            is CheckoutEvent2.SelectDirectionInAddressBookRow -> AnalyticsEvent(
                name = "select_direction_in_address_book_row",
                params = mapOf(
                    "direction" to event.direction?.value,
                    "sub_feature" to null,
                    "feature" to "checkout_details",
                ),
                false,
            )

            is CheckoutEvent2.SelectEmailPreferences -> AnalyticsEvent(
                name = "select_email_preferences",
                params = mapOf(
                    "input_field" to event.inputField?.value,
                    "status" to event.status?.value,
                    "feature" to "checkout_details",
                    "content" to event.content,
                    "sub_feature" to event.subFeature?.value,
                ),
                false,
            )

            is CheckoutEvent2.SelectTooltip -> AnalyticsEvent(
                name = "read_explanation",
                params = mapOf(
                    "subject_type" to "label",
                    "sub_feature" to null,
                    "feature" to "checkout_details",
                    "subject_id" to event.subjectId,
                ),
                false,
            )

            is CheckoutEvent2.ShowInputFields -> AnalyticsEvent(
                name = "show_input_fields",
                params = mapOf(
                    "sub_feature" to event.subFeature?.value,
                    "feature" to "checkout_details",
                ),
                false,
            )

            is CheckoutEvent2.ShowObstacleQuestion -> AnalyticsEvent(
                name = "show_obstacle_question",
                params = mapOf(
                    "sub_feature" to event.subFeature?.value,
                    "feature" to "checkout_details",
                ),
                false,
            )
        }
    }

    /**
     * Where the address selection was opened from; the value string is sent as "sub_feature". No
     * sender in the tree names one yet.
     */
    enum class SelectAddressActivationType(val value: String)

    /**
     * The outcome of a filled-in field or a continue; the value string is sent as "status". No
     * sender in the tree names one yet.
     */
    enum class CheckoutErrorStatus(val value: String)

    /**
     * The state a consent checkbox is set to; the value string is sent as "status". No sender in
     * the tree names one yet.
     */
    enum class CheckboxStatus(val value: String)

    /**
     * A direction in the address book row, sent as "direction" (or, for ShowInputFields, as
     * "sub_feature"). No sender in the tree names one yet.
     */
    enum class AddressBookRowDirection(val value: String)

    /**
     * Where the email preferences were reached from; the value string is sent as "sub_feature". No
     * sender in the tree names one yet.
     */
    enum class CheckoutActivationType(val value: String)
}
