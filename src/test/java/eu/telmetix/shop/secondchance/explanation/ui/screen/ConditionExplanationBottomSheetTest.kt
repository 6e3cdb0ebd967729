/*
 * Shows the condition explanation sheet in a bare host activity and checks the texts its Compose
 * tree exposes: the description title, then the first two entries of the new, signs of wear and
 * visibly damaged arrays, in that order. The text is gathered from every semantics node in
 * pre-order, so the assertion also fixes the order in which the sheet draws them.
 */
package eu.telmetix.shop.secondchance.explanation.ui.screen

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ConditionExplanationBottomSheetTest {

    /** The sheet takes nothing from injection; its host answers the injector lookup. */
    class HostActivity : AppCompatActivity(), HasAndroidInjector {
        /**
         * An injector that injects nothing.
         */
        override fun androidInjector() = AndroidInjector<Any> { }
    }

    @Test
    fun theSheetShowsTheTitleThenEachConditionsLabelAndText() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val sheet = ConditionExplanationBottomSheet()
        sheet.show(activity.supportFragmentManager, null)
        // Commits the show transaction at once; idling the looper then lets the sheet compose.
        activity.supportFragmentManager.executePendingTransactions()
        ShadowLooper.idleMainLooper()

        // Each node may hold several texts; nodes without the Text property contribute nothing.
        val texts = all(composeRoot(sheet.requireView())!!.semanticsOwner.rootSemanticsNode).flatMap { node ->
            node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text }
        }
        val res = activity.resources
        val conditions = listOf(
            eu.telmetix.shop.R.array.second_chance_new_condition_content,
            eu.telmetix.shop.R.array.second_chance_signs_of_wear_content,
            eu.telmetix.shop.R.array.second_chance_visibly_damaged_content,
        ).flatMap { res.getStringArray(it).take(2) }
        assertEquals(listOf(res.getString(eu.telmetix.shop.R.string.second_chance_conditions_description_title)) + conditions, texts)
    }

    /**
     * Pre-order: each node before its children.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)

    /**
     * Depth-first search for the first Compose root under the sheet's view.
     */
    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }
}
