/*
 * Turns per-category consent flags into a cookie preference: which keys are present picks the
 * preference kind, and which values are exactly true fill it.
 */
package consent2

import consent.ConsentCategory
import userproperties.CookiePreferenceProperty.CookiePreference
import userproperties.CookiePreferenceProperty.CookiePreference.BasicPreference
import userproperties.CookiePreferenceProperty.CookiePreference.BasicPreference.BasicPreferenceLevel
import userproperties.CookiePreferenceProperty.CookiePreference.ExtendedPreference
import userproperties.CookiePreferenceProperty.CookiePreference.ExtendedPreference.ExtendedPreferenceCategory

// Two-category consent maps to a basic preference, three-category consent to an extended one
fun toConsentLevel(consentStatus: Map<ConsentCategory, Boolean?>): CookiePreference? {
    return when {
        // Checked first, so a map holding both key sets gives a basic preference; only key
        // presence counts, so null values still match.
        consentStatus.keys.containsAll(listOf(ConsentCategory.STANDARD, ConsentCategory.PERSONAL)) -> {
            // Only an explicit true for PERSONAL gives ALL; false or null gives BASIC.
            val level = if (consentStatus[ConsentCategory.PERSONAL] == true) BasicPreferenceLevel.ALL else BasicPreferenceLevel.BASIC
            BasicPreference(level)
        }

        consentStatus.keys.containsAll(listOf(ConsentCategory.FUNCTIONAL, ConsentCategory.ANALYTICS, ConsentCategory.PERSONAL)) -> {
            val categories = buildList {
                // Added whatever FUNCTIONAL's own value is, e.g. {FUNCTIONAL=false,
                // ANALYTICS=true, PERSONAL=null} gives [FUNCTIONAL, ANALYTICAL].
                add(ExtendedPreferenceCategory.FUNCTIONAL)

                if (consentStatus[ConsentCategory.ANALYTICS] == true) {
                    add(ExtendedPreferenceCategory.ANALYTICAL)
                }

                if (consentStatus[ConsentCategory.PERSONAL] == true) {
                    add(ExtendedPreferenceCategory.MARKETING)
                }
            }

            ExtendedPreference(categories)
        }

        else -> null
    }
}
