package localization

/** The locale store, under the name the push tag preferences take it by. */
typealias LocaleProvider = locale.LocalePreferences
