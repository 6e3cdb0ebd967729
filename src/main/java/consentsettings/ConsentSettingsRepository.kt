package consentsettings

import consent.ConsentCategory

/**
 * The consent the user gave per category; a category the user never answered is absent or null.
 */
interface ConsentSettingsRepository {
    fun getConsentSettings(): Map<ConsentCategory, Boolean?>
}
