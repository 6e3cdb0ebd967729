/*
 * Supplies one fixed set of size values and a static composition local whose default is that set.
 */
package app.theme4

import androidx.compose.runtime.staticCompositionLocalOf

object Dimensions {
    class DimensionValues {
        val maxWidth = 136f
        val maxHeight = 128f
        val cornerRadius = 19f
    }
    /**
     * The local's default lambda returns this one instance, so every reader without a provider
     * gets the same object.
     */
    val dimensionValues: DimensionValues = DimensionValues()
    val defaultDimensions = staticCompositionLocalOf { dimensionValues }
}
