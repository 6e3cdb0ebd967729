/*
 * Renders PromotionalQuareZoBlock in a Robolectric activity and inspects the Compose semantics
 * tree directly. It expects a node with the block's title text, and exactly one clickable node
 * whose click reports the flipped value true to the callback.
 */
package promo

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PromotionalQuareZoBlockTest {
    @Test
    fun theBlockShowsItsTitleAndItsSwitchReportsTheNewValue() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val changes = mutableListOf<Boolean>()
        activity.setContent { PromotionalQuareZoBlock(false, { changes += it }, Modifier) }
        // Runs pending main-thread work so the composition exists before the semantics tree is
        // read.
        ShadowLooper.idleMainLooper()

        val nodes = all(composeRoot(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode)
        assertTrue(nodes.any { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == "Home promotional notifications opt in block" } })
        // single fails if there is no clickable node or more than one. Invoking the click action
        // stands in for a tap.
        nodes.single { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf(true), changes)
    }

    /**
     * Lists the node and all its descendants depth-first, root first.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)

    /**
     * Searches the view hierarchy depth-first for the first view that is a ViewRootForTest; null
     * if no such view exists.
     */
    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }
}
