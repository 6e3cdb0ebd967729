package app.notifications.preferences

import app.content.model.SuspendSupplier
import java.util.Locale

/**
 * Returns the lowercased names of the stored push and local notification categories as tags.
 */
class PushPreferenceTagProvider(
    private val airshipPushNotificationPreferences: NotificationPreferences,
    private val localNotificationPreferences: LocalNotificationPreferences,
) : SuspendSupplier<Set<String>> {

    /**
     * Tags are lowercased with Locale.US so the result does not vary with the device locale; for
     * example, ORDER_INFO and STORES become "order_info" and "stores".
     */
    override fun invoke(): Set<String> = airshipPushNotificationPreferences.getCategories()
        .map { it.name.lowercase(Locale.US) }
        .let { pushPrefs ->
            val localPush = localNotificationPreferences.getCategories().map { it.name.lowercase(Locale.US) }
            // Push and local tags are merged, and toSet drops duplicates if both sources share a
            // name.
            pushPrefs + localPush
        }.toSet()

    /** The same tags, under the name the main screen reads them by. */
    fun notificationTypes(): Set<String> = invoke()

    /** The same tags, under the name the notification preferences screen reads them by. */
    fun provideTags(): Set<String> = invoke()
}
