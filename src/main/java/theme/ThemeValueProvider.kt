/*
 * Composable accessors for a style's color as a Long, its text style and its shape.
 */
package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.foundation.shape.RoundedCornerShape

interface ThemeValueProvider {
    @Composable
    fun getColor(): Long

    @Composable
    fun getTextStyle(): TextStyle

    @Composable
    fun getBrush(): RoundedCornerShape
}
