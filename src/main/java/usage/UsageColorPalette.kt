/*
 * Picks the three colours used to draw usage for a utility type.
 */
package usage

import androidx.compose.ui.graphics.Color
import app.theme6.Dimensions
import app.theme12.ThemeColors
import energy.insights.UtilityType
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

fun paletteFor(type: UtilityType): ImmutableList<Color> {
    // The when has no else branch, so a new UtilityType value won't compile until it gets a
    // palette. Gas lists the Dimensions secondary colour before primary.
    return when (type) {
        UtilityType.ELECTRICITY -> persistentListOf(ThemeColors.electricityPrimary, ThemeColors.electricitySecondary, ThemeColors.electricityTertiary)
        UtilityType.GAS -> persistentListOf(Dimensions.colorSecondary, Dimensions.colorPrimary, ThemeColors.gasTertiary)
    }
}
