package app.theme12

import eu.telmetix.shop.R
import app.cache.util.a0_2
import app.cache.util.s_2

/**
 * Each family maps font resources to weights from a0_2; the trailing 8 is passed identically to
 * every entry.
 */
object FontFamilies {
    val OpenSansFonts = s_2(aj1.r_2.j(b9.e_2.b(R.font.opensans_bold, a0_2.i, 8), b9.e_2.b(R.font.opensans_regular, a0_2.f, 8)))
    /**
     * Dobras maps three files, so bold, medium and book weights each resolve to their own
     * resource.
     */
    val DobrasFonts = s_2(aj1.r_2.j(b9.e_2.b(R.font.dobraslab_bold, a0_2.k, 8), b9.e_2.b(R.font.dobraslab_medium, a0_2.i, 8), b9.e_2.b(R.font.dobraslab_book, a0_2.f, 8)))
    val AvenirFonts = s_2(aj1.r_2.j(b9.e_2.b(R.font.avenir_black, a0_2.i, 8), b9.e_2.b(R.font.avenir_book, a0_2.f, 8)))
}
