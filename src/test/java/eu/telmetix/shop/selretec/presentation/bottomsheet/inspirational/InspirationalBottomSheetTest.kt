/*
 * Shows the inspirational sheet with arguments built by its navigation action and checks, in
 * order, the texts its Compose tree exposes: title, description and the call to action's label.
 * The host activity hands the sheet its view model factory when the sheet asks to be injected, so
 * the view model reads the data straight from those arguments. The CTA's id and link are passed in
 * but never appear among the texts.
 */
package eu.telmetix.shop.selretec.presentation.bottomsheet.inspirational

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import app.article.block.SiteMapCtaViewData
import app.selretec.navigation.ActionSelreTecFragmentToInspirationalBottomsheet
import app.ui.state2.TextViewState
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import eu.telmetix.shop.selretec.presentation.model.InspirationalSheetViewData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class InspirationalBottomSheetTest {

    /** Injects the sheet as the app's injector does: the factory that has no dependencies. */
    class HostActivity : AppCompatActivity(), HasAndroidInjector {
        /**
         * The cast assumes the sheet is the only thing injected through this activity; anything
         * else would throw.
         */
        override fun androidInjector() = AndroidInjector<Any> {
            (it as InspirationalBottomSheet).viewModelFactory = InspirationalFactory()
        }
    }

    @Test
    fun theSheetShowsTitleDescriptionAndTheCallToActionFromItsArguments() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val data = InspirationalSheetViewData(
            TextViewState.StringState("Get inspired"),
            TextViewState.StringState("Ideas for your home"),
            SiteMapCtaViewData("a1", "Read more", "/inspiration", SiteMapCtaViewData.Style.REGULAR),
        )
        val sheet = InspirationalBottomSheet()
        // The action's arguments are the bundle navigation would pass, so the sheet reads the data
        // as it does in the app.
        sheet.arguments = ActionSelreTecFragmentToInspirationalBottomsheet(data).arguments
        sheet.show(activity.supportFragmentManager, null)
        activity.supportFragmentManager.executePendingTransactions()
        // Commits the show at once and lets the sheet compose before its tree is read.
        ShadowLooper.idleMainLooper()

        val texts = all(composeRoot(sheet.requireView())!!.semanticsOwner.rootSemanticsNode).flatMap { node ->
            node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text }
        }
        // Three texts in pre-order: title, description, then the CTA's label.
        assertEquals(listOf("Get inspired", "Ideas for your home", "Read more"), texts)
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
