/*
 * Binds one store's view state to an item_physical_store row. createBinding wraps the inflated
 * view, and bindViewHolder fills in the title, address, XXL label, distance and opening status,
 * hiding each optional part when its value is absent.
 */
package eu.telmetix.shop.presentation.gartatec.stores

import android.view.View
import app.binding.adapter.ViewBindingAdapter
import databinding.ItemPhysicalStoreBinding
import eu.telmetix.shop.R
import viewextensions.setVisible

/**
 * An Adapter Delegate for binding a Physical Store to its view.
 *
 * @param storeViewState the [StoreOverviewViewState.StoreViewState] to bind.
 */
internal class PhysicalStoreAdapterDelegate(
    private val storeViewState: StoreOverviewViewState.StoreViewState
) : ViewBindingAdapter<ItemPhysicalStoreBinding>() {

    override fun getLayout(): Int =
        R.layout.item_physical_store

    override fun ItemPhysicalStoreBinding.bindViewHolder(position: Int) {
        pickUpOnAppointmentMessage.setVisible(false)
        title.text = storeViewState.name
        address.text = storeViewState.address
        xxlLabel.setVisible(storeViewState.isXXL)

        // Visibility follows whether a distance exists, and the text is written only when it is
        // non-null.
        distance.setVisible(storeViewState.distance != null)
        storeViewState.distance?.let { distance.text = it }

        // With no opening status the view is set GONE so it takes no space; otherwise it is made
        // visible and given OpeningStatusText for that status.
        storeViewState.storeCurrentOpeningStatusTextViewState?.let { status ->
            openingHours.visibility = View.VISIBLE
            openingHours.setContent { OpeningStatusText(status) }
        } ?: run {
            openingHours.visibility = View.GONE
        }
    }

    override fun createBinding(view: View): ItemPhysicalStoreBinding = ItemPhysicalStoreBinding.bind(view)
}
