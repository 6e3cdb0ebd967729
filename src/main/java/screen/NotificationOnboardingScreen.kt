package screen

import app.executor.BaseItemViewState

/**
 * The onboarding's notification-permission screen, as the screen trackers see it.
 */
object NotificationOnboardingScreen : BaseItemViewState()
