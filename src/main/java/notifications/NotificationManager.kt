package notifications

/**
 * The main screen's in-app notification manager, one per activity (ActivityComponent hands it to
 * MainActivity and its fragments). MainActivity only holds it; the members the fragments call
 * join it as they do.
 */
class NotificationManager
