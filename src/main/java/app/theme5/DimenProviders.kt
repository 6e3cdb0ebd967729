/*
 * Provides one default DimenProvider with constant spacings: 3.dp small, 14.dp medium and 36.dp
 * large. Each read returns the same value, regardless of composition state.
 */
package app.theme5

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object DimenProviders {

    val defaultDimens: DimenProvider = DefaultDimens

    object DefaultDimens : DimenProvider {

        @get:Composable
        override val spacingSmall: Dp get() = 3.dp

        @get:Composable
        override val spacingMedium: Dp get() = 14.dp

        @get:Composable
        override val spacingLarge: Dp get() = 36.dp
    }
}
