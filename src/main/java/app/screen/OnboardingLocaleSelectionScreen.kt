package app.screen

import app.executor.BaseItemViewState

/**
 * The onboarding's language and region screen, as the screen trackers see it.
 */
object OnboardingLocaleSelectionScreen : BaseItemViewState()
