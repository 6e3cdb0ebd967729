package app.providers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import app.theme12.ComponentDimensDefaults

/**
 * The component dimensions' composition local (the one that ComponentDimensDefaults holds) under
 * each name these composables read it by; current is its value where it is read.
 */
object SpacingTokens {
    @JvmField
    val localSpacing = ComponentDimensDefaults.LocalComponentDimens

    @JvmField
    val LOCAL = ComponentDimensDefaults.LocalComponentDimens

    @JvmField
    val LocalDimensions = ComponentDimensDefaults.LocalComponentDimens

    @JvmField
    val LocalDimensionTokens = ComponentDimensDefaults.LocalComponentDimens

    @JvmField
    val localTokens = ComponentDimensDefaults.LocalComponentDimens

    @JvmField
    val localDimensions = ComponentDimensDefaults.LocalComponentDimens

    val current: DimensionTokens
        @Composable
        @ReadOnlyComposable
        get() = ComponentDimensDefaults.LocalComponentDimens.current
}
