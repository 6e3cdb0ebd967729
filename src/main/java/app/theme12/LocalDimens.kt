package app.theme12

/**
 * The dimensions these screens read through LocalDimens, LocalSpacing and ComponentDimensLocal:
 * the component dimensions' local.
 */
val LocalDimens get() = LocalComponentDimens

val LocalSpacing get() = LocalComponentDimens

val ComponentDimensLocal get() = LocalComponentDimens
