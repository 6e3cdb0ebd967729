/*
 * Composable getters for the small, medium and large spacing a theme provides, in Dp.
 */
package app.theme5

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

interface DimenProvider {

    @get:Composable
    val spacingSmall: Dp

    @get:Composable
    val spacingMedium: Dp

    @get:Composable
    val spacingLarge: Dp
}
