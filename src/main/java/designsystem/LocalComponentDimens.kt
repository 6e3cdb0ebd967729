package designsystem

import app.theme12.ComponentDimensDefaults

/**
 * The component dimensions' composition local, the one that ComponentDimensDefaults holds.
 */
val LocalComponentDimens get() = ComponentDimensDefaults.LocalComponentDimens
