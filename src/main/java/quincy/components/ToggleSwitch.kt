/*
 * Draws a Material 3 Switch themed from the current theme colors, with the same thumb color in
 * both states and one fixed border color from Palette.
 */
package quincy.components

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme12.Palette
import app.theme12.ThemeColorsProvider

@Composable
fun ToggleSwitch(
    checked: Boolean,
    onSwitchCheckedChange: () -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = ThemeColorsProvider.currentColors()

    Switch(
        modifier = modifier,
        checked = checked,
        onCheckedChange = { onSwitchCheckedChange() },
        colors = SwitchDefaults.colors(
            checkedThumbColor = colors.switchThumb,
            checkedTrackColor = colors.switchTrackChecked,
            checkedBorderColor = Palette.switchBorder,
            uncheckedThumbColor = colors.switchThumb,
            uncheckedTrackColor = colors.switchTrack,
            uncheckedBorderColor = Palette.switchBorder,
        )
    )
}
