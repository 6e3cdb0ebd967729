package app.notificationpreferences

import app.compose.mvi.UiAction
import app.notifications.preferences.NotificationType

/**
 * User actions on the notification preferences screen.
 */
sealed interface NotificationPreferencesIntent : UiAction {
    data object OnBackClicked : NotificationPreferencesIntent
    /**
     * A toggle of one group. The type selects which stored category or store type is changed.
     */
    data class OnPreferenceToggled(
        val type: NotificationType,
        val isEnabled: Boolean
    ) : NotificationPreferencesIntent

    /** Sent when the user confirms the "Allow Notifications" dialog. */
    data object OnAllowNotificationsConfirmed : NotificationPreferencesIntent

    /** Sent when the user cancels the "Allow Notifications" dialog. */
    data object OnAllowNotificationsCanceled : NotificationPreferencesIntent
}
