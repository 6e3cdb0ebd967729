package preferences.data

import userproperties.CookiePreferenceProperty.CookiePreference.ExtendedPreference.ExtendedPreferenceCategory

/**
 * Names an extended cookie category in the cookie preference user property, in lower case like the
 * basic levels ("functional", "analytical", "marketing"). The mode is the binding kind its caller
 * passes, as for [CookieComparator].
 */
class CookieNameTransform(private val mode: Int) : (ExtendedPreferenceCategory) -> CharSequence {
    override fun invoke(category: ExtendedPreferenceCategory): CharSequence = category.name.lowercase()
}
