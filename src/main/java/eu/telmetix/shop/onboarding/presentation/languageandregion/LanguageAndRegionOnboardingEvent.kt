/*
 * Selections carry the picked value; ConfirmEvent and ResumeEvent are objects because they carry
 * nothing.
 */
package eu.telmetix.shop.onboarding.presentation.languageandregion

import locale.Country
import locale.Language

/**
 * What the language and region screen tells its view model.
 */
sealed class LanguageAndRegionOnboardingEvent {
    data class SelectLanguageEvent(val language: Language) : LanguageAndRegionOnboardingEvent()

    data class SelectRegionEvent(val region: Country) : LanguageAndRegionOnboardingEvent()

    object ConfirmEvent : LanguageAndRegionOnboardingEvent()

    /**
     * Nested so that lifecycle signals can be matched apart from user input; here that is only
     * ResumeEvent, sent from the fragment's onResume.
     */
    sealed class LifecycleEvent : LanguageAndRegionOnboardingEvent() {
        object ResumeEvent : LifecycleEvent()
    }
}
