package app.theme12

/**
 * The component dimensions' composition local, the one that ComponentDimensDefaults holds.
 */
@JvmField
val LocalComponentDimens = ComponentDimensDefaults.LocalComponentDimens
