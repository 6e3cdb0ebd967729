package app.theme

/**
 * The dimensions the screens read through app.theme's LocalDimens: the component dimensions' local.
 */
val LocalDimens get() = LocalComponentDimens
