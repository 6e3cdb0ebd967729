/*
 * Supplies a default and an emphasis text style, both read during composition.
 */
package app.ui.theme2

import androidx.compose.runtime.Composable
import text.TextStyle2

interface TextStyleProvider {
    @Composable
    fun getDefaultTextStyle(): TextStyle2

    @Composable
    fun getEmphasisTextStyle(): TextStyle2
}
