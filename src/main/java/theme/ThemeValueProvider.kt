package theme

import androidx.compose.runtime.Composable
import app.handlers.c0_2
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * Each style supplies a color, text style and brush, all read inside composition.
 */
interface ThemeValueProvider {
    @Composable
    fun getColor(): Long

    @Composable
    fun getTextStyle(): c0_2

    @Composable
    fun getBrush(): RoundedCornerShape
}
