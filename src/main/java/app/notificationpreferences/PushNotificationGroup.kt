/*
 * One switch row on the screen: texts, category type and on state.
 */
package app.notificationpreferences

import app.notifications.preferences.NotificationType

data class PushNotificationGroup(
    val title: String,
    val explanation: String,
    val type: NotificationType,
    val isEnabled: Boolean
)
