/*
 * Declares a Compose rendering contract with no implementation here: 28 getters each return one
 * TextStyle, textStyles returns a whole TextStyleProvider, and six Unit members emit UI instead of
 * returning a value. Every member is @Composable, so callers must be inside a composition, and
 * implementations may read composition locals while producing their result.
 */
package app.theme12

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import app.ui.theme2.TextStyleProvider

/**
 * Members returning TextStyle supply a style for the caller to apply. Unit members emit their element
 * into the current composition.
 */
interface ComponentRenderer {
    @Composable
    fun displayLarge(): TextStyle

    /**
     * The capitalized name follows the Compose convention for functions that emit UI; the
     * lowercase members return values.
     */
    @Composable
    fun ProgressIndicator()

    @Composable
    fun displayMedium(): TextStyle

    @Composable
    fun displaySmall(): TextStyle

    @Composable
    fun SectionDivider()

    @Composable
    fun headlineLarge(): TextStyle

    @Composable
    fun headlineMedium(): TextStyle

    @Composable
    fun headlineSmall(): TextStyle

    @Composable
    fun titleLarge(): TextStyle

    /**
     * Unlike the other getters, this returns a TextStyleProvider from app.ui.theme2 instead of a
     * single TextStyle.
     */
    @Composable
    fun textStyles(): TextStyleProvider

    @Composable
    fun ItemSpacer()

    @Composable
    fun titleMedium(): TextStyle

    @Composable
    fun titleSmall(): TextStyle

    @Composable
    fun bodyLarge(): TextStyle

    @Composable
    fun bodyMedium(): TextStyle

    @Composable
    fun bodySmall(): TextStyle

    @Composable
    fun labelLarge(): TextStyle

    @Composable
    fun labelMedium(): TextStyle

    @Composable
    fun labelSmall(): TextStyle

    @Composable
    fun caption(): TextStyle

    @Composable
    fun overline(): TextStyle

    @Composable
    fun buttonLarge(): TextStyle

    @Composable
    fun buttonMedium(): TextStyle

    @Composable
    fun buttonSmall(): TextStyle

    @Composable
    fun link(): TextStyle

    @Composable
    fun emphasized(): TextStyle

    @Composable
    fun BulletMarker()

    @Composable
    fun NumberMarker()

    @Composable
    fun deemphasized(): TextStyle

    @Composable
    fun badge(): TextStyle

    @Composable
    fun tab(): TextStyle

    @Composable
    fun StepMarker()

    @Composable
    fun input(): TextStyle

    @Composable
    fun hint(): TextStyle

    @Composable
    fun errorMessage(): TextStyle
}
