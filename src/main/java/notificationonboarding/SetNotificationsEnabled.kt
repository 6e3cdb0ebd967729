package notificationonboarding

import eu.telmetix.shop.onboarding.presentation.notification.NotificationOnboardingViewState

/**
 * Reduces the notification onboarding state to the permission read from the system.
 */
class SetNotificationsEnabled(
    private val areNotificationsEnabled: Boolean,
) : (NotificationOnboardingViewState) -> NotificationOnboardingViewState {
    override fun invoke(state: NotificationOnboardingViewState) =
        state.copy(areNotificationsEnabled = areNotificationsEnabled)
}
