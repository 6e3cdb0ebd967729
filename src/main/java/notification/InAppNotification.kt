package notification

/** The notices a screen hands to [InAppNotificationManager.show] (the deeplink screen's error). */
sealed interface InAppNotification {
    data object UnknownError : InAppNotification
}
