/*
 * Navigation commands from the language and country ViewModel; Back is the only one.
 */
package eu.telmetix.shop.presentation.gartatec.languageandcountry

sealed class LanguageAndCountryNavigationCommand {
    object Back : LanguageAndCountryNavigationCommand()
}
