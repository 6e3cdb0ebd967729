/*
 * Supplies default body and title text styles, each built from one color read through
 * ThemeColorsProvider, with composer.O and composer.I around each build.
 */
package app.theme12

import com.google.android.gms.internal.ads.q13
import androidx.compose.ui.text.TextStyle
import app.functions2.j_2
import app.functions2.t0_2

object TextStyleDefaults {
    val Default: TextStyleProvider = DefaultTextStyles

    object DefaultTextStyles : TextStyleProvider {
        override fun bodyStyle(composer: j_2): TextStyle {
            composer.O(901324883)
            // Body passes altL with 1 to q13.a; the title passes altH2 with 2.
            val style = q13.a(ThemeColorsProvider.currentColors(composer).altL, 1)
            composer.I()
            return style
        }

        override fun titleStyle(composer: j_2): TextStyle {
            composer.O(-1415959675)
            val style = q13.a(ThemeColorsProvider.currentColors(composer).altH2, 2)
            composer.I()
            return style
        }
    }

    /**
     * Its lambda returns DefaultTextStyles, the same object as Default.
     */
    val LocalTextStyles = t0_2<TextStyleProvider> { DefaultTextStyles }
}
