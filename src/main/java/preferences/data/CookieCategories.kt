/*
 * Lists the three extended cookie categories in a fixed order; CookieComparator sorts categories
 * by their index in this list.
 */
package preferences.data

import userproperties.CookiePreferenceProperty.CookiePreference.ExtendedPreference.ExtendedPreferenceCategory

class CookieCategories

val cookieCategories = listOf(
    ExtendedPreferenceCategory.FUNCTIONAL,
    ExtendedPreferenceCategory.ANALYTICAL,
    ExtendedPreferenceCategory.MARKETING
)
