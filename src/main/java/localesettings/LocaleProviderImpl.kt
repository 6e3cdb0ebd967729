package localesettings

import android.content.SharedPreferences

/**
 * Whether the user's locale is saved in the app's preferences, under the key LocalePreferences
 * saves it with.
 */
class LocaleProviderImpl(private val sharedPreferences: SharedPreferences) : LocaleProvider {
    override fun hasSavedLocale(): Boolean = sharedPreferences.contains(USER_LOCALE_KEY)

    // The app offers every user its language and region selection (the onboarding's
    // LANGUAGE_SELECTION step, the account's language and country screen); no flag gates it.
    override fun isLocaleSelectionEnabled(): Boolean = true

    companion object {
        const val USER_LOCALE_KEY = "USER_LOCALE_KEY"
    }
}
