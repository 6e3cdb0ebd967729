package notification

/**
 * A notification shown over a screen, as the filter screen attaches to it
 * ([NotificationManager.attach]): the user's answer to it comes back as an [Intent].
 */
object NotificationOverlay {
    sealed class Intent {
        data class Answered(val action: NotificationEvent.Action) : Intent()
    }
}
