/*
 * Navigation effects the view model emits: going back, or opening the notification settings.
 */
package app.notificationpreferences

import app.compose.mvi.UiEffect

sealed interface NotificationPreferencesNavigationEvent : UiEffect {
    data object Back : NotificationPreferencesNavigationEvent
    data object ToNotificationSettings : NotificationPreferencesNavigationEvent
}
