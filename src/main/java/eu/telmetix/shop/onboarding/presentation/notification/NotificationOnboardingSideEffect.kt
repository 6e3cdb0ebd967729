/*
 * One-off navigation effects the view model emits and the fragment turns into screen changes, a
 * notification settings prompt, the system notification settings, or a return to the main
 * activity.
 */
package eu.telmetix.shop.onboarding.presentation.notification

/**
 * Models all possible side effects handled by the [NotificationOnboardingFragment].
 */
internal sealed class NotificationOnboardingSideEffect {

    sealed class NavigationSideEffect : NotificationOnboardingSideEffect() {

        data class ToLoginOnboardingFragment(val deeplinkData: String?) : NavigationSideEffect()

        data class ToLocationPermissionOnboardingFragment(val deeplinkData: String?) : NavigationSideEffect()

        data object ToNotificationSettingsDialog : NavigationSideEffect()

        data object ToNotificationSystemSettings : NavigationSideEffect()

        class NavigateBack : NavigationSideEffect()
    }
}
