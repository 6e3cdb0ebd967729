package chat.di

import app.consent.effects.EvmeDorOnBoardingEffect
import app.consent.mvi.EvmeDorOnBoardingAction
import app.consent.mvi.EvmeDorOnBoardingState
import app.mvi.ViewModelFactoryResult

/**
 * Builds the onboarding consent step's view model for the deeplink data the onboarding carries.
 */
interface EvmeDorOnBoardingComponent {
    fun interface Factory {
        fun create(onboardingDeeplinkData: String?): ViewModelFactoryResult<EvmeDorOnBoardingState, EvmeDorOnBoardingAction, EvmeDorOnBoardingEffect>
    }
}
