package app.insurance.ui

import app.mvi.UiAction

/**
 * What the product page's insurance block asks for: links, explanations and the read-more page.
 */
sealed interface InsuranceEvent : UiAction {

    data class AltavanLinkClicked(val productType: String) : InsuranceEvent

    data class CustomerServiceLinkClicked(val contactUsPath: String) : InsuranceEvent

    data class ExplanationClicked(
        val productId: String,
        val insuranceItemId: String,
        val productType: String,
    ) : InsuranceEvent

    data class InclusionExplanationClicked(val title: String, val description: String) : InsuranceEvent

    data class ReadMoreClicked(val readMoreUrl: String) : InsuranceEvent
}
