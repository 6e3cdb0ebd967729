package app.design

import app.theme12.ComponentDimensDefaults

/**
 * The spacing these composables read through LocalSpacing: the component dimensions' local.
 */
val LocalSpacing get() = ComponentDimensDefaults.LocalComponentDimens
