/*
 * Declares the body and title text styles a theme supplies, each built with the composer.
 */
package app.theme12

import androidx.compose.ui.text.TextStyle
import app.functions2.j_2

interface TextStyleProvider {
    fun bodyStyle(composer: j_2): TextStyle
    fun titleStyle(composer: j_2): TextStyle
}
