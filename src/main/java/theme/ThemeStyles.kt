/*
 * Supplies four composable style sets, primary, secondary, tertiary and surface, each a singleton
 * ThemeValueProvider exposed through a matching property. Each getColor reads its named color from
 * appTheme(). Each getTextStyle pairs the matching on-color with a content padding from
 * LocalDimensions and passes both to q13.a. Every getBrush returns the shape from LocalShapes'
 * primary(). All reads go through composition locals, so these methods can only be called during
 * composition.
 */
package theme

import androidx.compose.runtime.Composable
import com.google.android.gms.internal.ads.q13
import designsystem.LocalDimensions
import designsystem.LocalShapes
import designsystem.appTheme
import androidx.compose.ui.text.TextStyle
import androidx.compose.foundation.shape.RoundedCornerShape

object ThemeStyles {

    /**
     * Typed as the concrete object rather than the interface, so callers keep the object's own
     * type.
     */
    val primary: PrimaryStyle = PrimaryStyle

    object PrimaryStyle : ThemeValueProvider {

        @Composable
        override fun getBrush(): RoundedCornerShape {
            // Read from the composition local at call time, so a different LocalShapes provided
            // higher in the tree changes the result.
            val shapePrimaryValue: RoundedCornerShape = LocalShapes.current.primary()
            return shapePrimaryValue
        }

        @Composable
        override fun getColor(): Long {
            val primaryColor: Long = appTheme().colors.primary
            return primaryColor
        }

        @Composable
        override fun getTextStyle(): TextStyle {
            // Primary and tertiary use the small padding, while secondary and surface use the
            // large one.
            val contentPaddingValue = LocalDimensions.current.contentPadding.small
            val onPrimaryColor: Long = appTheme().colors.onPrimary
            // The on-primary color is used here, not primary, so text contrasts with the
            // background that getColor returns.
            return q13.a(onPrimaryColor, contentPaddingValue)
        }
    }

    val secondary: SecondaryStyle = SecondaryStyle

    object SecondaryStyle : ThemeValueProvider {

        @Composable
        override fun getBrush(): RoundedCornerShape {
            // Secondary reads the same primary() shape as the other styles, so only color and
            // padding tell the styles apart.
            val shapeSecondaryValue: RoundedCornerShape = LocalShapes.current.primary()
            return shapeSecondaryValue
        }

        @Composable
        override fun getColor(): Long {
            val secondaryColor: Long = appTheme().colors.secondary
            return secondaryColor
        }

        @Composable
        override fun getTextStyle(): TextStyle {
            // The large padding is used here, unlike primary's small one.
            val contentPaddingValue = LocalDimensions.current.contentPadding.large
            val onSecondaryColor: Long = appTheme().colors.onSecondary
            return q13.a(onSecondaryColor, contentPaddingValue)
        }
    }

    val tertiary: TertiaryStyle = TertiaryStyle

    object TertiaryStyle : ThemeValueProvider {

        @Composable
        override fun getBrush(): RoundedCornerShape {
            // The same primary() shape again, matching every other style.
            val shapeTertiaryValue: RoundedCornerShape = LocalShapes.current.primary()
            return shapeTertiaryValue
        }

        @Composable
        override fun getColor(): Long {
            val tertiaryColor: Long = appTheme().colors.tertiary
            return tertiaryColor
        }

        @Composable
        override fun getTextStyle(): TextStyle {
            // Same small padding as primary, paired with the on-tertiary color.
            val contentPaddingValue = LocalDimensions.current.contentPadding.small
            val onTertiaryColor: Long = appTheme().colors.onTertiary
            return q13.a(onTertiaryColor, contentPaddingValue)
        }
    }

    val surface: SurfaceStyle = SurfaceStyle

    object SurfaceStyle : ThemeValueProvider {

        @Composable
        override fun getBrush(): RoundedCornerShape {
            // Surface, like the others, takes its shape from primary().
            val shapePrimaryValue: RoundedCornerShape = LocalShapes.current.primary()
            return shapePrimaryValue
        }

        @Composable
        override fun getColor(): Long {
            val surfaceValue: Long = appTheme().colors.surface
            return surfaceValue
        }

        @Composable
        override fun getTextStyle(): TextStyle {
            // The large padding, as in secondary, paired with the on-surface color.
            val contentPaddingValue = LocalDimensions.current.contentPadding.large
            val onSurfaceColor: Long = appTheme().colors.onSurface
            return q13.a(onSurfaceColor, contentPaddingValue)
        }
    }
}
