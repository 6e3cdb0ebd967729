/*
 * Supplies a fixed default height and a composition local whose fallback ResourceProvider is
 * created once.
 */
package app.clock

import app.functions2.CompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.testtags.ResourceProvider

object Defaults {
    val dimensions: Dimensions = Dimensions()
    val registry: CompositionLocal<ResourceProvider> = staticCompositionLocalOf(ResourceProvider(1))

    class Dimensions {
        val height: Float = 180f
    }
}
