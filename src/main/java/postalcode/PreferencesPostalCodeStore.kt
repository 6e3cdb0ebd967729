/*
 * Saves and reads the customer's postal code under one preferences key.
 */
package postalcode

import android.content.SharedPreferences

/**
 * Keeps the customer's entered postal code in the app's preferences.
 */
class PreferencesPostalCodeStore(private val preferences: SharedPreferences) : PostalCodeStore {

    override fun savePostalCode(postalCode: String) {
        // apply changes the in-memory value at once and writes it to disk in the background.
        preferences.edit().putString(USER_POSTAL_CODE, postalCode).apply()
    }

    /**
     * Null until a postal code is first saved.
     */
    override fun readPostalCode(): String? = preferences.getString(USER_POSTAL_CODE, null)

    private companion object {
        const val USER_POSTAL_CODE = "USER_POSTAL_CODE"
    }
}
