package app.theme5

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/**
 * Spacing steps read during composition, from smallest to largest.
 */
interface DimenProvider {

    @Composable
    fun getSpacingSmall(): Dp

    @Composable
    fun getSpacingMedium(): Dp

    @Composable
    fun getSpacingLarge(): Dp
}
