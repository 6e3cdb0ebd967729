/*
 * Notification types as a set of strings, so duplicates collapse.
 */
package userproperties

data class NotificationPreferenceProperty(
    val types: Set<String>
) : UserProperty
