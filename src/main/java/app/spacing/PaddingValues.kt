/*
 * Groups four colors keyed by the edges start, top, end and bottom.
 */
package app.spacing

import androidx.compose.ui.graphics.Color

interface PaddingValues {
    val start: Color
    val top: Color
    val end: Color
    val bottom: Color
}
