/*
 * Models email-preference interactions and maps the save action to analytics.
 * SelectEmailPreferences becomes a select_content record with feature email_preferences and
 * sub_feature save_preferences. SelectEmailPreferencesCheckbox makes EventMapper throw
 * NullPointerException. Neither subclass takes arguments and both fix their properties at null, so
 * equality and hashing treat all instances of a subclass alike.
 */
package app.analytics.events

import shop.marker.Marker

sealed class EmailPreferencesEvent : Marker {
    class SelectEmailPreferences : EmailPreferencesEvent() {
        val content: String? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SelectEmailPreferences) return false
            return content == other.content
        }

        // The unset field hashes to zero.
        override fun hashCode(): Int = content?.hashCode() ?: 0

        override fun toString(): String = "SelectContent(content=$content)"
    }

    /**
     * All three properties are null for every instance, so hashCode folds 0, then 31*0+0, then
     * 31*0+0, and returns 0.
     */
    class SelectEmailPreferencesCheckbox : EmailPreferencesEvent() {
        val inputField: String? = null
        val status: String? = null
        val content: String? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SelectEmailPreferencesCheckbox) return false
            return inputField == other.inputField &&
                status == other.status &&
                content == other.content
        }

        override fun hashCode(): Int {
            var result = inputField?.hashCode() ?: 0
            result = 31 * result + (status?.hashCode() ?: 0)
            result = 31 * result + (content?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "SelectEmailPreferencesCheckbox(inputField=$inputField, status=$status, content=$content)"
    }

    object EventMapper {
        /**
         * The record for SelectEmailPreferences ignores the event's own content property and
         * always sends null under the content key.
         */
        fun toAnalyticsEvent(event: EmailPreferencesEvent): AnalyticsEvent {
            return when (event) {
                // no analytics mapping for this event
                is SelectEmailPreferencesCheckbox -> throw NullPointerException()
                is SelectEmailPreferences ->
                    AnalyticsEvent(
                        name = "select_content",
                        params = mapOf(
                            "sub_feature" to "save_preferences",
                            "feature" to "email_preferences",
                            "content" to null,
                        ),
                        false,
                    )
            }
        }
    }
}
