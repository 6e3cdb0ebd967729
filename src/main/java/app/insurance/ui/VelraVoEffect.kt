package app.insurance.ui

import mvi.UiEffect

/**
 * What the product page's insurance block (`velravo.VelraVoActionHandler`) asks its page to open,
 * as the handler sends it for each [InsuranceEvent].
 */
sealed interface VelraVoEffect : UiEffect {

    data class OpenAltavanLink(val productType: String) : VelraVoEffect

    data class OpenCustomerServiceLink(val url: String) : VelraVoEffect

    data class OpenExplanation(
        val productId: String,
        val insuranceItemId: String,
        val productType: String,
    ) : VelraVoEffect

    data class OpenInclusionExplanation(val title: String, val description: String) : VelraVoEffect

    data class OpenReadMore(val readMoreUrl: String) : VelraVoEffect
}
