package notification

/** The notices a screen shows through [InAppNotificationManager]. */
sealed class NotificationState {
    /** Something failed and nothing more can be said. */
    object GenericFailure : NotificationState()
}
