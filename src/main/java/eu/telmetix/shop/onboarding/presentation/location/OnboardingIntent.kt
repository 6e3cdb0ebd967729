package eu.telmetix.shop.onboarding.presentation.location

/**
 * Intents sent by the location permission onboarding screen.
 *
 * [SkipIntent]: the user chose not to share their location; onboarding is completed
 */
sealed class OnboardingIntent {
    /**
     * Asks the view model to trigger the system permission prompt via a side effect.
     */
    object RequestPermissionIntent : OnboardingIntent()
    object SkipIntent : OnboardingIntent()
    sealed class NavigationIntent : OnboardingIntent() {
        object CloseIntent : NavigationIntent()
    }
    /**
     * Both granted and denied results complete onboarding; only the tracked answer and stored
     * property differ.
     */
    data class PermissionRequestResponseOnboardingIntent(val isGranted: Boolean) : OnboardingIntent()
}
