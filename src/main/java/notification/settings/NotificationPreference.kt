/*
 * Enum with a single constant, NOTIFICATION_PREFERENCES, naming notification preferences.
 */
package notification.settings

public enum class NotificationPreference {
    NOTIFICATION_PREFERENCES
}
