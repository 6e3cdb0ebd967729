/*
 * Insurance screen state is either Loading or Content. Content holds display-ready texts, the IPID
 * and terms link URLs, and immutable lists of USP, inclusion and exclusion items.
 */
package app.insurance4

import mvi.UiState
import kotlinx.collections.immutable.ImmutableList

internal sealed interface InsuranceContentState : UiState {
    data object Loading : InsuranceContentState

    data class Content(
        val title: String,
        val insuranceUspItemBlockStates: ImmutableList<UspItemState>,
        val priceExplanationViewState: PriceExplanationViewState,
        val ipidUrl: String,
        val termsAndConditionsUrl: String,
        val insuranceInclusionViewStates: ImmutableList<InsuranceInclusionViewState>,
        val productType: String,
        val exclusionItems: ImmutableList<String>,
    ) : InsuranceContentState
}
