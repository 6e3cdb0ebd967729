/*
 * Bundles the string resolver, both preference stores and the permissions manager that the view
 * model's companion reads once to build the initial screen state.
 */
package app.notificationpreferences

import app.common2.StringResolver
import app.notifications.preferences.LocalNotificationPreferences
import app.notifications.preferences.NotificationPreferences
import app.permissions.SystemPermissionsManager

class NotificationPreferencesInput(
    val resourceProvider: StringResolver,
    val notificationSettings: NotificationPreferences,
    val pushNotificationPreferences: LocalNotificationPreferences,
    val notificationPermissionChecker: SystemPermissionsManager
)
