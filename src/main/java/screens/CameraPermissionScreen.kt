package screens

import app.executor.BaseItemViewState

/**
 * The camera-permission screen, as the screen trackers see it.
 */
object CameraPermissionScreen : BaseItemViewState()
