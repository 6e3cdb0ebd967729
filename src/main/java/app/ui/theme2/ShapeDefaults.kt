package app.ui.theme2

import androidx.compose.runtime.Composable
import app.theme12.ComponentDimensDefaults
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape

object ShapeDefaults {
    /**
     * Corner radius follows paddingLarge from the current ComponentDimensDefaults, so it changes
     * with that composition value.
     */
    class ThemeShape : ShapeProvider {
        @Composable
        override fun getShape(): Shape {
            return RoundedCornerShape(ComponentDimensDefaults.current.paddingLarge)
        }
    }

    val INSTANCE = ThemeShape()
}
