/*
 * Renders the video preview composable and reaches its Android VideoView through the view tree.
 * Robolectric's shadow is used to check that the view was given the URI and starts paused.
 * Pressing the first clickable semantics node, the play button, must start the video. After
 * recomposition and layout, no clickable node may remain.
 */
package app.welvivik

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.VideoView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowVideoView

@RunWith(RobolectricTestRunner::class)
class VideoPreviewTest {

    /**
     * Depth-first search that returns the first view of the given type, counting the root itself.
     * It finds both the VideoView and the Compose root.
     */
    private fun <T> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    /**
     * Returns the first node with a click action in pre-order. The tree is searched from the
     * unmerged root, so nodes merged into a parent are still visited.
     */
    private fun clickable(node: SemanticsNode): SemanticsNode? =
        if (node.config.getOrNull(SemanticsActions.OnClick) != null) node
        else node.children.firstNotNullOfOrNull { clickable(it) }

    @Test
    fun previewShowsTheVideoPausedUntilPlayIsPressed() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val uri = Uri.parse("content://videos/welvivik.mp4")

        activity.setContent { VideoPreview(uri, Modifier) }
        ShadowLooper.idleMainLooper()

        val video = shadowOf(find(activity.window.decorView, VideoView::class.java)!!)
        assertEquals(uri.toString(), video.videoURIString)
        assertEquals(ShadowVideoView.PAUSE, video.currentVideoState)

        val root = find(activity.window.decorView, ViewRootForTest::class.java)!!
        val playButton = clickable(root.semanticsOwner.unmergedRootSemanticsNode)!!
        // Invoking the click action runs the play handler directly, without a touch event.
        playButton.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
        // measureAndLayoutForTest forces the pending layout so the semantics tree reflects the
        // recomposed state. The idles before and after let posted work run.
        root.measureAndLayoutForTest()
        ShadowLooper.idleMainLooper()

        assertEquals(ShadowVideoView.START, video.currentVideoState)
        // The play button goes away while the video plays.
        assertNull(clickable(root.semanticsOwner.unmergedRootSemanticsNode))
    }
}
