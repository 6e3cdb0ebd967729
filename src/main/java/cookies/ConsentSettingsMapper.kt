/*
 * Delegates per-category consent settings, nulls allowed, to toConsentLevel to get an optional
 * cookie preference.
 */
package cookies

import consent.ConsentCategory
import consent2.toConsentLevel
import userproperties.CookiePreferenceProperty.CookiePreference

class ConsentSettingsMapper {
    fun toCookiePreference(consentSettings: Map<ConsentCategory, Boolean?>): CookiePreference? =
        toConsentLevel(consentSettings)
}
