/*
 * Checks that ThemeShapes.getShape uses the corner radius supplied through LocalComponentDimens.
 * cornerOfShownBox composes a box inside a wrapper chosen by the caller and captures the shape the
 * box received. It then builds that shape's outline at 100 by 100 with density 1 and reads the
 * top-left corner radius.
 */
package app.theme11

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.theme12.ComponentDimens
import app.theme12.ComponentDimensDefaults
import app.theme12.LocalComponentDimens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ThemeShapesTest {
    /**
     * content receives the box as a composable to place, so the wrapper decides which composition
     * locals getShape sees.
     */
    private fun cornerOfShownBox(content: @Composable (@Composable () -> Unit) -> Unit): Float {
        var shape: Shape? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            content {
                shape = ThemeShapes.getShape()
                Box(Modifier.size(48.dp).background(Color.Blue, shape!!))
            }
        }
        // Idling for a second lets composition run, so shape is set before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // At density 1, converting dp to pixels keeps the number unchanged, so the radius compares
        // directly with the provided value.
        val outline = shape!!.createOutline(Size(100f, 100f), LayoutDirection.Ltr, Density(1f))
        // The cast throws if the shape's outline is not rounded.
        return (outline as Outline.Rounded).roundRect.topLeftCornerRadius.x
    }

    @Test
    fun shapeFollowsTheProvidedDimensions() {
        // Delegates every dimension to the defaults and overrides only cornerRadius, so only the
        // corner can differ.
        val wideCorners = object : ComponentDimens by ComponentDimensDefaults.Default {
            override val cornerRadius = 20f
        }
        assertEquals(20f, cornerOfShownBox { CompositionLocalProvider(LocalComponentDimens provides wideCorners) { it() } })
    }
}
