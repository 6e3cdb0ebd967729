package screens

import app.executor.BaseItemViewState

/**
 * The onboarding's location-permission screen, as the screen trackers see it.
 */
object LocationPermissionOnboardingScreenTracker : BaseItemViewState()
