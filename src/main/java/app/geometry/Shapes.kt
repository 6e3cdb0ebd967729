/*
 * Holds fixed default corner values and a static composition local for the default shape.
 */
package app.geometry

import app.functions2.CompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object Shapes {
    object DefaultCorners : CornerRadii {
        override val topStart: Float = 24.0F
        override val topEnd: Float = 1.0F
        /**
         * These chained values all resolve to 1.0, because each reads a property already set above
         * it.
         */
        override val bottomEnd: Float = topEnd
        override val bottomStart: Float = bottomEnd
        override val sizeRatio: Float = bottomStart
        override val cutRatio: Float = 32.0F
    }

    /**
     * Reads with no provider get IndexedProvider.Unspecified.
     */
    val DefaultShape: CompositionLocal<IndexedProvider> =
        staticCompositionLocalOf { IndexedProvider.Unspecified }
}
