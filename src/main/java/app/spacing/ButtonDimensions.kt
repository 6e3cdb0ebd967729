/*
 * Contract of composable getters for a button's size, height and spacing values.
 */
package app.spacing

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize

interface ButtonDimensions {
    @Composable
    fun getSize(): DpSize

    @Composable
    fun getHeight(): Dp

    @Composable
    fun getSpacing(): Dp
}
