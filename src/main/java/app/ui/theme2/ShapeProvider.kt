/*
 * Supplies a Shape during composition, so it may read composition locals.
 */
package app.ui.theme2

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape

interface ShapeProvider {
    @Composable
    fun getShape(): Shape
}
