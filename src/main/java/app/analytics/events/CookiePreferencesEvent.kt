/*
 * Defines the cookie preference events and maps each one to an AnalyticsEvent with feature
 * "cookie_preferences". A caller builds SelectContent, SelectPrivacyStatement or SelectToggle and
 * passes it to CookiePreferencesEventMapper.toAnalytics. The mapper reads the enum value strings
 * into the parameter map and passes false as the third argument.
 */
package app.analytics.events

import shop.marker.Marker

sealed class CookiePreferencesEvent : Marker {
    data class SelectContent(
        val content: String? = null,
        val subFeature: CookiePreferencesType? = null,
    ) : CookiePreferencesEvent()

    /**
     * Reported under the shared select_navigation name and not a privacy-specific one. The
     * redirect Url object is put into the map as it is and is not converted to a string.
     */
    data class SelectPrivacyStatement(
        val index: Int = 0,
        val totalIndices: Int = 0,
        val url: String? = null,
        val redirect: Url? = null,
        val subFeature: CookiePreferencesType? = null,
    ) : CookiePreferencesEvent()

    /**
     * Unlike the other events, its fields are non-null and have no defaults, so both must be given
     * and the mapper reads their value without a null check. For example, SelectToggle(ENABLE,
     * ANALYTICAL) yields type=enable and sub_feature=analytical.
     */
    data class SelectToggle(
        val type: ToggleAction,
        val subFeature: ToggleCategory,
    ) : CookiePreferencesEvent()

    /**
     * Enumeration for the types of toggles.
     */
    enum class ToggleAction(val value: String) {
        ENABLE("enable"),
        DISABLE("disable")
    }

    /**
     * Enumeration for the categories of toggles.
     */
    enum class ToggleCategory(val value: String) {
        FUNCTIONAL("functional"),
        ANALYTICAL("analytical"),
        PERSONAL("personal")
    }

    internal object CookiePreferencesEventMapper {

        fun toAnalytics(event: CookiePreferencesEvent): AnalyticsEvent = when (event) {
            is CookiePreferencesEvent.SelectContent -> AnalyticsEvent(
                name = "select_content",
                params = mapOf(
                    "content" to event.content,
                    "sub_feature" to event.subFeature?.value,
                    "feature" to "cookie_preferences",
                ),
                false,
            )

            is CookiePreferencesEvent.SelectPrivacyStatement -> AnalyticsEvent(
                name = "select_navigation",
                params = mapOf(
                    "index" to event.index,
                    "total_indices" to event.totalIndices,
                    "url" to event.url,
                    "redirect" to event.redirect,
                    "sub_feature" to event.subFeature?.value,
                    "feature" to "cookie_preferences",
                ),
                false,
            )

            is CookiePreferencesEvent.SelectToggle -> AnalyticsEvent(
                name = "select_toggle",
                params = mapOf(
                    "feature" to "cookie_preferences",
                    "type" to event.type.value,
                    "sub_feature" to event.subFeature.value,
                ),
                false,
            )
        }
    }

    /**
     * Where the cookie preferences were opened; the value string is sent as "sub_feature". No
     * sender in the tree names one yet.
     */
    enum class CookiePreferencesType(val value: String)
}
