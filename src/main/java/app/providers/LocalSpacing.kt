package app.providers

import app.theme12.ComponentDimensDefaults

/**
 * The spacing these screens read through LocalSpacing: the component dimensions' local, as
 * SpacingTokens.localSpacing.
 */
val LocalSpacing get() = ComponentDimensDefaults.LocalComponentDimens
