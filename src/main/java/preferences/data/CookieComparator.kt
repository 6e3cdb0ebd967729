package preferences.data

import java.lang.reflect.Field
import userproperties.CookiePreferenceProperty.CookiePreference.ExtendedPreference.ExtendedPreferenceCategory

/**
 * Mode 0 orders cookie categories by their position in [cookieCategories];
 * any other mode orders reflected fields by name.
 */
class CookieComparator(private val mode: Int) : Comparator<Any> {
    /**
     * Arguments must match the mode's type, or the cast throws ClassCastException.
     */
    override fun compare(o1: Any, o2: Any): Int {
        return when (mode) {
            // A category missing from cookieCategories gets index -1 and sorts before all listed
            // ones.
            0 -> compareValues(
                cookieCategories.indexOf(o1 as ExtendedPreferenceCategory),
                cookieCategories.indexOf(o2 as ExtendedPreferenceCategory)
            )
            else -> compareValues((o1 as Field).getName(), (o2 as Field).getName())
        }
    }
}
