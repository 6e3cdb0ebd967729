package consentsettings

import android.content.SharedPreferences
import consent.ConsentCategory

/**
 * The consent per category as the app's preferences store it, one key each; a category whose key
 * was never written is left out of the map.
 */
class ConsentSettingsRepositoryImpl(private val sharedPreferences: SharedPreferences) : ConsentSettingsRepository {
    override fun getConsentSettings(): Map<ConsentCategory, Boolean?> =
        ConsentCategory.entries
            .filter { category -> sharedPreferences.contains(consentKey(category)) }
            .associateWith { category -> sharedPreferences.getBoolean(consentKey(category), false) }

    companion object {
        fun consentKey(category: ConsentCategory) = "CONSENT_${category.name}_KEY"
    }
}
