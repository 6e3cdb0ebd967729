package theme

import app.theme12.ComponentDimensDefaults

/**
 * The component dimensions' composition local, the one that ComponentDimensDefaults holds.
 */
@JvmField
val LocalComponentDimens = ComponentDimensDefaults.LocalComponentDimens
