/*
 * Exposes LocalePreferences under the name SavedLocaleProvider for callers in this package.
 */
package locale

typealias SavedLocaleProvider = LocalePreferences
