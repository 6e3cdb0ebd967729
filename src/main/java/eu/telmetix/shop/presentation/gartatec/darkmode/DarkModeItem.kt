/*
 * A list row for one theme option. It shows the option's label, shows a selection mark when the
 * option is selected, and when tapped pushes an ItemClicked carrying the option's id into the
 * shared relay.
 */
package eu.telmetix.shop.presentation.gartatec.darkmode

import android.view.View
import com.jakewharton.rxrelay2.PublishRelay
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.databinding.ItemDarkModeBinding
import app.ui.confetti.setOnClick
import extensions.setVisible
import app.gartatec.DarkModeOption

class DarkModeItem(val item: DarkModeOption, private val itemClicks: PublishRelay<DarkModeItemAction>) :
    BindableItem<ItemDarkModeBinding>() {

    override fun bind(
        viewBinding: ItemDarkModeBinding,
        position: Int
    ) = with(viewBinding) {
        viewDarkModeName.text = item.label
        viewItemSelected.setVisible(item.selected)
        root.setOnClick { itemClicks.accept(DarkModeItemAction.ItemClicked(id = item.id)) }
    }

    override fun initializeViewBinding(view: View) = ItemDarkModeBinding.bind(view)
    override fun getLayout() = R.layout.item_dark_mode
    /**
     * Rows are matched by option id, so after a selection change the adapter's diff treats the old
     * and new rows for an option as the same row.
     */
    override fun isSameAs(other: Item<*>) = other is DarkModeItem && item.id == other.item.id
}
