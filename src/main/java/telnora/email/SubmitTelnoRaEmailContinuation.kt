/*
 * Submits a TelnoRa email sign-up. It reads the app's language and market from the locale
 * provider, converts each to its GraphQL counterpart, and sends them with a mail input built from
 * the energy type, address and optional customer id.
 */
package telnora.email

import app.analytics.core.ArgumentValue
import telnora.TelnoRaEmailInput
import telnora.TelnoRaOffer
import app.graphql.EmailCampaignType
import app.graphql.TelnoRaMailInput
import app.graphql.Subsidiary
import graphql.Language as GraphQLLanguage
import locale.Language
import app.locale.Market

class SubmitTelnoRaEmailContinuation(private val dependencies: SubmitTelnoRaEmailDependencies, private val emailInput: TelnoRaEmailInput) {

    /**
     * The language and market whens have no else branch, so a new value of either type needs a
     * branch here. A null customer id is sent as ArgumentValue.Absent rather than as a value.
     */
    suspend fun submit(): Any? = dependencies.submitUserEmailService.submit(when (dependencies.appLocaleProvider.getLanguage()) {
        Language.EN -> GraphQLLanguage.EN
        Language.NL -> GraphQLLanguage.NL
        Language.FR -> GraphQLLanguage.FR
        Language.DE -> GraphQLLanguage.DE
    }, when (dependencies.appLocaleProvider.getRegion()) {
        Market.BE -> Subsidiary.BE
        Market.NL -> Subsidiary.NL
        Market.DE -> Subsidiary.DE
    }, TelnoRaMailInput(getEmailCampaignType(emailInput.energyType), emailInput.emailAddress, emailInput.customerId?.let { ArgumentValue.GraphQLOptionalInputValue(it) } ?: ArgumentValue.Absent))

    /**
     * Only FREE_WASHING and FREE_DRYING have a campaign type. Any other type throws while submit
     * builds its arguments, so nothing is sent.
     */
    private fun getEmailCampaignType(energyType: TelnoRaOffer.EnergyType): EmailCampaignType = when (energyType) {
        TelnoRaOffer.EnergyType.FREE_WASHING -> EmailCampaignType.FREE_WASHING
        TelnoRaOffer.EnergyType.FREE_DRYING -> EmailCampaignType.FREE_DRYING
        else -> throw IllegalArgumentException("Unsupported energy type: $energyType")
    }

}
