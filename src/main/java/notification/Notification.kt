package notification

/** A notification that a screen renders through [NotificationManager.render]: the filter screen's failed load. */
sealed class Notification {
    data object UnknownError : Notification()
}
