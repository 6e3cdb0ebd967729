package preferences

import android.content.SharedPreferences

/** The app's preferences, where the account repository keeps the customer's first name. */
class PreferencesProvider(val sharedPreferences: SharedPreferences)
