package screens

import app.executor.BaseItemViewState

/**
 * The onboarding's login step, as the screen trackers see it.
 */
object OnboardingLoginScreen : BaseItemViewState()
