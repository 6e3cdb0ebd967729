/*
 * Cookie consent as a user property, where null means no choice is recorded. A choice is either a
 * basic level (BASIC or ALL) or an extended list of chosen categories, and the list may be empty
 * or repeat entries.
 */
package userproperties

data class CookiePreferenceProperty(
    val cookiePreference: CookiePreference?
) : UserProperty {
    sealed interface CookiePreference {
        data class BasicPreference(
            val preference: BasicPreferenceLevel,
        ) : CookiePreference {
            enum class BasicPreferenceLevel {
                BASIC, ALL
            }

            /**
             * Replaces the generated text, e.g. "Basic(preference=ALL)" instead of the full class
             * name.
             */
            override fun toString(): String {
                return "Basic(preference=$preference)"
            }
        }

        data class ExtendedPreference(
            val preferences: List<ExtendedPreferenceCategory>,
        ) : CookiePreference {
            enum class ExtendedPreferenceCategory {
                FUNCTIONAL, ANALYTICAL, MARKETING
            }

            override fun toString(): String {
                return "Extended(preferences=$preferences)"
            }
        }
    }
}
