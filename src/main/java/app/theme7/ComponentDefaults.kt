/*
 * Supplies Theme 7's shapes as one ShapeTokens object. Its getters are composable and, except
 * shapeProvider, read ShapeDefaults.Default on each call.
 */
package app.theme7

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import app.theme12.ShapeDefaults
import app.theme12.ShapeTokens
import app.ui.theme2.ShapeProvider

/**
 * Shape tokens for Theme 7.
 * All shapes come from [ShapeDefaults.Default] except [ShapeTokens.shapeProvider], which is [DefaultShapes].
 */
object ComponentDefaults {

    val defaults: ShapeTokens = object : ShapeTokens {
        override val avatarShape: Shape
            @Composable get() = ShapeDefaults.Default.avatarShape
        override val cardShape: RoundedCornerShape
            @Composable get() = ShapeDefaults.Default.cardShape
        override val buttonShape: RoundedCornerShape
            @Composable get() = ShapeDefaults.Default.buttonShape
        override val chipShape: RoundedCornerShape
            @Composable get() = ShapeDefaults.Default.chipShape
        // Returns DefaultShapes, whose getShape builds a RoundedCornerShape from
        // LocalComponentDims.current.paddingLarge. The corner size therefore follows the component
        // dimensions in scope rather than ShapeDefaults.
        override val shapeProvider: ShapeProvider
            @Composable get() = DefaultShapes
        override val topShape: RoundedCornerShape
            @Composable get() = ShapeDefaults.Default.topShape
        override val bottomShape: RoundedCornerShape
            @Composable get() = ShapeDefaults.Default.bottomShape
    }
}
