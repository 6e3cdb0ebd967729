package eu.telmetix.shop.presentation.gartatec

import actions.ActionRelay
import android.view.View
import androidx.core.view.isVisible
import app.gartatec.wiring.SettingsSection
import bindings.ItemMyAccountBinding
import com.xwray.groupie.viewbinding.BindableItem
import eu.telmetix.shop.R

/**
 * A sub menu's link row, as `submenu/GartaTecSubMenuFragment.kt` lists them: the title of its
 * model, the new label while highlighted; a tap relays its section.
 */
class GartaTecLinkItem(
    val model: MyAccountUiModel.ItemUiModel,
    private val clickActions: ActionRelay<ItemClickAction>,
) : BindableItem<ItemMyAccountBinding>() {

    override fun getLayout(): Int = R.layout.item_my_telmetix

    override fun initializeViewBinding(view: View): ItemMyAccountBinding = ItemMyAccountBinding.bind(view)

    override fun bind(viewBinding: ItemMyAccountBinding, position: Int) = with(viewBinding) {
        // As MyAccountLinkItem: the model's index is the title's string resource.
        title.text = root.resources.getString(model.index)
        externalLink.isVisible = false
        newLabel.isVisible = model.highlighted
        root.setOnClickListener {
            (model.item as? MyAccountItemSelection.SubItemId)?.let { clickActions.accept(ItemClickAction.ItemClicked(it.subItemId)) }
        }
    }

    sealed class ItemClickAction {
        data class ItemClicked(val item: SettingsSection) : ItemClickAction()
    }
}
