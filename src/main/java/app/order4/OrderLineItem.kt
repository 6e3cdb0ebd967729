/*
 * List row that renders one order line. bind sets the product name and text style, loads the image
 * and the quantity badge, and sets or clears the click handler. isSameAs matches rows only by
 * product id, so rows for the same product count as the same item.
 */
package app.order4

import android.view.View
import app.binding.adapter.ViewBindingAdapter
import app.bindings.ItemOrderLineBinding
import app.list.ListItem
import app.textselection.ImageLoader
import eu.telmetix.shop.R

data class OrderLineItem(
        val viewState: OrderLineViewState,
        val onProductClicked: ((String) -> Unit)?
) : ViewBindingAdapter<ItemOrderLineBinding>() {

    override fun getLayout(): Int = R.layout.item_order_line

    override fun isSameAs(other: ListItem) = other is OrderLineItem
            && viewState.productId == other.viewState.productId

    override fun bind(binding: ItemOrderLineBinding, position: Int) {
        binding.viewProductText.text = viewState.productName
        // The primary flag picks the link style, and any other value picks the plain emphasis
        // style.
        if (viewState.isProductTitleColorPrimary) {
            binding.viewProductText.setTextAppearance(R.style.Body_Emphasis_Link)
        } else {
            binding.viewProductText.setTextAppearance(R.style.Body_Emphasis)
        }

        // Without an image state, no image is loaded and the quantity badge stays hidden.
        binding.viewGroupQuantityItem.visibility = View.GONE
        viewState.imageViewState?.let {
            // A high-res URL is loaded with the low-res URL as its second source. When the
            // high-res URL is null, loading falls back to imageId.
            it.highResUrl?.let { url ->
                ImageLoader.loadImage(
                    binding.viewProductImage,
                    url,
                    it.lowResUrl
                )
            } ?: ImageLoader.loadImageId(binding.viewProductImage, it.imageId)

            // The badge appears only for a quantity above 1. Null or 1 leave it hidden, while 3
            // shows "3".
            viewState.quantity?.takeIf { quantity -> quantity > 1 }?.let { quantity ->
                binding.viewGroupQuantityItem.visibility = View.VISIBLE
                binding.quantityText.text = quantity.toString()
            }
        }

        // The else branch removes any listener set by an earlier bind and marks the row
        // non-clickable, so the view does not keep an old handler.
        if (onProductClicked != null) {
            binding.itemLayout.setOnClickListener(OrderLineClickListener(this))
        } else {
            binding.itemLayout.setOnClickListener(null)
            binding.itemLayout.isClickable = false
        }
    }

    override fun createBinding(view: View): ItemOrderLineBinding {
        return ItemOrderLineBinding.bind(view)
    }
}
