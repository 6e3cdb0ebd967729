package eu.telmetix.shop.presentation

import onboarding.OnboardingNavigator
import onboarding.OnboardingStep

/**
 * The onboarding step showing now, under the getter name the main screen's view model calls.
 */
internal fun OnboardingNavigator.getCurrentStep(): OnboardingStep = currentStep
