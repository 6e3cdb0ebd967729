package eu.telmetix.shop.presentation.gartatec.submenu

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.gartatec.wiring.SettingsSection
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.gartatec.MyAccountItemSelection
import eu.telmetix.shop.presentation.gartatec.MyAccountUiModel
import org.robolectric.Shadows.shadowOf

/** The sections of the sub menu's rows, in their order. */
internal val GartaTecSubMenuFragment.sections: List<SettingsSection>
    get() = currentViewState.subItemsViewState!!
        .map { ((it as MyAccountUiModel.ItemUiModel).item as MyAccountItemSelection.SubItemId).subItemId }

/** Taps the row of [section], as the user does. */
internal fun GartaTecSubMenuFragment.tap(section: SettingsSection) {
    val rows = requireView().requireViewById<RecyclerView>(R.id.list)
    rows.measure(0, 0)
    rows.layout(0, 0, 1080, 4000)
    rows.getChildAt(sections.indexOf(section)).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}
