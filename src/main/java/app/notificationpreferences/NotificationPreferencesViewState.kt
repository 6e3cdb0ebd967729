package app.notificationpreferences

import app.compose.mvi.UiState

/**
 * The UI states of the notification preferences screen.
 */
sealed interface NotificationPreferencesViewState : UiState {
    /**
     * The four notification groups, and whether the "Allow Notifications" dialog is showing.
     */
    data class Content(
        val pushNotificationGroups: List<PushNotificationGroup>,
        val shouldShowAllowNotificationsDialog: Boolean
    ) : NotificationPreferencesViewState

    /**
     * Shown after any exception while processing an intent. No intent leads back to Content.
     */
    data object Error : NotificationPreferencesViewState
}
