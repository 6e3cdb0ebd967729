/*
 * Draws a Material3 switch whose colors come from AppTheme and whose enabled flag follows the
 * button state.
 */
package app.toggle

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.buttonstate.ButtonState
import androidx.compose.foundation.layout.Spacer as Divider
import app.transition.suppliers.AppTheme
import androidx.compose.material3.SwitchDefaults
import app.graphics.d1_2

/**
 * Switch styled with the app theme colors. It is disabled when [buttonState] is the disabled state.
 */
@Composable
internal fun SwitchRow(
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    checked: Boolean,
    buttonState: ButtonState = ButtonState.Default,
) {
    // Only ButtonState.Disabled disables the switch; every other state, including the default,
    // leaves it enabled.
    val enabled = buttonState != ButtonState.Disabled
    // The arguments are positional, so they fill the parameters of SwitchDefaults.colors in
    // declaration order; reordering them moves a color to another switch state.
    val colors = SwitchDefaults.colors(
        AppTheme.current.onPrimary,
        AppTheme.current.brand,
        d1_2(0UL),
        AppTheme.current.onPrimary,
        AppTheme.current.background,
        d1_2.Transparent,
        AppTheme.current.outlineSubtle,
        AppTheme.current.primary,
        AppTheme.current.disabled,
        AppTheme.current.outlineSubtle,
        AppTheme.current.outline,
        AppTheme.current.onDisabled,
    )
    // thumbContent holds an empty 12 dp Spacer, imported as Divider. It draws nothing, but because
    // it is non-null, Material3 draws the thumb at full size.
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        thumbContent = {
            Divider(
                modifier = Modifier.size(12.dp),
            )
        },
        enabled = enabled,
        colors = colors,
    )
}
