/*
 * Single-method functional interface that builds a TextStyle inside composition.
 */
package app.geometry

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

fun interface TextStyleSource {
    @Composable
    fun createTextStyle(): TextStyle
}
