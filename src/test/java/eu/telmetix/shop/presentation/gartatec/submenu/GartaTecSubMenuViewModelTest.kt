/*
 * Writes a submenu view state with one row into an Android parcel, rewinds the parcel and reads it
 * back through CREATOR. It checks that the main menu item, the row's selection and its badge count
 * survive the round trip.
 */
package eu.telmetix.shop.presentation.gartatec.submenu

import android.os.Parcel
import app.gartatec.wiring.SettingsSection
import eu.telmetix.shop.presentation.gartatec.MyAccountItemSelection
import eu.telmetix.shop.presentation.gartatec.MyAccountUiModel
import eu.telmetix.shop.presentation.gartatec.TelmetixItem
import gartatec.submenu.GartaTecSubMenuViewState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GartaTecSubMenuViewModelTest {

    @Test
    fun viewStateSurvivesParcelWithItsRows() {
        val state = GartaTecSubMenuViewState(
            TelmetixItem.STORES,
            listOf(MyAccountUiModel.ItemUiModel(MyAccountItemSelection.SubItemId(SettingsSection.IN_STORE), 7, false, 2)),
        )
        val parcel = Parcel.obtain()
        state.writeToParcel(parcel, 0)
        // Reading starts at the current position, which is at the end after writing; rewinding to
        // 0 reads from the start.
        parcel.setDataPosition(0)

        val read = GartaTecSubMenuViewState.CREATOR.createFromParcel(parcel)

        assertEquals(TelmetixItem.STORES, read.mainMenuItem)
        // single() also checks that exactly one row came back.
        val row = read.subItemsViewState!!.single() as MyAccountUiModel.ItemUiModel
        assertEquals(MyAccountItemSelection.SubItemId(SettingsSection.IN_STORE), row.item)
        assertEquals(2, row.badgeCount)
    }
}
