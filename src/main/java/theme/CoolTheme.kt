package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.unit.dp
import app.theme.LocalShapeTokens
import app.theme12.AppColors
import app.theme12.ComponentDimens
import app.theme12.currentColors
import modifiers.SurfaceStyle

/**
 * The current theme as the charging schedule reads it: the component dimensions, the colours and
 * the surface styles.
 */
object CoolTheme {
    val componentDimens: ComponentDimens
        @Composable @ReadOnlyComposable get() = LocalComponentDimens.current

    val colors: AppColors
        @Composable get() = currentColors()

    val surfaceStyles: SurfaceStyles = SurfaceStyles

    object SurfaceStyles {
        /** Cards: the card shape, raised by 2dp. */
        @Composable
        fun card(): SurfaceStyle = SurfaceStyle(LocalShapeTokens.current.cardShape, 2.dp)
    }
}
