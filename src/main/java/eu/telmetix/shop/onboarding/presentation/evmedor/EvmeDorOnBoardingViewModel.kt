package eu.telmetix.shop.onboarding.presentation.evmedor

import app.consent.BaseConsentViewModel
import app.consent.effects.EvmeDorOnBoardingEffect
import app.consent.model.ConsentIntent
import app.consent.tracking.EvmeDorTracker
import app.consent.usecase.SetEvmeDorUseCase
import consent.flow.ConsentCategories
import consentmodel.ConsentState

/**
 * The onboarding's consent step: it starts from the categories of the selected country and, once
 * the choice is stored, goes on to the notification step with the onboarding's deeplink data.
 */
class EvmeDorOnBoardingViewModel(
    private val deeplinkData: String?,
    consentCategories: ConsentCategories,
    setEvmeDorUseCase: SetEvmeDorUseCase,
    evmeDorTracker: EvmeDorTracker,
) : BaseConsentViewModel<ConsentState, EvmeDorOnBoardingEffect, ConsentIntent>(
    consentCategories.categoriesFor(),
    setEvmeDorUseCase,
    evmeDorTracker,
) {
    override suspend fun syncConsent() {
        sendSideEffect(EvmeDorOnBoardingEffect.ToNotificationOnboarding(deeplinkData))
    }
}
