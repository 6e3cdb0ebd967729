package app.consent.effects

import app.mvi.UiEffect

/**
 * What the onboarding's consent step asks its screen to do once the consent is stored.
 */
sealed interface EvmeDorOnBoardingEffect : UiEffect {
    /** Goes on to the notification step, handing on the deeplink data the onboarding carries. */
    data class ToNotificationOnboarding(val deeplinkData: String?) : EvmeDorOnBoardingEffect
}
