package app.cache.util

import androidx.compose.ui.text.font.FontWeight

/**
 * app.cache.util.a0_2 is Compose's FontWeight companion under its lowered field names: the font
 * families pair f with the regular/book faces and i with the bold ones, and the markdown styler
 * treats h, i and j as bold (SemiBold, Bold, ExtraBold); k is the heaviest weight.
 */
object a0_2 {
    @JvmField val f = FontWeight.W400
    @JvmField val h = FontWeight.W600
    @JvmField val i = FontWeight.W700
    @JvmField val j = FontWeight.W800
    @JvmField val k = FontWeight.W900
}
