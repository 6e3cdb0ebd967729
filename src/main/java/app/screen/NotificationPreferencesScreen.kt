package app.screen

import app.executor.BaseItemViewState

/**
 * The notification preferences screen, as the screen trackers see it.
 */
object NotificationPreferencesScreen : BaseItemViewState()
