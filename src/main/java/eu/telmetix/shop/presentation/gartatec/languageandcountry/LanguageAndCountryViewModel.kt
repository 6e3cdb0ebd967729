/*
 * Offers the supported language and country combinations and applies the one the user picks. The
 * option list is built once at construction from the current locale and a feature flag, and is
 * exposed unchanged as countryState for the fragment. Picking a locale resets the session when the
 * country changes, stores the locale, logs it, updates quiet hours, clears a cache and finally
 * calls restartApp. Dismiss becomes a Back command, and resume records a screen view.
 */
package eu.telmetix.shop.presentation.gartatec.languageandcountry

import app.analytics6.Tracker
import app.common2.BaseViewModel
import app.comparison3.ComparisonStore
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.gartatec.languageandcountry.LanguageAndCountryAction.ChangeLanguage
import eu.telmetix.shop.presentation.gartatec.languageandcountry.LanguageAndCountryAction.Dismiss
import eu.telmetix.shop.presentation.gartatec.languageandcountry.LanguageAndCountryAction.ViewEvent
import eu.telmetix.shop.presentation.gartatec.languageandcountry.LanguageAndCountryNavigationCommand.Back
import app.hemingway.fields.NodeValue
import app.featureflag.FeatureFlag
import app.featureflag.FeatureFlagProvider
import languagecountry.LanguageAndCountryItemViewState
import languagecountry.LanguageAndCountryViewState
import locale.LocaleEventBus
import locale.LocalePreferences
import locale.SupportedLocale
import app.notifications.preferences.NotificationPreferences
import screens.LanguageAndCountryScreen
import session.SessionResetter

class LanguageAndCountryViewModel(
    private val navigator: Tracker,
    private val languageRepository: LocalePreferences,
    private val eventTracker: ComparisonStore,
    private val eventLogger: NodeValue,
    private val localeSaver: NotificationPreferences,
    private val featureToggles: FeatureFlagProvider,
    private val sessionResetter: SessionResetter,
    private val appRestarter: LocaleEventBus,
) : BaseViewModel<Any, LanguageAndCountryNavigationCommand>(null) {

    private fun trackScreen() {
        navigator.trackScreen(LanguageAndCountryScreen)
    }

    /**
     * Built once when the ViewModel is created; each entry calls currentLocale() separately to set
     * isSelected, and nothing later updates these flags. The order here is the order in which the
     * fragment submits the items.
     */
    private val countryOptions = mutableListOf<LanguageAndCountryItemViewState>().apply {
        add(
            LanguageAndCountryItemViewState(
                locale = SupportedLocale.NL_NL,
                countryName = R.string.country_name_nederland,
                languageName = R.string.language_name_dutch,
                countryIcon = R.drawable.ic_dutch_flag,
                isSelected = languageRepository.currentLocale() == SupportedLocale.NL_NL
            )
        )
        add(
            LanguageAndCountryItemViewState(
                locale = SupportedLocale.EN_NL,
                countryName = R.string.country_name_the_netherlands,
                languageName = R.string.language_name_english,
                countryIcon = R.drawable.ic_dutch_flag,
                isSelected = languageRepository.currentLocale() == SupportedLocale.EN_NL
            )
        )
        add(
            LanguageAndCountryItemViewState(
                locale = SupportedLocale.NL_BE,
                countryName = R.string.country_name_belgie,
                languageName = R.string.language_name_dutch,
                countryIcon = R.drawable.ic_belgium_flag,
                isSelected = languageRepository.currentLocale() == SupportedLocale.NL_BE
            )
        )
        add(
            LanguageAndCountryItemViewState(
                locale = SupportedLocale.FR_BE,
                countryName = R.string.country_name_belgique,
                languageName = R.string.language_name_french,
                countryIcon = R.drawable.ic_belgium_flag,
                isSelected = languageRepository.currentLocale() == SupportedLocale.FR_BE
            )
        )
        add(
            LanguageAndCountryItemViewState(
                locale = SupportedLocale.EN_BE,
                countryName = R.string.country_name_belgium,
                languageName = R.string.language_name_english,
                countryIcon = R.drawable.ic_belgium_flag,
                isSelected = languageRepository.currentLocale() == SupportedLocale.EN_BE
            )
        )
        add(
            LanguageAndCountryItemViewState(
                locale = SupportedLocale.DE_DE,
                countryName = R.string.country_name_deutschland,
                languageName = R.string.language_name_deutsch,
                countryIcon = R.drawable.ic_german_flag,
                isSelected = languageRepository.currentLocale() == SupportedLocale.DE_DE
            )
        )
        // EN_DE is offered only if ENGLISH_GERMAN_OPTION is enabled at construction; changing the
        // flag later does not change this list.
        if (featureToggles.isEnabled(FeatureFlag.ENGLISH_GERMAN_OPTION)) {
            add(
                LanguageAndCountryItemViewState(
                    locale = SupportedLocale.EN_DE,
                    countryName = R.string.country_name_deutschland,
                    languageName = R.string.language_name_english,
                    countryIcon = R.drawable.ic_german_flag,
                    isSelected = languageRepository.currentLocale() == SupportedLocale.EN_DE
                )
            )
        }
    }.toList()

    /**
     * The fragment reads items from this in each onStart.
     */
    val countryState = LanguageAndCountryViewState(countryOptions)

    fun handleAction(action: LanguageAndCountryAction) {
        when (action) {
            is Dismiss -> sendEvent(Back)
            is ChangeLanguage -> {
                // Read before setLocale, so the comparison uses the locale in effect before the
                // change.
                val oldCountry = languageRepository.currentLocale().country

                // Switching to another country starts a new session
                if (oldCountry != action.locale.country) {
                    // Runs before the new locale is stored; choosing a locale with the same
                    // country skips it.
                    sessionResetter.resetSession()
                }
                languageRepository.setLocale(action.locale)
                eventLogger.logNodeEventLanguage(action.locale.name)
                // Quiet hours are removed and then set again, both for the new locale, in that
                // order.
                localeSaver.removeQuietHours(action.locale)
                localeSaver.setQuietHours(action.locale)
                eventTracker.clearCache()
                // Called last, after every stored value above has been updated.
                appRestarter.restartApp()
            }
            is ViewEvent.Resumed -> trackScreen()
        }
    }
}
