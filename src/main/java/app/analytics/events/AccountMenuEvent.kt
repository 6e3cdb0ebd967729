/*
 * Models account-menu interactions as a closed set of event classes, and EventMapper turns some of
 * them into AnalyticsEvent records. Each subclass defines value-style equals, hashCode and
 * toString over its properties, so two events with the same values compare equal and hash alike.
 * EventMapper.toAnalyticsEvent handles every subclass. SelectNavigation becomes select_navigation
 * and OpenAccount becomes open_menu, both with feature account. Every other subclass throws
 * NullPointerException, so callers may pass only those two or must catch the exception.
 * MenuSubFeature supplies the string written under sub_feature for OpenAccount.
 */
package app.analytics.events

import shop.marker.Marker

sealed class AccountMenuEvent :
    Marker {
    /**
     * Carries the clicked position and the redirect target. url is not a constructor parameter and
     * is fixed at declaration, so it is the same for every instance.
     */
    class SelectNavigation(val index: Int, val totalIndices: Int, val redirect: String) :
        AccountMenuEvent() {
        val url: String = ""

        /**
         * Compares all four properties, including the fixed url, so two events differ only when
         * index, totalIndices or redirect differ.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SelectNavigation) return false
            return index == other.index &&
                totalIndices == other.totalIndices &&
                url == other.url &&
                redirect == other.redirect
        }

        override fun hashCode(): Int {
            // Uses the multiplier-31 fold in declaration order. For index 2 and totalIndices 5,
            // the running value is 2, then 31*2+5 = 67, before url and redirect are mixed in. Keep
            // the property list in step with equals so equal events still hash alike.
            var result = index.hashCode()
            result = 31 * result + totalIndices.hashCode()
            result = 31 * result + url.hashCode()
            result = 31 * result + redirect.hashCode()
            return result
        }

        override fun toString(): String =
            "SelectNavigation(index=$index, totalIndices=$totalIndices, url=$url, redirect=$redirect)"
    }

    /**
     * Takes no constructor arguments, and its three properties are fixed at null, so equals is
     * true for any two instances.
     */
    class SwitchLanguage :
        AccountMenuEvent() {
        val previousLanguage: String? = null

        val newLanguage: String? = null

        val subFeature: MenuSubFeature? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SwitchLanguage) return false
            return previousLanguage == other.previousLanguage &&
                newLanguage == other.newLanguage &&
                subFeature == other.subFeature
        }

        // The fields are never set, so a null field hashes as 0.
        override fun hashCode(): Int {
            var result = previousLanguage?.hashCode() ?: 0
            result = 31 * result + (newLanguage?.hashCode() ?: 0)
            result = 31 * result + (subFeature?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "SwitchLanguage(previousLanguage=$previousLanguage, newLanguage=$newLanguage, subFeature=$subFeature)"
    }

    class OpenLanguageSwitcher :
        AccountMenuEvent() {
        val subFeature: MenuSubFeature? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OpenLanguageSwitcher) return false
            return subFeature == other.subFeature
        }

        override fun hashCode(): Int = subFeature?.hashCode() ?: 0

        override fun toString(): String = "OpenLanguageSwitcher(subFeature=$subFeature)"
    }

    /**
     * The only subclass whose sub_feature reaches analytics. Its MenuSubFeature.value goes under
     * the sub_feature key, while content and feature stay constant.
     */
    class OpenAccount(val subFeature: MenuSubFeature) :
        AccountMenuEvent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OpenAccount) return false
            return subFeature == other.subFeature
        }

        override fun hashCode(): Int = subFeature.hashCode()

        override fun toString(): String = "OpenAccount(subFeature=$subFeature)"
    }

    class SelectDarkmodeSetting : AccountMenuEvent() {
        val content: String? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SelectDarkmodeSetting) return false
            return content == other.content
        }

        override fun hashCode(): Int = content?.hashCode() ?: 0

        override fun toString(): String = "SelectDarkmodeSetting(content=$content)"
    }

    class ToggleOffPushNotification : AccountMenuEvent() {
        val content: String? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToggleOffPushNotification) return false
            return content == other.content
        }

        override fun hashCode(): Int = content?.hashCode() ?: 0

        override fun toString(): String = "ToggleOffPushNotification(content=$content)"
    }

    class ToggleOnPushNotification : AccountMenuEvent() {
        val content: String? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToggleOnPushNotification) return false
            return content == other.content
        }

        override fun hashCode(): Int = content?.hashCode() ?: 0

        override fun toString(): String = "ToggleOnPushNotification(content=$content)"
    }

    class SwitchWebpageMode : AccountMenuEvent() {
        val type: String? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SwitchWebpageMode) return false
            return type == other.type
        }

        override fun hashCode(): Int = type?.hashCode() ?: 0

        override fun toString(): String = "SwitchWebpageMode(type=$type)"
    }

    object EventMapper {
        /**
         * Builds the analytics name and parameter map for an event. The when has no else branch,
         * so a new subclass of the sealed class stops compilation here until it gets a branch.
         */
        fun toAnalyticsEvent(event: AccountMenuEvent): AnalyticsEvent =
            when (event) {
                is SelectNavigation ->
                    AnalyticsEvent(
                        name = "select_navigation",
                        params = mapOf(
                            "sub_feature" to null,
                            "feature" to "account",
                            "index" to event.index,
                            "total_indices" to event.totalIndices,
                            "url" to event.url,
                            "redirect" to event.redirect,
                        ),
                        false,
                    )

                // These events have no analytics mapping.
                is ToggleOnPushNotification ->
                    throw NullPointerException()

                is ToggleOffPushNotification ->
                    throw NullPointerException()

                is SelectDarkmodeSetting ->
                    throw NullPointerException()

                is SwitchLanguage ->
                    throw NullPointerException()

                is OpenLanguageSwitcher ->
                    throw NullPointerException()

                is SwitchWebpageMode ->
                    throw NullPointerException()

                is OpenAccount ->
                    AnalyticsEvent(
                        name = "open_menu",
                        params = mapOf(
                            "content" to "account_overview",
                            "feature" to "account",
                            "sub_feature" to event.subFeature.value,
                        ),
                        false,
                    )
            }
    }

    /**
     * Gives the string form of where the menu was opened, which OpenAccount forwards; for example,
     * BOTTOM_NAVIGATION yields bottom_navigation.
     */
    enum class MenuSubFeature(val value: String) {
        HEADER(value = "header"),
        BOTTOM_NAVIGATION(value = "bottom_navigation"),
    }
}
