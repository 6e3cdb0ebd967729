/*
 * Drives the notification preferences screen by building four push groups from the stored
 * categories and the device notification setting, then turning intents into state changes,
 * navigation effects and writes to the stored preferences. After each write it publishes the
 * current tags as a user property. A toggle made while device notifications are off flips the
 * switch but is not stored; the allow dialog opens instead, and the toggle is kept in
 * pendingToggle so onResume can store it after the user returns. Cancelling the dialog switches
 * every group off and clears the stored categories.
 */
package app.notificationpreferences

import app.analytics6.Tracker
import app.compose.screen.BaseViewModel
import app.hemingway.fields.NodeValue
import app.notificationpreferences.NotificationPreferencesViewState.Content
import app.notificationpreferences.NotificationPreferencesViewState.Error
import app.notifications.preferences.LocalNotificationPreferences
import app.notifications.preferences.NotificationPreferences
import app.notifications.preferences.NotificationPreferences.PushCategory
import app.notifications.preferences.NotificationType
import app.notifications.preferences.PushPreferenceTagProvider
import app.permissions.SystemPermissionsManager
import app.screen.NotificationPreferencesScreen
import eu.telmetix.shop.R
import logging.Logger
import userproperties.NotificationPreferenceProperty

/**
 * View model of the notification preferences screen.
 *
 * A toggle is applied to the stored preferences only while notifications are enabled on the
 * device; otherwise the "Allow Notifications" dialog is shown.
 */
class NotificationPreferencesViewModel(
    private val resourceProvider: Tracker,
    private val eventChannel: NodeValue,
    private val logger: Logger,
    private val notificationSettings: NotificationPreferences,
    private val pushNotificationPreferences: LocalNotificationPreferences,
    private val notificationPermissionChecker: PushPreferenceTagProvider,
    private val featureFlags: SystemPermissionsManager,
    input: NotificationPreferencesInput
) : BaseViewModel<NotificationPreferencesViewState, NotificationPreferencesIntent, NotificationPreferencesNavigationEvent>(
    initialState = initialContent(input)
) {
    /**
     * The last toggle; it is applied again on resume, e.g. after returning from the system settings.
     */
    private var pendingToggle: NotificationPreferencesIntent.OnPreferenceToggled? = null

    /**
     * Runs after the initial state already exists; when device notifications are off it empties
     * the categories in notificationSettings, matching the groups initialContent showed as off,
     * then publishes the tags.
     */
    override suspend fun onCreate() {
        // Clear the stored categories when notifications are not enabled on the device.
        if (!featureFlags.areNotificationsEnabled()) {
            notificationSettings.clearCategories()
        }
        // Update the notification preference user property.
        eventChannel.setUserProperty(NotificationPreferenceProperty(notificationPermissionChecker.provideTags()))
    }

    /**
     * Tracks the screen and applies the pending toggle again, if there is one.
     */
    override suspend fun onResume() {
        resourceProvider.trackScreen(NotificationPreferencesScreen)
        // pendingToggle is not cleared after it is stored, so each resume writes it again; the
        // value repeats because the target comes from the intent alone. If notifications are still
        // off the dialog opens again. Exceptions thrown here are outside the catch in
        // processIntent.
        pendingToggle?.let { applyPreferenceToggle(it) }
    }

    /**
     * Any Throwable from a handler is logged with the intent and replaces the state with Error,
     * after which the Content-only updates below are skipped.
     */
    override suspend fun processIntent(intent: NotificationPreferencesIntent) {
        try {
            when (intent) {
                is NotificationPreferencesIntent.OnBackClicked ->
                    sendSideEffect(NotificationPreferencesNavigationEvent.Back)

                is NotificationPreferencesIntent.OnPreferenceToggled -> {
                    applyPreferenceToggle(intent)
                }

                is NotificationPreferencesIntent.OnAllowNotificationsConfirmed -> {
                    // Hide the dialog before opening the system settings.
                    (state.value as? Content)?.let { content ->
                        reduceState { content.copy(shouldShowAllowNotificationsDialog = false) }
                    }
                    // pendingToggle stays set so onResume stores the toggle once the user comes
                    // back.
                    sendSideEffect(NotificationPreferencesNavigationEvent.ToNotificationSettings)
                }

                is NotificationPreferencesIntent.OnAllowNotificationsCanceled -> {
                    // Disable all groups and hide the dialog
                    (state.value as? Content)?.let { content ->
                        reduceState {
                            // A fresh Content with every group off, which also drops the dialog
                            // flag.
                            Content(
                                pushNotificationGroups = content.pushNotificationGroups.map {
                                    it.copy(isEnabled = false)
                                },
                                shouldShowAllowNotificationsDialog = false
                            )
                        }
                    }
                    // Clearing it keeps the next onResume from storing the declined toggle. Only
                    // notificationSettings is cleared; the store entry in
                    // pushNotificationPreferences is left as it is.
                    pendingToggle = null
                    notificationSettings.clearCategories()
                    // Update the user property after clearing all categories
                    eventChannel.setUserProperty(NotificationPreferenceProperty(notificationPermissionChecker.provideTags()))
                }
            }
        } catch (
            @Suppress("TooGenericExceptionCaught")
            error: Throwable
        ) {
            logger.logError("An exception happened in NotificationPreferencesViewModel for $intent", error)
            // No handler here moves the state from Error back to Content.
            reduceState { Error }
        }
    }

    /**
     * Flips the toggled group in the state. When notifications are enabled, the change is applied
     * to the stored preferences; otherwise the "Allow Notifications" dialog is shown.
     */
    private fun applyPreferenceToggle(m: NotificationPreferencesIntent.OnPreferenceToggled) {
        // Recorded first so a toggle stopped by the notification check below can be replayed by
        // onResume.
        pendingToggle = m
        // The intent's isEnabled is treated as the value before the tap, so the target is its
        // negation; e.g. isEnabled = true for PROMOTIONAL shows the group off and, with
        // notifications on, removes the PROMOTIONAL category.
        val targetValue = !m.isEnabled

        (state.value as? Content)?.let { content ->
            reduceState {
                // Only the group of the same type changes; in Error state this is skipped, but the
                // storage writes below still run.
                content.copy(
                    pushNotificationGroups = content.pushNotificationGroups.map { group ->
                        if (group.type == m.type) group.copy(isEnabled = targetValue)
                        else group
                    }
                )
            }
        }

        // Without enabled notifications the preference is not stored; show the dialog instead.
        if (!featureFlags.areNotificationsEnabled()) {
            (state.value as? Content)?.let { content ->
                reduceState { content.copy(shouldShowAllowNotificationsDialog = true) }
            }
            // Storage and the user property stay untouched; the state already shows the flipped
            // switch.
            return
        }

        // Each type maps to the category of the same name; STORES goes to
        // pushNotificationPreferences, the others to notificationSettings.
        when (m.type) {
            NotificationType.PROMOTIONAL -> {
                if (m.isEnabled) notificationSettings.removeCategory(PushCategory.PROMOTIONAL)
                else notificationSettings.addCategory(PushCategory.PROMOTIONAL)
            }
            NotificationType.ORDER_INFO -> {
                if (m.isEnabled) notificationSettings.removeCategory(PushCategory.ORDER_INFO)
                else notificationSettings.addCategory(PushCategory.ORDER_INFO)
            }
            NotificationType.PRODUCT_INFO -> {
                if (m.isEnabled) notificationSettings.removeCategory(PushCategory.PRODUCT_INFO)
                else notificationSettings.addCategory(PushCategory.PRODUCT_INFO)
            }
            NotificationType.STORES -> {
                val storesType = LocalNotificationPreferences.LocalStoreType.STORES
                // Same rule as above: a false isEnabled adds the store type, true removes it.
                if (!m.isEnabled) pushNotificationPreferences.addStore(storesType)
                else pushNotificationPreferences.removeStore(storesType)
            }
        }
        // Runs only after a stored change, so the property reflects the tags after the write.
        eventChannel.setUserProperty(NotificationPreferenceProperty(notificationPermissionChecker.provideTags()))
    }

    companion object {
        /**
         * Lives in the companion because it runs as the super constructor argument, before
         * instance properties exist; it reads only from input.
         */
        private fun initialContent(input: NotificationPreferencesInput): Content {
            val resourceProvider = input.resourceProvider
            val notificationPermissionChecker = input.notificationPermissionChecker
            val notificationSettings = input.notificationSettings
            val pushNotificationPreferences = input.pushNotificationPreferences

            // Read once here; a later change to the device setting does not rebuild these groups.
            val pushNotificationEnabled = notificationPermissionChecker.areNotificationsEnabled()
            val categories = notificationSettings.getCategories()

            // List order is the screen order. A group is on only if notifications are on and its
            // category is stored; e.g. notifications on, categories {PROMOTIONAL}, stores holding
            // STORES gives off, on, off, on.
            return Content(
                pushNotificationGroups = listOf(
                    PushNotificationGroup(
                        title = resourceProvider.getResourceString(R.string.notification_preference_order_info_title),
                        explanation = resourceProvider.getResourceString(R.string.notification_preference_order_info_explanation),
                        type = NotificationType.ORDER_INFO,
                        isEnabled = pushNotificationEnabled && PushCategory.ORDER_INFO in categories
                    ),
                    PushNotificationGroup(
                        title = resourceProvider.getResourceString(R.string.notification_preference_deals_and_promotions_title),
                        explanation = resourceProvider.getResourceString(R.string.notification_preference_deals_and_promotions_explanation),
                        type = NotificationType.PROMOTIONAL,
                        isEnabled = pushNotificationEnabled && PushCategory.PROMOTIONAL in categories
                    ),
                    PushNotificationGroup(
                        title = resourceProvider.getResourceString(R.string.notification_preference_product_info_title),
                        explanation = resourceProvider.getResourceString(R.string.notification_preference_product_info_explanation),
                        type = NotificationType.PRODUCT_INFO,
                        isEnabled = pushNotificationEnabled && PushCategory.PRODUCT_INFO in categories
                    ),
                    PushNotificationGroup(
                        title = resourceProvider.getResourceString(R.string.notification_preference_in_store_message_title),
                        explanation = resourceProvider.getResourceString(R.string.notification_preference_in_store_message_explanation),
                        type = NotificationType.STORES,
                        isEnabled = pushNotificationEnabled &&
                            LocalNotificationPreferences.LocalStoreType.STORES in pushNotificationPreferences.getCategories()
                    )
                ),
                shouldShowAllowNotificationsDialog = false
            )
        }
    }
}
