/*
 * Inputs that the language and country fragment sends to its ViewModel: resume, close, and picking
 * a locale.
 */
package eu.telmetix.shop.presentation.gartatec.languageandcountry

import locale.SupportedLocale

sealed class LanguageAndCountryAction {

    sealed class ViewEvent : LanguageAndCountryAction() {
        object Resumed : ViewEvent()
    }

    object Dismiss : LanguageAndCountryAction()
    data class ChangeLanguage(val locale: SupportedLocale) : LanguageAndCountryAction()
}
