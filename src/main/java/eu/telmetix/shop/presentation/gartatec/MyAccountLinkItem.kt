/*
 * Adapter for one my-account row: createBinding resolves the row's five child views, and bind
 * fills them from an ItemUiModel. The row shows either an arrow or an external link icon, shows a
 * new label when the model is highlighted, and sends clicks to a MyAccountClickListener built from
 * this adapter. ItemClickAction.ItemClicked pairs a selection with its index.
 */
package eu.telmetix.shop.presentation.gartatec

import app.binding.adapter.ViewBindingAdapter
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import bindings.ItemMyAccountBinding
import eu.telmetix.shop.R
import provider.Provider
import util.ViewFinder
import wiring.MyAccountClickListener

class MyAccountLinkItem(
    val model: MyAccountUiModel.ItemUiModel,
    val onItemClick: Provider<ItemClickAction>
) : ViewBindingAdapter<ItemMyAccountBinding>() {

    override fun getLayout(): Int = R.layout.item_my_telmetix

    override fun bind(binding: ItemMyAccountBinding, position: Int) {
        // model.index is used as the string resource id for the title; getString throws
        // Resources.NotFoundException when no such string exists.
        binding.title.text = binding.root.resources.getString(model.index)
        // Only the rate-our-app item swaps the arrow for an external link icon
        binding.arrow.isVisible =
            (model.item as? MyAccountItemSelection.MainItemId)?.item != TelmetixItem.RATE_OUR_APP
        // The two flags always take opposite values. For example, for a SubItemId the safe cast
        // above gives null, and null differs from RATE_OUR_APP, so the arrow shows and the
        // external link hides.
        binding.externalLink.isVisible = model.item is MyAccountItemSelection.MainItemId &&
            model.item.item == TelmetixItem.RATE_OUR_APP
        binding.newLabel.isVisible = model.highlighted
        // setOnClickListener replaces any listener from an earlier bind of the same view.
        binding.root.setOnClickListener(MyAccountClickListener(this))
    }

    override fun createBinding(view: View): ItemMyAccountBinding {
        // missingId moves ahead of each lookup, so a failure names the first absent view in the
        // order arrow, externalLink, title, newLabel, divider.
        var missingId = R.id.arrow
        val arrow = ViewFinder.findChildViewById(view, R.id.arrow) as ImageView?
        if (arrow != null) {
            missingId = R.id.externalLink
            val externalLink = ViewFinder.findChildViewById(view, R.id.externalLink) as ImageView?
            if (externalLink != null) {
                // The title is found under the id item_my_telmetix_header, the same id the header
                // row uses for its label.
                missingId = R.id.item_my_telmetix_header
                val title = ViewFinder.findChildViewById(view, R.id.item_my_telmetix_header) as TextView?
                if (title != null) {
                    missingId = R.id.new_label
                    val newLabel = ViewFinder.findChildViewById(view, R.id.new_label) as TextView?
                    if (newLabel != null) {
                        missingId = R.id.view_divider
                        val divider: View? = ViewFinder.findChildViewById(view, R.id.view_divider)
                        if (divider != null) {
                            return ItemMyAccountBinding(
                                view as ConstraintLayout,
                                arrow,
                                externalLink,
                                title,
                                newLabel,
                                divider
                            )
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    sealed class ItemClickAction {
        data class ItemClicked(val item: MyAccountItemSelection, val index: Int) : ItemClickAction() {
            override fun toString() = "ItemClicked(id=$item, index=$index)"
        }
    }
}
