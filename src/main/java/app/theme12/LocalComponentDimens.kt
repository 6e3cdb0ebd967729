package app.theme12

/**
 * The component dimensions' composition local, the one that ComponentDimensDefaults holds.
 */
@JvmField
val LocalComponentDimens = ComponentDimensDefaults.LocalComponentDimens

/**
 * The same composition local under the shorter name that theme7's DefaultShapes reads.
 */
val LocalComponentDims = ComponentDimensDefaults.LocalComponentDimens
