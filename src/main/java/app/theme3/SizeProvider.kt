package app.theme3

import androidx.compose.runtime.Composable

/**
 * Provides a size from within a composition
 */
interface SizeProvider {
    @Composable
    fun resolveSize(): Float
}
