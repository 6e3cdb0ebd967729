/*
 * Declares the shapes a theme supplies for each role; every getter takes the composer, so
 * implementations such as ShapeDefaults can read the current dimensions while building.
 */
package app.theme12

import app.graphics.h2_2
import app.functions2.j_2
import androidx.compose.foundation.shape.RoundedCornerShape

interface ShapeTokens {
    fun getAvatarShape(composer: j_2): h2_2
    fun getCardShape(composer: j_2): RoundedCornerShape
    fun getButtonShape(composer: j_2): RoundedCornerShape
    fun getChipShape(composer: j_2): RoundedCornerShape
    fun getNoShape(composer: j_2): app.ui.theme2.ShapeProvider
    fun getTopShape(composer: j_2): RoundedCornerShape
    fun getBottomShape(composer: j_2): RoundedCornerShape
}
