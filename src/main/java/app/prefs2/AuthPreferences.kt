/*
 * Holds a SharedPreferences instance and defines no behavior of its own.
 */
package app.prefs2

class AuthPreferences(val sharedPrefs: android.content.SharedPreferences)
