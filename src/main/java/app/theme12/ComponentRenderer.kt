package app.theme12

import androidx.compose.runtime.Composable
import k3.v1_2
import app.ui.theme2.TextStyleProvider

/**
 * Members returning v1_2 supply a style for the caller to apply. Unit members emit their element
 * into the current composition.
 */
interface ComponentRenderer {
    @Composable
    fun displayLarge(): v1_2

    @Composable
    fun ProgressIndicator()

    @Composable
    fun displayMedium(): v1_2

    @Composable
    fun displaySmall(): v1_2

    @Composable
    fun SectionDivider()

    @Composable
    fun headlineLarge(): v1_2

    @Composable
    fun headlineMedium(): v1_2

    @Composable
    fun headlineSmall(): v1_2

    @Composable
    fun titleLarge(): v1_2

    @Composable
    fun textStyles(): TextStyleProvider

    @Composable
    fun ItemSpacer()

    @Composable
    fun titleMedium(): v1_2

    @Composable
    fun titleSmall(): v1_2

    @Composable
    fun bodyLarge(): v1_2

    @Composable
    fun bodyMedium(): v1_2

    @Composable
    fun bodySmall(): v1_2

    @Composable
    fun labelLarge(): v1_2

    @Composable
    fun labelMedium(): v1_2

    @Composable
    fun labelSmall(): v1_2

    @Composable
    fun caption(): v1_2

    @Composable
    fun overline(): v1_2

    @Composable
    fun buttonLarge(): v1_2

    @Composable
    fun buttonMedium(): v1_2

    @Composable
    fun buttonSmall(): v1_2

    @Composable
    fun link(): v1_2

    @Composable
    fun emphasized(): v1_2

    @Composable
    fun BulletMarker()

    @Composable
    fun NumberMarker()

    @Composable
    fun deemphasized(): v1_2

    @Composable
    fun badge(): v1_2

    @Composable
    fun tab(): v1_2

    @Composable
    fun StepMarker()

    @Composable
    fun input(): v1_2

    @Composable
    fun hint(): v1_2

    @Composable
    fun errorMessage(): v1_2
}
