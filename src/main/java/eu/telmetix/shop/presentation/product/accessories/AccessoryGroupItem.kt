/*
 * Represents one accessory group card. Binding copies the group's id, title, image URL and count
 * text into the card's state and, when a relay is given, reports taps as ItemClicked carrying this
 * item. AccessoriesView passes in its itemClicks relay and reads item.viewState back to build the
 * click intent.
 */
package eu.telmetix.shop.presentation.product.accessories

import accessories.AccessoryVisualEntrance
import android.view.View
import app.binding3.VisualEntranceCardBinding
import com.jakewharton.rxrelay3.PublishRelay
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import app.ui.confetti.setOnClick
import eu.telmetix.designsystem.molecules.visualentrancecard.VisualEntranceCard
import eu.telmetix.shop.R

data class AccessoryGroupItem(
    val viewState: AccessoryVisualEntrance,
    val intents: PublishRelay<ItemClicked>?,
) : BindableItem<VisualEntranceCardBinding>() {

    override fun getLayout(): Int = R.layout.item_accessory

    /**
     * Rows are matched by title alone, so groups that share a title count as the same row when
     * Groupie diffs the list.
     */
    override fun isSameAs(other: Item<*>): Boolean {
        val areTheSameItem = other is AccessoryGroupItem
                && viewState.title == other.viewState.title
        return areTheSameItem
    }

    override fun bind(binding: VisualEntranceCardBinding, position: Int) {
        binding.card.setCardState(
            VisualEntranceCard.ViewState(
                id = viewState.id,
                title = viewState.title,
                imageUrl = viewState.imageUrl,
                additionalText = viewState.additionalText
            )
        )

        // With no relay, no tap handler is installed here.
        if (intents != null) {
            binding.card.setOnClick {
                intents.accept(ItemClicked(this))
            }
        }
    }

    /**
     * The cast requires item_accessory's root view to be a VisualEntranceCard, and it throws
     * ClassCastException otherwise.
     */
    override fun initializeViewBinding(view: View): VisualEntranceCardBinding =
        VisualEntranceCardBinding(view as VisualEntranceCard)

    data class ItemClicked(val item: AccessoryGroupItem)
}
