/*
 * Supplies one shared SizeProvider whose resolveSize always returns the constant 10, whatever the
 * composition state.
 */
package app.theme3

import androidx.compose.runtime.Composable

/**
 * Default values for component sizing
 */
internal object Defaults {
    val fixedSize = FixedSize()

    class FixedSize : SizeProvider {
        @Composable
        override fun resolveSize(): Float {
            return 10f
        }
    }
}
