package app.toggle

import androidx.compose.foundation.layout.k
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.buttonstate.ButtonState
import androidx.compose.foundation.layout.Spacer as Divider
import app.transition.suppliers.AppTheme
import com.google.android.gms.internal.ads.oi3
import app.graphics.d1_2

/**
 * Switch styled with the app theme colors. It is disabled when [buttonState] is the disabled state.
 */
@Composable
internal fun SwitchRow(
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    checked: Boolean,
    buttonState: ButtonState = ButtonState.DefaultState,
) {
    // Any state other than the disabled one, including the default, leaves the switch enabled.
    val enabled = buttonState != ButtonState.DisabledState
    // Colors are passed positionally, so their order decides which slot each theme color fills;
    // reordering them changes the switch's look without a compile error.
    val colors = oi3.c(
        AppTheme.current.onPrimary,
        AppTheme.current.brand,
        d1_2(0UL),
        AppTheme.current.onPrimary,
        AppTheme.current.background,
        d1_2.h,
        AppTheme.current.outlineSubtle,
        AppTheme.current.primary,
        AppTheme.current.disabled,
        AppTheme.current.outlineSubtle,
        AppTheme.current.outline,
        AppTheme.current.onDisabled,
    )
    // The thumb always shows a 12 dp Divider, whether checked or not.
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        thumbContent = {
            Divider(
                modifier = Modifier.k(12.dp),
            )
        },
        enabled = enabled,
        colors = colors,
    )
}
