/*
 * Models payment-screen analytics events as a sealed Marker hierarchy of data classes whose fields
 * are optional and default to null or zero, and converts them to AnalyticsEvent records. A caller
 * builds a subtype and hands it to PaymentEventMapper.toAnalyticsEvent, which picks the event name
 * and parameter map from the subtype's class. The mapper holds no state, so calls can come in any
 * order. Every event it builds uses feature "payment_methods" and is marked not privacy-friendly.
 */
package app.analytics.events

import shop.marker.Marker

sealed class PaymentEvent2 : Marker {

	data class CloseAdditionalPaymentMethodOverlay(
		val subFeature: String? = null
	) : PaymentEvent2()

	data class ConfirmEditAmount(
		val status: String? = null
	) : PaymentEvent2()

	data class ConfirmVoucherCode(
		val status: String? = null
	) : PaymentEvent2()

	data class DeselectUseShopCreditCheckbox(
		val subFeature: String? = null
	) : PaymentEvent2()

	data class EditEcochequePayment(
		val content: String? = null
	) : PaymentEvent2()

	data class FillInCreditCardDetails(
		val inputField: String? = null,
		val status: String? = null
	) : PaymentEvent2()

	/**
	 * The mapper sends subjectId as subject_id, next to a fixed subject_type of "label" and a null
	 * sub_feature.
	 */
	data class ReadAdditionalPaymentInformation(
		val subjectId: String? = null
	) : PaymentEvent2()

	data class RemoveAdditionalPaymentMethod(
		val content: String? = null
	) : PaymentEvent2()

	/**
	 * index and totalIndices default to 0, so an instance built without them looks the same as one
	 * at position 0 of 0.
	 */
	data class SelectAdditionalPaymentOption(
		val index: Int = 0,
		val totalIndices: Int = 0,
		val selectionType: String? = null,
		val optionName: String? = null,
		val attribute: String? = null
	) : PaymentEvent2()

	data class SelectBank(
		val selectionType: String? = null,
		val optionName: String? = null
	) : PaymentEvent2()

	data class SelectShopCreditCheckbox(
		val subFeature: String? = null
	) : PaymentEvent2()

	/**
	 * Emitted as select_content with sub_feature fixed to "credit_selection"; content is forwarded
	 * unchanged, null included.
	 */
	data class SelectCreditSelection(
		val content: String? = null
	) : PaymentEvent2()

	data class SelectEcochequeIssuer(
		val selectionType: String? = null,
		val optionName: String? = null
	) : PaymentEvent2()

	data class SelectPaymentMethod(
		val selectionType: String? = null,
		val optionName: String? = null
	) : PaymentEvent2()

	/**
	 * Mapped to select_checkout_info rather than select_content, with a null sub_feature.
	 */
	data class SelectPaymentMethodPfa(
		val content: String? = null
	) : PaymentEvent2()

	data class SelectVoucherInputField(
		val inputField: String? = null,
		val status: String? = null
	) : PaymentEvent2()

	/**
	 * optionNames is one String, not a list; the mapper forwards it as option_names exactly as
	 * given.
	 */
	data class ShowPaymentMethods(
		val optionNames: String? = null
	) : PaymentEvent2()

	data class ShowSplitPaymentStatus(
		val value: String? = null,
		val name: String? = null
	) : PaymentEvent2()

	object PaymentEventMapper {

		// An exhaustive when over the sealed type, so adding a subtype without a branch fails to
		// compile. Four subtypes produce an event: ReadAdditionalPaymentInformation,
		// SelectCreditSelection, SelectPaymentMethodPfa and ShowPaymentMethods. Every other
		// subtype throws NullPointerException, so callers may pass only those four. mapOf keeps
		// keys whose value is null, so ShowPaymentMethods() yields option_names and sub_feature
		// both present and mapped to null.
		fun toAnalyticsEvent(event: PaymentEvent2): AnalyticsEvent =
			when (event) {
				is CloseAdditionalPaymentMethodOverlay -> throw NullPointerException()
				is ConfirmEditAmount -> throw NullPointerException()
				is ConfirmVoucherCode -> throw NullPointerException()
				is DeselectUseShopCreditCheckbox -> throw NullPointerException()
				is EditEcochequePayment -> throw NullPointerException()
				is FillInCreditCardDetails -> throw NullPointerException()
				is ReadAdditionalPaymentInformation -> AnalyticsEvent(
					name = "read_explanation",
					params = mapOf(
						"subject_type" to "label",
						"sub_feature" to null,
						"feature" to "payment_methods",
						"subject_id" to event.subjectId
					),
					isPrivacyFriendly = false
				)
				is RemoveAdditionalPaymentMethod -> throw NullPointerException()
				is SelectAdditionalPaymentOption -> throw NullPointerException()
				is SelectBank -> throw NullPointerException()
				is SelectShopCreditCheckbox -> throw NullPointerException()
				is SelectCreditSelection -> AnalyticsEvent(
					name = "select_content",
					params = mapOf(
						"sub_feature" to "credit_selection",
						"feature" to "payment_methods",
						"content" to event.content
					),
					isPrivacyFriendly = false
				)
				is SelectEcochequeIssuer -> throw NullPointerException()
				is SelectPaymentMethod -> throw NullPointerException()
				is SelectPaymentMethodPfa -> AnalyticsEvent(
					name = "select_checkout_info",
					params = mapOf(
						"sub_feature" to null,
						"feature" to "payment_methods",
						"content" to event.content
					),
					isPrivacyFriendly = false
				)
				is SelectVoucherInputField -> throw NullPointerException()
				is ShowPaymentMethods -> AnalyticsEvent(
					name = "show_options",
					params = mapOf(
						"sub_feature" to null,
						"feature" to "payment_methods",
						"option_names" to event.optionNames
					),
					isPrivacyFriendly = false
				)
				is ShowSplitPaymentStatus -> throw NullPointerException()
			}
	}
}
