package app.screen

/**
 * Screens under the names the view models track them by; each is the screen object the trackers know.
 */
object TrackedScreen {
    val LanguageAndRegionOnboarding = OnboardingLocaleSelectionScreen
}
