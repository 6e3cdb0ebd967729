/*
 * Collects spacing floats and the theme composition local.
 */
package app.theme6

import app.functions2.CompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object StyleDefaults {

    val spacing = object {
        val space1: Float = 20.0f
        val space2: Float = 8.0f
        val space3: Float = 2.0f
        val space4: Float = 16.0f
        val space5: Float = 12.0f
    }

    /**
     * Falls back to a new Theme() when nothing is provided; being static, a changed value
     * recomposes the whole provided subtree.
     */
    val theme = staticCompositionLocalOf { Theme() }
}
