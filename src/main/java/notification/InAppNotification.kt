package notification

/** The notices a screen hands to [InAppNotificationManager.show] (the deeplink screen's error). */
sealed interface InAppNotification {
    data object UnknownError : InAppNotification

    /** A notice's answer as a screen's intent (the in-app web view listens for them). */
    sealed interface Event : app.mvi.UiAction
}
