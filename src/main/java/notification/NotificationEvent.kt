package notification

/** What the user does with a notification dialog. */
sealed class NotificationEvent {
    sealed class Action : NotificationEvent() {
        object PrimaryClicked : Action()
        object SecondaryClicked : Action()
        object Dismissed : Action()
    }

    /** The user has done with an in-app notice: its button tapped or it dismissed. */
    object Tapped : NotificationEvent()
}
