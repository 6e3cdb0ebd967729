/*
 * Shows the notification permission dialog in a Robolectric activity, then finds its Compose root
 * inside the dialog window. It walks the semantics tree to check that the title, description and
 * both button texts are present. Pressing the confirm button through its semantics click action
 * must call the confirm callback once and must not call the cancel callback. The helpers find the
 * first Compose root in a view hierarchy depth first and flatten a semantics subtree in pre-order.
 */
package app.ui.dialog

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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class NotificationPermissionDialogTest {
    @Test
    fun theDialogShowsItsTextsAndConfirmingCallsBack() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var confirmed = 0
        var cancelled = 0

        activity.setContent {
            NotificationPermissionDialog(
                onAllowNotificationsConfirm = { confirmed++ },
                onAllowNotificationsCancel = { cancelled++ },
            )
        }
        ShadowLooper.idleMainLooper()

        // The dialog has its own window and is not under the activity's decor view, so it is taken
        // from Robolectric's latest shown dialog.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val nodes = allNodes(composeRoot(dialog.window!!.decorView)!!.semanticsOwner.rootSemanticsNode)
        val texts = nodes.flatMap { node -> node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }
        assertTrue(texts.containsAll(listOf("Notification dialog", "Notification dialog description")))

        // single fails if no clickable node carries the positive text, or if more than one does.
        val confirmButton = nodes.single { node ->
            node.config.contains(SemanticsActions.OnClick) &&
                node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == "Notification dialog positive" }
        }
        // Invoking the semantics click action runs the button's onClick without touch input. The
        // looper idle then lets any posted work finish before the counters are checked.
        confirmButton.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()

        assertEquals(1, confirmed)
        assertEquals(0, cancelled)
        // texts was collected before the click, so this checks that the negative label was shown
        // together with the others.
        assertTrue(texts.contains("Notification dialog negative"))
    }

    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { composeRoot(view.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }
}
