/*
 * Checks the TextField composable through its semantics tree in a Robolectric activity. It checks
 * that label, placeholder and hint are shown, that setting text through SetText updates the test's
 * state and hides the placeholder, and that clicking the label node runs leadingAction. Helpers
 * find the Compose root view and flatten its semantics nodes.
 */
package app.textfield

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class TextFieldTest {
    @Test
    fun typingReplacesThePlaceholderAndTappingTheLabelRunsItsAction() {
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The test owns the value, and onValueChange writes back to it, so the field only shows
        // new text after that write.
        val value = mutableStateOf("")
        var labelTaps = 0

        activity.setContent {
            TextField(
                value = value.value,
                onValueChange = { value.value = it },
                colors = TextFieldColors.DefaultColors,
                label = "Postal code",
                placeholder = "1234 AB",
                hint = "We deliver to this address",
                leadingAction = { labelTaps++ },
                onFocusChange = {},
            )
        }
        // Idling the main looper lets composition run before the semantics are read.
        ShadowLooper.idleMainLooper()

        assertTrue(texts().containsAll(listOf("Postal code", "1234 AB", "We deliver to this address")))

        // single throws unless exactly one node supports SetText.
        val field = nodes().single { it.config.contains(SemanticsActions.SetText) }
        // SetText goes through onValueChange; the second idle recomposes the field with the new
        // value.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("5611 AZ"))
        ShadowLooper.idleMainLooper()

        assertEquals("5611 AZ", value.value)
        assertEquals("5611 AZ", nodes().single { it.config.contains(SemanticsActions.SetText) }.config[SemanticsProperties.EditableText].text)
        // Once the value is not empty, the placeholder text is no longer in the tree.
        assertFalse(texts().contains("1234 AB"))

        // The label node is the one clickable node whose own Text includes "Postal code", and
        // invoking its OnClick should call leadingAction once.
        nodes().single { node -> node.config.contains(SemanticsActions.OnClick) && texts(node).contains("Postal code") }
            .config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, labelTaps)
    }

    /**
     * Set at the start of the test. The helpers read it, so calling them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activity: ComponentActivity

    private fun nodes(): List<SemanticsNode> =
        allNodes(composeRoot(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode)

    private fun texts(): List<String> = nodes().flatMap { texts(it) }

    /**
     * Nodes without a Text property contribute nothing.
     */
    private fun texts(node: SemanticsNode): List<String> = node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text }

    /**
     * Depth-first search of the view tree for the first view that is a ViewRootForTest, or null if
     * there is none.
     */
    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { composeRoot(view.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    /**
     * Lists each node before its children, recursively.
     */
    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }
}
