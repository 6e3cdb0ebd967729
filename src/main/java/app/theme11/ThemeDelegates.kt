/*
 * Exposes a ShapeTokens implementation through ThemeDelegates.instance and keeps the implementing
 * object private. Each shape getter is @Composable and forwards to DefaultShapes, so these
 * properties can be read only during composition. baseShapes instead returns ThemeShapes, whose
 * shape depends on the LocalComponentDimens currently provided.
 */
package app.theme11

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import app.theme12.ShapeTokens
import app.ui.theme2.ShapeProvider

object ThemeDelegates {
    val instance: ShapeTokens get() = ThemeDelegatesProvider

    private object ThemeDelegatesProvider : ShapeTokens {
        override val card: Shape @Composable get() = DefaultShapes.card
        override val avatar: RoundedCornerShape @Composable get() = DefaultShapes.avatar
        override val button: RoundedCornerShape @Composable get() = DefaultShapes.button
        override val chip: RoundedCornerShape @Composable get() = DefaultShapes.chip
        override val top: RoundedCornerShape @Composable get() = DefaultShapes.top
        override val bottom: RoundedCornerShape @Composable get() = DefaultShapes.bottom
        override val baseShapes: ShapeProvider @Composable get() = ThemeShapes
    }
}
