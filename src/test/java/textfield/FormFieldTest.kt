/*
 * Renders FormField in a Robolectric activity and reads the Compose semantics tree to check labels
 * and what onInputChanged receives. The first test expects an optional field to show its
 * placeholder and an optional label, to report nothing when first composed, and to report typed
 * text with finished false. The second composes a filled field and an empty one in a column and
 * moves focus from the first to the second. It expects one report: the first field's value with
 * finished true once it loses focus.
 */
package textfield

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import eu.telmetix.shop.R
import formfield.FormFieldState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class FormFieldTest {
    @Test
    fun anOptionalFieldShowsItsLabelAndReportsTypingAsUnfinished() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val inputs = mutableListOf<Pair<String, Boolean>>()

        activity.setContent {
            FormField(
                state = FormFieldState(
                    value = "",
                    fieldState = FieldState.DEFAULT,
                    placeholder = R.string.fill_in_email_address,
                    isOptional = true,
                    isSingleLine = true,
                ),
                onInputChanged = { value, finished -> inputs += value to finished },
                onClick = {},
                keyboardOptions = KeyboardOptions.Default,
                minHeight = 40.dp,
            )
        }
        ShadowLooper.idleMainLooper()

        val nodes = allNodes(composeRoot(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode)
        // Gathers every Text entry of every node, whichever node holds it.
        val texts = nodes.flatMap { node -> node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }
        // containsAll ignores order and any extra texts.
        assertTrue(texts.containsAll(listOf("Fill in email address", "Form field optional")))

        // A field that was never focused reports no finished edit.
        assertEquals(emptyList<Pair<String, Boolean>>(), inputs)
        // Exactly one node offers SetText; invoking it stands in for typing.
        nodes.single { it.config.contains(SemanticsActions.SetText) }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("jan@example.com"))
        ShadowLooper.idleMainLooper()

        // Typing reports the new value with finished false.
        assertEquals(listOf("jan@example.com" to false), inputs)
    }

    @Test
    fun leavingAFocusedFieldReportsItsValueAsFinished() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val inputs = mutableListOf<Pair<String, Boolean>>()

        activity.setContent {
            Column {
                listOf("jan@example.com", "").forEach { value ->
                    FormField(
                        state = FormFieldState(value, FieldState.DEFAULT, null, false, true),
                        onInputChanged = { input, finished -> inputs += input to finished },
                        onClick = {},
                        keyboardOptions = KeyboardOptions.Default,
                        minHeight = 40.dp,
                    )
                }
            }
        }
        ShadowLooper.idleMainLooper()
        // Keeps only the nodes that can take focus, in tree order, which is the column order here.
        val fields = allNodes(composeRoot(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode)
            .filter { it.config.contains(SemanticsActions.RequestFocus) }

        // Idling after each request lets the focus change run. Focusing the second field takes
        // focus from the first.
        fields.forEach {
            it.config[SemanticsActions.RequestFocus].action!!.invoke()
            ShadowLooper.idleMainLooper()
        }

        // Only the first field lost focus, so it alone reports, with finished true. The second
        // field still has focus.
        assertEquals(listOf("jan@example.com" to true), inputs)
    }

    /**
     * The sequence stops the search at the first match instead of walking every child.
     */
    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { composeRoot(view.getChildAt(it)) }.firstOrNull()
        else -> null
    }

    /**
     * Lists the node and all its descendants depth-first, root first.
     */
    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }
}
