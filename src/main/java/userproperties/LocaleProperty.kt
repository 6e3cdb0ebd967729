/*
 * Carries the locale as a plain string, not a Locale object.
 */
package userproperties

data class LocaleProperty(
    val locale: String
) : UserProperty
