/*
 * Renders the composable colour accessor inside a Robolectric activity and checks that it gives
 * the dark palette under the night resource qualifier and the light palette otherwise. It also
 * checks that neither palette leaves any Long colour getter at zero.
 */
package app.theme12

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ThemeColorsProviderTest {
    @Test
    @Config(qualifiers = "night")
    fun theDarkPaletteIsReadInDarkMode() {
        assertSame(ThemeColorsProvider.darkColors, colorsShown())
    }

    @Test
    fun theLightPaletteIsReadOtherwise() {
        assertSame(ThemeColorsProvider.lightColors, colorsShown())
    }

    // A colour that copies one declared after it reads 0 (no colour) when the palette is built
    @Test
    fun everyColourOfBothPalettesIsSet() {
        // Colours are found as every public method that returns a primitive long, so a new colour
        // property is checked without being listed here. The non-empty check stops the test from
        // passing when nothing matches.
        val colourGetters = AppColors::class.java.methods.filter { it.returnType == Long::class.javaPrimitiveType }
        assertTrue(colourGetters.isNotEmpty())
        val unset = listOf(ThemeColorsProvider.lightColors, ThemeColorsProvider.darkColors).flatMap { palette ->
            colourGetters.filter { it.invoke(palette) == 0L }.map { "${palette::class.simpleName}.${it.name}" }
        }
        assertEquals(emptyList<String>(), unset)
    }

    private fun colorsShown(): AppColors? {
        var colors: AppColors? = null
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent { colors = ThemeColorsProvider.colors }
        // Idling the main looper lets pending composition work run, so the lambda has set colors
        // before it is returned.
        ShadowLooper.idleMainLooper()
        return colors
    }
}
