/*
 * Holds the title and content of a local notification, along with channel, deep link and icon
 * values that are fixed and identical for every instance.
 */
package app.notification2

import eu.telmetix.shop.R

class LocalNotification(
    val title: String,
    val content: String
) {
    val channelId = "in_store_id"
    val channelName = "In the store"
    val deepLinkUrl = "shopapp://in-store"
    val smallIconResourceId = R.drawable.ic_smile_status_bar_notification_icon
    /**
     * These have no declared type, so Kotlin infers Nothing? and they can only ever hold null.
     */
    val largeIcon = null
    val colorResourceId = null

    /**
     * Only title and content are compared, because every other property is the same constant on
     * all instances.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocalNotification) return false
        return title == other.title && content == other.content
    }

    override fun hashCode(): Int {
        // The fixed fields are mixed in as well, which keeps the hash consistent with equals
        // because they never differ between instances.
        var result = channelId.hashCode()
        result = 31 * result + channelName.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + deepLinkUrl.hashCode()
        result = 31 * result + smallIconResourceId
        // largeIcon and colorResourceId are always null and add 0
        return result * 31 * 31
    }

    override fun toString(): String =
        "LocalNotification(channelId=$channelId, channelName=$channelName, title=$title, content=$content, " +
            "deepLinkUrl=$deepLinkUrl, smallIconResourceId=$smallIconResourceId, largeIcon=$largeIcon, " +
            "colorResourceId=$colorResourceId)"
}
