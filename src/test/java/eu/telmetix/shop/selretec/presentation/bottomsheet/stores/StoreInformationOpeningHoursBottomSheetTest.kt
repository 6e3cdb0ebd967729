/*
 * Shows the store opening hours sheet with two weeks passed through its navigation action and
 * checks the texts its Compose tree exposes in order. The host activity gives the sheet its view
 * model factory on injection; the sheet then renders a section title, and for each week a header
 * formatted from the week's start and end, followed by each day's name and hours. An open day
 * formats its opening and closing times into one string; a closed day uses its own string instead.
 */
package eu.telmetix.shop.selretec.presentation.bottomsheet.stores

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import app.openinghours.OpeningHoursWeekListViewState
import app.openinghours3.OpeningHoursListViewState
import app.openinghours3.OpeningHoursListViewState.OpeningHour
import app.selretec.navigation.ActionSelreTecFragmentToStoreInformationOpeningHoursBottomSheet
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import eu.telmetix.shop.R
import eu.telmetix.shop.selretec.presentation.model.store.OpeningHoursBottomSheetViewData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class StoreInformationOpeningHoursBottomSheetTest {

    /** Injects the sheet as the app's injector does: the factory that has no dependencies. */
    class HostActivity : AppCompatActivity(), HasAndroidInjector {
        override fun androidInjector() = AndroidInjector<Any> {
            (it as StoreInformationOpeningHoursBottomSheet).viewModelFactory = OpeningHoursFactory()
        }
    }

    /**
     * Builds a week with one emphasized day and a fixed end label, so each week's header differs
     * only by its start.
     */
    private fun week(start: String, day: String, hours: OpeningHour) = OpeningHoursWeekListViewState(
        OpeningHoursListViewState(listOf(OpeningHoursListViewState.Day(day, hours, isEmphasized = true))), start, "end",
    )

    @Test
    fun theSheetShowsThisWeekThenNextWeekFromItsNavigationArguments() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val data = OpeningHoursBottomSheetViewData(
            week("14-12", "Monday", OpeningHour.Open("09:00", "18:00")),
            week("21-12", "Tuesday", OpeningHour.Closed),
        )
        val sheet = StoreInformationOpeningHoursBottomSheet()
        // Passed as the navigation bundle, as the sheet gets it in the app.
        sheet.arguments = ActionSelreTecFragmentToStoreInformationOpeningHoursBottomSheet(data).arguments
        sheet.show(activity.supportFragmentManager, null)
        activity.supportFragmentManager.executePendingTransactions()
        // Commits the show at once and lets the sheet compose before its tree is read.
        ShadowLooper.idleMainLooper()

        val texts = all(composeRoot(sheet.requireView())!!.semanticsOwner.rootSemanticsNode).flatMap { node ->
            node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text }
        }
        val res = activity.resources
        // For example, the first week renders its header from "14-12" and "end", then "Monday",
        // then the hours string with "09:00" and "18:00"; the second week ends with the closed
        // string.
        assertEquals(
            listOf(
                res.getString(R.string.hemingway_store_opening_hours_section_title),
                res.getString(R.string.physical_store_detail_opening_hours, "14-12", "end"),
                "Monday", res.getString(R.string.stores_information_opening_hours, "09:00", "18:00"),
                res.getString(R.string.physical_store_detail_opening_hours, "21-12", "end"),
                "Tuesday", res.getString(R.string.stores_information_closed),
            ),
            texts,
        )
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
