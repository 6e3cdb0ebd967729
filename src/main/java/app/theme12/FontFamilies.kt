package app.theme12

import eu.telmetix.shop.R
import app.cache.util.a0_2
import app.cache.util.s_2
import androidx.compose.ui.text.font.Font

/**
 * Each family maps font resources to weights from a0_2.
 */
object FontFamilies {
    val OpenSansFonts = s_2(listOf(Font(R.font.opensans_bold, a0_2.i), Font(R.font.opensans_regular, a0_2.f)))
    /**
     * Dobras maps three files, so bold, medium and book weights each resolve to their own
     * resource.
     */
    val DobrasFonts = s_2(listOf(Font(R.font.dobraslab_bold, a0_2.k), Font(R.font.dobraslab_medium, a0_2.i), Font(R.font.dobraslab_book, a0_2.f)))
    val AvenirFonts = s_2(listOf(Font(R.font.avenir_black, a0_2.i), Font(R.font.avenir_book, a0_2.f)))
}
