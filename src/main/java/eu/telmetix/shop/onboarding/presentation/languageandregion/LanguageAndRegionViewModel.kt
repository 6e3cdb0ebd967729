/*
 * Runs the onboarding step where the user picks a region and then a language offered in that
 * region. The region-to-languages map is built once at construction, with selections preset from
 * the LocaleManager defaults, and the same mutable objects are handed to the view state on every
 * change. handleIntent flips their isSelected flags and republishes the map. On confirm it turns
 * the chosen pair into a locale, then stores and reports it. It then sends a
 * configuration-language effect followed by a navigation effect, and finally notifies locale
 * listeners.
 */
package eu.telmetix.shop.onboarding.presentation.languageandregion

import app.analytics.events.OnboardingEvent
import app.analytics6.Tracker
import app.common2.BaseViewModel
import app.featureflag.FeatureFlag
import app.featureflag.FeatureFlagProvider
import app.notifications.preferences.NotificationPreferences
import app.screen.TrackedScreen
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import eu.telmetix.shop.R
import eu.telmetix.shop.onboarding.presentation.languageandregion.LanguageAndRegionEffect.LanguageChangeEffect
import eu.telmetix.shop.onboarding.presentation.languageandregion.LanguageAndRegionEffect.OnboardingNavigationEffect
import eu.telmetix.shop.onboarding.presentation.languageandregion.LanguageAndRegionOnboardingViewState.LanguageViewState
import eu.telmetix.shop.onboarding.presentation.languageandregion.LanguageAndRegionOnboardingViewState.RegionViewState
import eu.telmetix.shop.onboarding.presentation.languageandregion.LanguageAndRegionOnboardingViewState.ViewContent
import locale.Country
import locale.Language
import locale.LocaleChangeEventDispatcher
import locale.LocaleManager
import locale.LocaleMapper
import locale.LocalePreferences
import locale.SupportedLocale
import onboarding.OnboardingNavigator
import userproperties.LocaleProperty
import userproperties.domain.SetUserPropertiesUseCase

/**
 * Created through LanguageAndRegionViewModelFactory: Dagger supplies every dependency except
 * deeplinkData, which the caller passes and which is kept only in the initial state.
 */
internal class LanguageAndRegionViewModel @AssistedInject constructor(
    localeProvider: LocaleManager,
    @Assisted deeplinkData: String?,
    private val setUserPropertiesUseCase: SetUserPropertiesUseCase,
    private val analyticsTracker: Tracker,
    private val onboardingStateHandler: OnboardingNavigator,
    private val airshipPushNotificationPreferences: NotificationPreferences,
    private val localeStore: LocalePreferences,
    private val localeMapper: LocaleMapper,
    private val mireNorManager: FeatureFlagProvider,
    private val localeChangeNotifier: LocaleChangeEventDispatcher,
) : BaseViewModel<LanguageAndRegionOnboardingViewState, LanguageAndRegionEffect>(
    LanguageAndRegionOnboardingViewState(
        deeplinkData = deeplinkData,
    ),
) {

    // The states that should be shown on the screen
    private val regionLanguages = run {
        // Region flags are preset from the locale manager's default country; if that country is
        // none of the three below, no region starts selected.
        val netherlands = RegionViewState(
            region = Country.NL,
            countryNameRes = R.string.onboarding_region_netherlands,
            isSelected = localeProvider.defaultCountry() == Country.NL,
        )
        // Each list compares against the same default language, so one default can be marked in
        // several regions: default EN marks English under the Netherlands, Belgium and, when the
        // flag is on, Germany.
        val netherlandsLanguages = listOf(
            LanguageViewState(
                language = Language.EN,
                languageNameRes = R.string.onboarding_language_english,
                languageIconRes = R.drawable.ic_uk_flag,
                isSelected = localeProvider.defaultLanguage() == Language.EN,
            ),
            LanguageViewState(
                language = Language.NL,
                languageNameRes = R.string.onboarding_language_dutch,
                languageIconRes = R.drawable.ic_dutch_flag,
                isSelected = localeProvider.defaultLanguage() == Language.NL,
            ),
        )

        val belgium = RegionViewState(
            region = Country.BE,
            countryNameRes = R.string.onboarding_region_belgium,
            isSelected = localeProvider.defaultCountry() == Country.BE,
        )
        val belgiumLanguages = listOf(
            LanguageViewState(
                language = Language.NL,
                languageNameRes = R.string.onboarding_language_dutch,
                languageIconRes = R.drawable.ic_dutch_flag,
                isSelected = localeProvider.defaultLanguage() == Language.NL,
            ),
            LanguageViewState(
                language = Language.FR,
                languageNameRes = R.string.onboarding_language_french,
                languageIconRes = R.drawable.ic_fr_flag,
                isSelected = localeProvider.defaultLanguage() == Language.FR,
            ),
            LanguageViewState(
                language = Language.EN,
                languageNameRes = R.string.onboarding_language_english,
                languageIconRes = R.drawable.ic_uk_flag,
                isSelected = localeProvider.defaultLanguage() == Language.EN,
            ),
        )

        val germany = RegionViewState(
            region = Country.DE,
            countryNameRes = R.string.onboarding_region_germany,
            isSelected = localeProvider.defaultCountry() == Country.DE,
        )
        // Mutable only so English can be appended below; it is copied with toList when put into
        // the map.
        val germanyLanguages = mutableListOf(
            LanguageViewState(
                language = Language.DE,
                languageNameRes = R.string.onboarding_language_german,
                languageIconRes = R.drawable.ic_german_flag,
                isSelected = localeProvider.defaultLanguage() == Language.DE,
            ),
        )
        // The flag is read once, at construction; a later change does not alter this screen's
        // list.
        if (mireNorManager.isEnabled(FeatureFlag.ENGLISH_GERMAN_OPTION)) {
            germanyLanguages.add(
                LanguageViewState(
                    language = Language.EN,
                    languageNameRes = R.string.onboarding_language_english,
                    languageIconRes = R.drawable.ic_uk_flag,
                    isSelected = localeProvider.defaultLanguage() == Language.EN,
                ),
            )
        }

        // linkedMapOf keeps insertion order, so iteration yields Netherlands, Belgium, Germany,
        // each with its languages in the order written.
        linkedMapOf(
            netherlands to netherlandsLanguages,
            belgium to belgiumLanguages,
            germany to germanyLanguages.toList(),
        )
    }

    init {
        // The regions are shown from the start (the same reducer as the selections below).
        reduceState { withContent(ViewContent.Content(regionLanguages)) }
    }

    /**
     * Selection events mutate the shared view-state objects and republish them, resume only tracks
     * the screen, and confirm acts only on the selected region.
     */
    fun handleIntent(intent: LanguageAndRegionOnboardingEvent) {
        when (intent) {
            is LanguageAndRegionOnboardingEvent.SelectLanguageEvent -> {
                // transformation of the event happens here: the other languages of the selected region are deselected
                val language = intent.language
                // A region must be selected before a language event; with none selected, this
                // throws. That happens when the default country was not listed and no region was
                // tapped yet.
                val selectedRegion = regionLanguages.filterKeys { it.isSelected }.entries.firstOrNull()
                    ?: throw NoSuchElementException(
                        "No element of the map was transformed to a non-null value.",
                    )
                // Only this region's list is cleared, so selections left in other regions stay set
                // and reappear if the user switches back.
                selectedRegion.value.forEach {
                    it.isSelected = false
                }
                // If the language is not offered in this region, all its languages stay
                // deselected.
                selectedRegion.value.firstOrNull { it.language == language }?.isSelected = true
                reduceState { withContent(ViewContent.Content(regionLanguages)) }
            }

            is LanguageAndRegionOnboardingEvent.SelectRegionEvent -> {
                // transformation of the event happens here: the other regions are deselected
                val region = intent.region
                // Clearing every region first keeps at most one selected; an unknown region leaves
                // none selected, so a later confirm does nothing and language events throw.
                regionLanguages.keys.forEach {
                    it.isSelected = false
                }
                regionLanguages.keys.firstOrNull { it.region == region }?.isSelected = true
                reduceState { withContent(ViewContent.Content(regionLanguages)) }
            }

            // Tracked on every resume event, not only the first display.
            LanguageAndRegionOnboardingEvent.LifecycleEvent.ResumeEvent -> analyticsTracker.trackScreen(
                TrackedScreen.LanguageAndRegionOnboarding,
            )

            LanguageAndRegionOnboardingEvent.ConfirmEvent -> {
                // Nothing happens when no selected region has a selected language, since the
                // lambda then returns null for every entry.
                regionLanguages.filterKeys { it.isSelected }.firstNotNullOfOrNull { (selectedRegion, languages) ->
                    languages.firstOrNull { it.isSelected }?.let { selectedLanguage ->
                        val localeName = "${selectedLanguage.language.name}_${selectedRegion.region.name}"
                        // The name joins language and region names with an underscore: language NL
                        // in region BE gives "NL_BE". The same string is looked up in
                        // SupportedLocale and stored as the user property and analytics answer.
                        val locale = SupportedLocale.valueOf(localeName)

                        setUserPropertiesUseCase.execute(LocaleProperty(localeName))

                        // analytics amendment
                        analyticsTracker.trackEvent(
                            event = OnboardingEvent.OnboardingAnswerSelected(
                                OnboardingEvent.OnboardingQuestion.COUNTRY_LANGUAGE_SELECTOR,
                                localeName,
                            ),
                        )

                        // locale changing
                        localeStore.setLocale(locale)
                        // Quiet hours are removed and then set again, so they are re-applied for
                        // the new locale instead of being left from the previous one.
                        airshipPushNotificationPreferences.removeQuietHours(locale)
                        airshipPushNotificationPreferences.setQuietHours(locale)

                        // The onboarding navigator is reset before any effect is sent.
                        onboardingStateHandler.reset()
                        // The configuration-language effect is sent before the navigation effect,
                        // so a collector that handles effects in order applies the new language
                        // before moving on.
                        sendEvent(
                            LanguageChangeEffect.ChangeAndroidConfigurationLanguage(
                                localeMapper.toLocale(locale),
                            ),
                        )
                        // This flag picks the next screen; either way the deeplink data received
                        // at creation is passed on unchanged.
                        if (mireNorManager.isEnabled(FeatureFlag.ENABLE_CONSENT_MODE_ONBOARDING)) {
                            sendEvent(
                                OnboardingNavigationEffect.ToEvmeDorOnboardingFragment(
                                    deeplinkData = state.value?.deeplinkData,
                                ),
                            )
                        } else {
                            sendEvent(
                                OnboardingNavigationEffect.ToNotificationOnboardingFragment(
                                    deeplinkData = state.value?.deeplinkData,
                                ),
                            )
                        }
                        // Listeners are notified last, after the locale is stored and both effects
                        // are sent.
                        localeChangeNotifier.sendLocaleChange()
                    }
                }
            }
        }
    }

    @AssistedFactory
    interface LanguageAndRegionViewModelFactory {
        fun create(deeplinkData: String?): LanguageAndRegionViewModel
    }
}
