package eu.telmetix.shop.presentation.product.accessories

import accessories.AccessoryVisualEntrance
import android.view.View
import app.binding3.VisualEntranceCardBinding
import app.ui.confetti.setOnClick
import eu.telmetix.designsystem.molecules.visualentrancecard.VisualEntranceCard
import eu.telmetix.shop.R

data class AccessoryGroupItem(
    val viewState: AccessoryVisualEntrance,
    val intents: xi1.a_2<ItemClicked>?,
) : ms.a_2<VisualEntranceCardBinding>() {

    override fun i(): Int = R.layout.item_accessory

    override fun l(other: ls.g_2<*>): Boolean {
        // Identity is keyed on the title alone, so two groups with the same title are treated as
        // the same list item even when other fields differ.
        val areTheSameItem = other is AccessoryGroupItem
                && viewState.title == other.viewState.title
        return areTheSameItem
    }

    override fun n(binding: VisualEntranceCardBinding, position: Int) {
        binding.card.bindState(
            VisualEntranceCard.CardViewState(
                id = viewState.id,
                title = viewState.title,
                imageUrl = viewState.imageUrl,
                additionalText = viewState.additionalText
            )
        )

        // A null relay leaves the card without a click handler.
        if (intents != null) {
            binding.card.setOnClick {
                // Emits this item, so the receiver can read the exact view state that was bound.
                intents.accept(ItemClicked(this))
            }
        }
    }

    override fun q(view: View): VisualEntranceCardBinding = VisualEntranceCardBinding.bind(view)

    data class ItemClicked(val item: AccessoryGroupItem)
}
