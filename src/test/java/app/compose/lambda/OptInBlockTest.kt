/*
 * Renders OptInBlock in a Robolectric ComponentActivity and inspects its semantics tree directly,
 * without a compose test rule. The helpers find the compose root among the window's views and
 * flatten its semantics nodes. The test then picks the single clickable node, reads the text
 * beneath it, invokes its click action and checks the tap counter.
 */
package app.compose.lambda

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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class OptInBlockTest {
    @Test
    fun theBlocksButtonCarriesItsLabelAndReportsTheTap() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var taps = 0
        activity.setContent { OptInBlock({ taps++ }, Modifier) }
        // Runs pending main-looper work so the composition exists before the view tree is
        // searched.
        ShadowLooper.idleMainLooper()

        // single fails on zero or several clickable nodes, so this line also asserts that the
        // block has exactly one button.
        val button = all(composeRoot(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode)
            .single { SemanticsActions.OnClick in it.config }
        assertEquals(listOf("Home promotional notifications opt in block"), all(button).flatMap { n ->
            n.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text }
        })
        button.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, taps)
    }

    /**
     * Depth-first list with each parent before its children, starting with the node passed in.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)

    /**
     * Searches child views recursively for the first ViewRootForTest and returns null when there
     * is none; the caller's !! turns that null into a test failure.
     */
    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }
}
