/*
 * Defines three font families from bundled font resources, each kept as a shared value on one
 * object.
 */
package app.theme12

import eu.telmetix.shop.R
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight

/**
 * Each family maps font resources to their weights.
 */
object FontFamilies {
    val OpenSansFonts = FontFamily(listOf(Font(R.font.opensans_bold, FontWeight.W700), Font(R.font.opensans_regular, FontWeight.W400)))
    /**
     * Dobras is the only family with three weights; its medium file is registered at W700 and its
     * bold at W900.
     */
    val DobrasFonts = FontFamily(listOf(Font(R.font.dobraslab_bold, FontWeight.W900), Font(R.font.dobraslab_medium, FontWeight.W700), Font(R.font.dobraslab_book, FontWeight.W400)))
    val AvenirFonts = FontFamily(listOf(Font(R.font.avenir_black, FontWeight.W700), Font(R.font.avenir_book, FontWeight.W400)))
}
