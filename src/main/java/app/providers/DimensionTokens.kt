package app.providers

import app.theme12.ComponentDimens
import app.theme12.ComponentDimensDefaults

/**
 * The dimensions these composables read through SpacingTokens' locals: the theme's component
 * dimensions.
 */
typealias DimensionTokens = ComponentDimens

/**
 * The component dimensions' composition local, the one that ComponentDimensDefaults holds.
 */
@JvmField
val LocalDimensionTokens = ComponentDimensDefaults.LocalComponentDimens
