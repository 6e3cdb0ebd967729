/*
 * Renders UspBanner for the home default state in a Robolectric ComponentActivity and checks the
 * text it exposes through Compose semantics. composeRoot finds the Compose root under the window's
 * decor view. texts then walks that root's semantics tree depth-first and collects every Text
 * value.
 */
package usp.banner

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import app.ui.banner2.BannerState
import app.ui.banner2.ScreenType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class UspBannerTest {
    @Test
    fun theHomeDefaultShowsTheHomeDeliveryPromise() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { UspBanner(BannerState.Default(ScreenType.HOME)) }
        // Runs the pending main-thread work so the composition exists before its semantics tree is
        // read.
        ShadowLooper.idleMainLooper()

        val root = composeRoot(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode
        assertEquals(listOf("Usp can deliver tomorrow for free"), texts(root))
    }

    /**
     * Gives a node's own text first, then its children's texts in order; a node without Text adds
     * nothing.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } +
            node.children.flatMap(::texts)

    /**
     * Searches the views depth-first and returns the first ViewRootForTest found, or null if there
     * is none; the !! at the call site then fails the test.
     */
    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }
}
