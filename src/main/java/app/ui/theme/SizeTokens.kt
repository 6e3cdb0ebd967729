/*
 * Fixed dp sizes exposed through LocalDimens; maxImageWidth is three quarters of maxImageHeight,
 * so 120 dp times 0.75 gives 90 dp.
 */
package app.ui.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp

private val dimens = object {
    val maxImageHeight = 120f.dp
    val maxImageWidth = maxImageHeight * 0.75f
    val contentPadding = 16.dp
    val buttonHeight = 64.dp
    val checkBoxSize = 22.dp
}

val LocalDimens = staticCompositionLocalOf { dimens }
