/*
 * Supplies primary and secondary Compose colors as packed ARGB literals.
 */
package app.theme6

import androidx.compose.ui.graphics.Color

object Dimensions {
    val colorPrimary = Color(0xFFFFA366)
    val colorSecondary = Color(0xFFFFE3D1)
}
