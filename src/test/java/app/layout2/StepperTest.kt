/*
 * Renders a three-step stepper with renderStepper, then walks the Compose semantics tree to find
 * each text label and checks the labels' order and placement. composeRoot finds the compose root
 * under the activity's decor view, and allNodes flattens its semantics nodes. Labels are sorted by
 * their left edge before comparison, so the checks cover on-screen order rather than tree order.
 */
package app.layout2

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import app.ui.state2.TextViewState
import eu.telmetix.shop.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import stepper.state.StepState
import stepper.state.StepViewState
import stepper.state.StepperViewState

@RunWith(RobolectricTestRunner::class)
class StepperTest {
    @Test
    fun stepsShowTheirLabelsFromStartToEndWithTheOuterOnesAtTheEdges() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Each step has a different state, FINISHED, CURRENT and UNFINISHED, in the order they are
        // listed.
        val steps = StepperViewState(
            listOf(
                StepViewState(TextViewState.PluralState(R.string.device_upgrade_brand_step), StepState.FINISHED),
                StepViewState(TextViewState.PluralState(R.string.device_upgrade_device_condition_step), StepState.CURRENT),
                StepViewState(TextViewState.PluralState(R.string.device_upgrade_device_instructions_step), StepState.UNFINISHED),
            )
        )

        activity.setContent { renderStepper(steps, Modifier.fillMaxWidth()) }
        ShadowLooper.idleMainLooper()

        // The !! fails the test at once if no compose root exists under the decor view.
        val root = composeRoot(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode
        // Only nodes with a Text property count as labels; three are expected, one per step.
        val labels = allNodes(root).filter { it.config.contains(SemanticsProperties.Text) }
        assertEquals(
            listOf(
                activity.getString(R.string.device_upgrade_brand_step),
                activity.getString(R.string.device_upgrade_device_condition_step),
                activity.getString(R.string.device_upgrade_device_instructions_step),
            ),
            labels.sortedBy { it.boundsInRoot.left }.map { it.config[SemanticsProperties.Text].single().text },
        )
        // The first step sits at the start of its third of the row, the last at the end of its own
        val width = root.boundsInRoot.width
        // Destructuring takes the first three labels; any extra label is already rejected by the
        // list comparison above.
        val (first, middle, last) = labels.sortedBy { it.boundsInRoot.left }
        // Positions allow 1 px of rounding. The first label starts at 0, the last ends at the full
        // width, and the middle one is centred at width / 2.
        assertEquals(0f, first.boundsInRoot.left, 1f)
        assertEquals(width, last.boundsInRoot.right, 1f)
        assertEquals(width / 2, middle.boundsInRoot.center.x, 1f)
        // Each label must end before the next one starts, so no labels overlap.
        assertTrue(first.boundsInRoot.right <= middle.boundsInRoot.left && middle.boundsInRoot.right <= last.boundsInRoot.left)
    }

    /**
     * Searches the view tree depth first and returns the first ViewRootForTest, or null if there
     * is none.
     */
    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { composeRoot(view.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    /**
     * Pre-order flattening: each node comes before all of its descendants.
     */
    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }
}
