package theme

/**
 * The spacing the screens read through LocalSpacing: the component dimensions' local.
 */
val LocalSpacing get() = LocalComponentDimens
