/*
 * Draws a selectable button whose border colour, border token and clickability follow a
 * SelectionState. Colour, shape and border are read from theme composition locals, then the
 * modifier gains selectable semantics and is passed with them, the elevation and the content to
 * j0_2.a.
 */
package app.ui.card2

import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.selection.SelectionState
import app.theme12.BorderDefaults
import app.theme12.ColorPalette
import app.theme12.PassThroughHandler
import app.theme12.ShapeDefaults
import app.theme12.ThemeColorsProvider
import app.ui.generated.j0_2
import app.ui.generated.q6_2
import androidx.compose.ui.graphics.Color

@Composable
fun SelectableStatusButton(
    status: SelectionState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    elevation: Dp = 0.dp,
    borderColor: Color = Color.Unspecified,
    content: @Composable () -> Unit,
) {
    // Without an explicit colour, the palette colour for the selection state is used.
    val effectiveBorderColor: Color =
        if (borderColor != Color.Unspecified) {
            borderColor
        } else {
            // The palette is read only on this branch, so a caller-supplied colour skips the theme
            // lookup.
            val palette: ColorPalette = ThemeColorsProvider.colors()
            if (status.isSelected) palette.state() else palette.outline()
        }

    // Every button takes the mediumLarge shape of the current shape tokens, so a theme providing
    // other tokens changes them all.
    val shape = ShapeDefaults.LocalShapeTokens.current.mediumLarge()

    val borders = BorderDefaults.LocalBorderTokens.current
    // The border token follows selection even when a custom colour was supplied.
    val border = if (status.isSelected) borders.selected() else borders.unselected()

    // remember keeps the same PassThroughHandler reference across recompositions.
    val interactionSource = remember { PassThroughHandler }

    // When status.isEnabled is false, clicks are blocked but the selected state is still exposed;
    // role is left null.
    j0_2.a(
        modifier.selectable(
            selected = status.isSelected,
            interactionSource = interactionSource,
            indication = q6_2.a(bounded = false),
            enabled = status.isEnabled,
            role = null,
            onClick = onClick,
        ),
        shape,
        effectiveBorderColor,
        border = border,
        elevation = elevation,
        content = content,
    )
}
