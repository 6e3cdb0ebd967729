/*
 * Wraps SelectMenuContent in a CompositionLocalProvider that swaps the custom colors, color
 * scheme, dimensions, corner size and typography for the select-menu values. Everything
 * SelectMenuContent reads from those locals then uses the menu theme. The view state, both
 * callbacks and both modifiers pass through unchanged.
 */
package textfield

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import designsystem.LocalColorScheme
import designsystem.LocalCornerSize
import designsystem.LocalCustomColors
import designsystem.LocalDimens
import designsystem.LocalTypography
import menutheme.selectMenuColorScheme
import menutheme.selectMenuCornerSize
import menutheme.selectMenuCustomColors
import menutheme.selectMenuDimens
import menutheme.selectMenuTypography
import selectmenu.SelectMenuViewState

@Composable
fun SelectMenu(
    viewState: SelectMenuViewState,
    onExpandedChange: () -> Unit,
    onMenuItemSelect: (Int) -> Unit,
    modifier: Modifier,
    contentModifier: Modifier,
) {
    // These overrides hold only inside this lambda; composables outside it keep reading the
    // caller's values for the same locals.
    CompositionLocalProvider(
        LocalCustomColors provides selectMenuCustomColors,
        LocalColorScheme provides selectMenuColorScheme,
        LocalDimens provides selectMenuDimens,
        LocalCornerSize provides selectMenuCornerSize,
        LocalTypography provides selectMenuTypography,
    ) {
        SelectMenuContent(
            viewState = viewState,
            onExpandedChange = onExpandedChange,
            onMenuItemSelect = onMenuItemSelect,
            modifier = modifier,
            contentModifier = contentModifier,
        )
    }
}
