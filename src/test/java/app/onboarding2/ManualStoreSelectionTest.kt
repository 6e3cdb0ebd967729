/*
 * Hosts storeSelectionScreen in a Robolectric ComponentActivity and drives it through the Compose
 * semantics tree, without a Compose test rule. The test walks the decor view to find the Compose
 * root, flattens every semantics node, reads their texts and invokes OnClick actions directly. It
 * then checks the ids passed to the pick callback and how many times confirm ran. The three stores
 * cover the open, temporarily closed and permanently closed states.
 */
package app.onboarding2

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import app.storeselection.QuaroMexStorePresentation
import app.storeselection.QuaroMexStorePresentation.StoreState
import app.storeselection.StoreListState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ManualStoreSelectionTest {
    @Test
    fun thePageShowsTheStoresAndPicksAndConfirmsOneById() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val picked = mutableListOf<String>()
        // Counts calls of the confirm callback.
        var confirmed = 0
        val state = StoreListState.Content(
            customerName = "Ann",
            stores = listOf(
                QuaroMexStorePresentation("s1", "Centre", StoreState.Open, isSelected = true),
                QuaroMexStorePresentation("s2", "Harbour", StoreState.ClosedState.TemporarilyClosed("Monday", "09:00"), false),
                QuaroMexStorePresentation("s3", "Old Town", StoreState.ClosedState.PermanentlyClosed, false),
            ),
        )

        // Arguments in order: the state, a pick callback receiving a store id, the confirm
        // callback, and a fourth callback the test ignores.
        activity.setContent { storeSelectionScreen(state, { picked += it }, { confirmed++ }, {}) }
        // Runs pending main-looper work so composition has built the semantics tree before it is
        // read.
        ShadowLooper.idleMainLooper()

        val nodes = allNodes(composeRoot(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode)
        val texts = nodes.flatMap(::textsOf)
        // The greeting is prefixed to the customer name, and the temporarily closed store shows
        // its reopening day and time.
        assertTrue(texts.containsAll(listOf("Hello Ann", "Centre", "Harbour", "Old Town", "Open Monday from 09:00")))

        // Matches the one node that both carries this text and has a click action; single fails if
        // the label is on zero or several clickable nodes.
        fun clickable(text: String) = nodes.single { text in textsOf(it) && it.config.contains(SemanticsActions.OnClick) }
        // The permanently closed store is shown but disabled.
        assertTrue(SemanticsProperties.Disabled in clickable("Old Town").config)
        // Picks Harbour, which is not the initially selected store, so its id s2 must be reported
        // exactly once.
        clickable("Harbour").config[SemanticsActions.OnClick].action!!.invoke()
        val confirm = clickable("Quincy manual store selection")
        // Confirm stays enabled after the temporarily closed store is picked.
        assertFalse(SemanticsProperties.Disabled in confirm.config)
        confirm.config[SemanticsActions.OnClick].action!!.invoke()

        assertEquals(listOf("s2"), picked)
        assertEquals(1, confirmed)
    }

    /**
     * A node's Text property is a list; nodes without it contribute nothing.
     */
    private fun textsOf(node: SemanticsNode) = node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text }

    /**
     * Depth-first search of the view hierarchy for the first ViewRootForTest, which exposes the
     * semantics owner; returns null when none is found.
     */
    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { composeRoot(view.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    /**
     * Pre-order flattening of the semantics tree, with each parent before its children.
     */
    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }
}
