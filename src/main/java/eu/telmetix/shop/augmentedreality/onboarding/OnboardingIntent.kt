/*
 * Three events that drive the onboarding video screen's view model.
 */
package eu.telmetix.shop.augmentedreality.onboarding

import mvicontract.UiAction

sealed interface OnboardingIntent : UiAction {
    object SurfaceCreated : OnboardingIntent
    object VideoFinished : OnboardingIntent
    object SkipRequested : OnboardingIntent
}
