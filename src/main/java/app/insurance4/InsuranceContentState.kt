package app.insurance4

import mvi.UiState

/**
 * Loading has no data. Only Content carries the URLs that the link events are built from.
 */
internal sealed interface InsuranceContentState : UiState {
    data object Loading : InsuranceContentState

    data class Content(
        val title: String,
        val insuranceUspItemBlockStates: om1.b_2<UspItemState>,
        val priceExplanationViewState: PriceExplanationViewState,
        val ipidUrl: String,
        val termsAndConditionsUrl: String,
        val insuranceInclusionViewStates: om1.b_2<InsuranceInclusionViewState>,
        val productType: String,
        val exclusionItems: om1.b_2<String>,
    ) : InsuranceContentState
}
