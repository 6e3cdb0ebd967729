/*
 * Provides two ready-made progress indicator styles: standard, and alternate, which uses inverse
 * theme colours on a purple accent background. Each getter reads ThemeColorsProvider.current on
 * every access, so values follow the active theme rather than being cached. Both track styles
 * start from the shared createTrackStyle shadow and differ only in the colour set on it.
 */
package progressstyle

import androidx.compose.runtime.Composable
import app.graphics.ContentColor
import app.theme12.ComponentDimensDefaults
import app.theme12.ThemeColorsProvider
import androidx.compose.ui.text.TextStyle
import app.ui.generated.ValueAdapter
import shadow.ShadowData

internal class ProgressIndicatorStyles {

    companion object {
        /**
         * Standard has no background colour; the track is tinted with contentAccent and the bar
         * uses contentTextHigh over contentTextDisabled.
         */
        val standard: ProgressIndicatorStyleProvider = object : ProgressIndicatorStyleProvider {
            @get:Composable
            override val backgroundColor: ContentColor
                get() = ContentColor.Unspecified

            @get:Composable
            override val trackStyle: ShadowData
                get() = createTrackStyle()
                        .withColor(
                            ThemeColorsProvider.current.contentAccent,
                        )

            // Passes the four regular theme text colours to ValueAdapter.colors.text, which builds
            // the TextStyle.
            @get:Composable
            override val textStyle: TextStyle
                get() = ValueAdapter.colors
                    .text(
                        contentTextHigh = ThemeColorsProvider.current.contentTextHigh,
                        contentTextMedium = ThemeColorsProvider.current.contentTextMedium,
                        contentTextDisabled = ThemeColorsProvider.current.contentTextDisabled,
                        contentDanger = ThemeColorsProvider.current.contentDanger,
                    )

            @get:Composable
            override val progressIndicatorStyle: ProgressIndicatorStyle
                get() = ProgressIndicatorStyle(
                    backgroundColor = ThemeColorsProvider.current.contentTextDisabled,
                    progressBarColor = ThemeColorsProvider.current.contentTextHigh,
                )
        }

        /**
         * Alternate uses contentPurpleAccentHigh for both background and track, so the track
         * blends into the fill behind it.
         */
        val alternate: ProgressIndicatorStyleProvider = object : ProgressIndicatorStyleProvider {
            @get:Composable
            override val backgroundColor: ContentColor
                get() = ThemeColorsProvider.current.contentPurpleAccentHigh

            @get:Composable
            override val trackStyle: ShadowData
                get() = createTrackStyle()
                        .withColor(
                            ThemeColorsProvider.current.contentPurpleAccentHigh,
                        )

            // Same builder as the standard style but with the inverse text colour set, for text on
            // the purple background.
            @get:Composable
            override val textStyle: TextStyle
                get() = ValueAdapter.colors
                    .text(
                        contentTextHigh = ThemeColorsProvider.current.contentInverseTextHigh,
                        contentTextMedium = ThemeColorsProvider.current.contentInverseTextMedium,
                        contentTextDisabled = ThemeColorsProvider.current.contentInverseTextDisabled,
                        contentDanger = ThemeColorsProvider.current.contentInverseDanger,
                    )

            // Bar uses the inverse progress bar colour over the inverse disabled text colour.
            @get:Composable
            override val progressIndicatorStyle: ProgressIndicatorStyle
                get() = ProgressIndicatorStyle(
                    backgroundColor = ThemeColorsProvider.current.contentInverseTextDisabled,
                    progressBarColor = ThemeColorsProvider.current.contentInverseProgressBar,
                )
        }

        /**
         * Composable because the spread reads ComponentDimensDefaults.current; the unspecified
         * colour is always replaced by callers through withColor, while the corner radius of 44
         * and spread are shared by both styles.
         */
        @Composable
        private fun createTrackStyle() =
            ShadowData(
                color = ContentColor.Unspecified,
                cornersRadius = 44,
                spread = ComponentDimensDefaults.current.paddingLarge,
            )
    }
}
