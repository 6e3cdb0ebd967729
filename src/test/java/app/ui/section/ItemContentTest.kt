/*
 * Renders a bottom sheet item twice, once with a draggable state and once with a fixed one, and
 * reads where the sheet content's text node starts. A draggable sheet must push the content down
 * by a handle band of two large paddings plus one small padding, converted to pixels with the
 * display density. A fixed sheet must place the content at the top.
 */
package app.ui.section

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.Text
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import app.bottomsheet.BottomSheetViewState
import app.theme12.ComponentDimensDefaults
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ItemContentTest {
    @Test
    fun aDraggableSheetShowsItsHandleAboveTheContentAndAFixedOneNone() {
        val dimens = ComponentDimensDefaults.Default
        // For instance, a paddingLarge of 16.dp and a paddingSmall of 8.dp give a 40.dp band,
        // which is 80 pixels at density 2.
        val handleBand = dimens.paddingLarge * 2 + dimens.paddingSmall

        // boundsInRoot is in pixels, so the dp band is multiplied by density. The half-pixel
        // tolerance absorbs rounding during layout.
        assertEquals(handleBand.value * density(), contentTop(draggable = true), 0.5f)
        assertEquals(0f, contentTop(draggable = false), 0.5f)
    }

    /**
     * A separate activity is built only to read the density, which is taken to match the activity
     * that contentTop renders in.
     */
    private fun density(): Float =
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().resources.displayMetrics.density

    private fun contentTop(draggable: Boolean): Float {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ItemContent(BottomSheetViewState(isDraggable = draggable)) { Text("Sheet content") } }
        ShadowLooper.idleMainLooper()
        val root = composeRoot(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode
        // single requires exactly one node with text, which is the Text passed as sheet content.
        // Any other text in the sheet would fail this line.
        return allNodes(root).single { it.config.contains(SemanticsProperties.Text) }.boundsInRoot.top
    }

    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { composeRoot(view.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }
}
