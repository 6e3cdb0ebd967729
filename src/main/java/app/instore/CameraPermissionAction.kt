package app.instore

/**
 * A singleton with no data: the screen asks for the camera permission screen.
 */
object CameraPermissionAction: InStoreAction
