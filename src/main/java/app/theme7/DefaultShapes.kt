package app.theme7

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import app.theme12.LocalComponentDims
import app.ui.theme2.ShapeProvider

/**
 * Rounded shape whose corner size is the current [LocalComponentDims] padding.
 */
object DefaultShapes : ShapeProvider {
    /**
     * This must be called from composition because it reads a composition local.
     */
    @Composable
    override fun getShape(): RoundedCornerShape {
        // The corner radius follows the nearest provided `LocalComponentDims`, so the shape
        // changes with the scope it is read in. The value comes from `paddingLarge`, not a
        // corner-radius token.
        val r = LocalComponentDims.current.paddingLarge
        return RoundedCornerShape(r)
    }
}
