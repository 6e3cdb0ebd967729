package app.theme10

import app.theme12.ComponentDimens
import app.theme12.ComponentDimensDefaults

/**
 * The component dimensions that theme10's Dimens forwards to: the shared default ones.
 */
val BaseDimens: ComponentDimens = ComponentDimensDefaults.Default
