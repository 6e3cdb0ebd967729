/*
 * Provides a single module-internal ButtonDimensions whose getters return constant dp values.
 */
package app.spacing

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

internal object Defaults {
    /**
     * There is one instance, created with the object, so every caller gets 24 by 24 dp, 56 dp and
     * 8 dp.
     */
    val Default: ButtonDimensions = DefaultButtonDimensions()

    internal class DefaultButtonDimensions : ButtonDimensions {
        @Composable
        override fun getSize(): DpSize = DpSize(24.dp, 24.dp)

        @Composable
        override fun getHeight(): Dp = 56.dp

        @Composable
        override fun getSpacing(): Dp = 8.dp
    }
}
