/*
 * Maps the country chosen in the locale manager to a default consent state: detailed categories
 * for BE and DE, standard ones for NL.
 */
package consent.flow

import category.ConsentCategory
import consentmodel.ConsentState
import locale.Country
import locale.LocaleManager

class ConsentCategories(
    val localeProvider: LocaleManager
) {
    fun categoriesFor(): ConsentState {
        // This when is an expression with no else branch, so the compiler makes these branches
        // cover every Country.
        return when (localeProvider.selectedCountry()) {
            Country.BE -> ConsentState.Detailed(
                categories = mapOf(
                    ConsentCategory.FUNCTIONAL to true,
                    ConsentCategory.ANALYTICS to false,
                    ConsentCategory.PERSONAL to false
                ),
                isGoogleOpen = false
            )
            // Same defaults as BE, with only functional on; only isGoogleOpen differs, and it is
            // true here.
            Country.DE -> ConsentState.Detailed(
                categories = mapOf(
                    ConsentCategory.FUNCTIONAL to true,
                    ConsentCategory.ANALYTICS to false,
                    ConsentCategory.PERSONAL to false
                ),
                isGoogleOpen = true
            )
            Country.NL -> ConsentState.Standard(
                categories = mapOf(
                    ConsentCategory.STANDARD to true,
                    ConsentCategory.PERSONAL to false
                )
            )
        }
    }

}
