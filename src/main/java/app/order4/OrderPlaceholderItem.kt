/*
 * Placeholder row that only inflates and binds item_order_placeholder. bind sets no data, so every
 * instance looks the same.
 */
package app.order4

import android.view.View
import app.binding.adapter.ViewBindingAdapter
import app.bindings.ItemOrderPlaceholderBinding
import eu.telmetix.shop.R

class OrderPlaceholderItem : ViewBindingAdapter<ItemOrderPlaceholderBinding>() {

    override fun getLayout(): Int = R.layout.item_order_placeholder

    override fun bind(binding: ItemOrderPlaceholderBinding, position: Int) {
        // Nothing to do
    }

    override fun createBinding(view: View): ItemOrderPlaceholderBinding {
        return ItemOrderPlaceholderBinding.bind(view)
    }
}
