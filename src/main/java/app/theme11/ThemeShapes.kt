/*
 * Builds a RoundedCornerShape whose four corners all use the cornerRadius of the ComponentDimens
 * currently provided through LocalComponentDimens. A new shape is created on each call, and the
 * call works only inside composition.
 */
package app.theme11

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import app.theme12.ComponentDimensDefaults
import app.ui.theme2.ShapeProvider

object ThemeShapes : ShapeProvider {
    @Composable
    override fun getShape(): RoundedCornerShape {
        val small = ComponentDimensDefaults.LocalComponentDimens.current.cornerRadius
        return RoundedCornerShape(small)
    }
}
