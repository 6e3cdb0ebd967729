/*
 * Offers one shared dark provider and one shared light provider, each returning
 * ThemeColors.themeColor at composition time, so choosing either one yields the same value.
 */
package color

import androidx.compose.runtime.Composable
import app.theme12.ThemeColors

public object ColorTokens {
    @JvmField
    public val dark: DarkColor = DarkColor()

    @JvmField
    public val light: LightColor = LightColor()

    public class DarkColor : ColorProvider {
        @Composable
        override fun resolve(): Long = ThemeColors.themeColor
    }

    public class LightColor : ColorProvider {
        @Composable
        override fun resolve(): Long = ThemeColors.themeColor
    }
}
