package theme

/**
 * The dimensions the screens read through LocalDimens and LocalDimensions: the component
 * dimensions' local.
 */
val LocalDimens get() = LocalComponentDimens

val LocalDimensions get() = LocalComponentDimens
