/*
 * Composes one entrance variant into a bare activity, finds the compose root under its decor view
 * and flattens its semantics tree. It checks that the entrance's title is shown and that its only
 * clickable node calls the click lambda once.
 */
package lanvolia

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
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
class EntranceForStateTest {
    @Test
    fun aVariantShowsTheTitleAndItsCardOpensTheEntrance() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var clicks = 0
        activity.setContent {
            // The lambda counts its calls, so the assertion below proves that one action gives
            // exactly one call.
            EntranceForState(LanvoLiaEntranceViewState(LanvoLiaEntranceViewState.Variant.VARIANT_A)) { clicks++ }
        }
        // Draining the main looper lets setContent compose before the tree is read.
        ShadowLooper.idleMainLooper()

        val nodes = all(composeRoot(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode)
        assertTrue(nodes.any { n -> n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == "Energy insights entrance" } })
        // single() also fails if there is more than one clickable node, so the card must be the
        // only one.
        nodes.single { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, clicks)
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)

    /**
     * Returns the first compose root found depth first, or null when there is none.
     */
    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }
}
