/*
 * Effects the language-and-region view model sends apart from its state: navigation to the next
 * onboarding screen, carrying the deeplink data along, or a request to apply a Locale to the
 * Android configuration.
 */
package eu.telmetix.shop.onboarding.presentation.languageandregion

import java.util.Locale

internal sealed class LanguageAndRegionEffect {
    internal sealed class OnboardingNavigationEffect : LanguageAndRegionEffect() {
        data class ToNotificationOnboardingFragment(val deeplinkData: String?) :
            OnboardingNavigationEffect()

        data class ToEvmeDorOnboardingFragment(val deeplinkData: String?) :
            OnboardingNavigationEffect()
    }

    internal sealed class LanguageChangeEffect : LanguageAndRegionEffect() {
        data class ChangeAndroidConfigurationLanguage(val locale: Locale) :
            LanguageChangeEffect()
    }
}
