/*
 * Wraps composable content in a Surface that fills the available space, uses the theme background
 * colour and draws a top shadow sized by the current large spacing dimension.
 */
package app.button2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.LocalComponentDimens
import app.theme.currentColors
import app.ui.modifiers.topShadow

@Composable
fun TopShadow(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Surface(
        modifier = modifier
            .fillMaxSize(1f)
            .topShadow(LocalComponentDimens.current.spacingLarge),
        color = currentColors().background,
        content = content,
    )
}
