/*
 * Intents the onboarding view model accepts; the fragment sends OnResume with the current
 * permission on each resume and OnConfirm from clicks.
 */
package eu.telmetix.shop.onboarding.presentation.notification

internal sealed class NotificationOnboardingAction {

    object OnStart : NotificationOnboardingAction()

    sealed class LifecycleAction : NotificationOnboardingAction() {
        data class OnResume(val areNotificationsEnabled: Boolean) : LifecycleAction()
    }

    object OnRetry : NotificationOnboardingAction()

    object OnConfirm : NotificationOnboardingAction()
}
