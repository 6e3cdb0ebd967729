package state

/**
 * The callers' name for the onboarding navigator, which keeps the step that onboarding has reached.
 */
typealias OnboardingStateHandler = onboarding.OnboardingNavigator
