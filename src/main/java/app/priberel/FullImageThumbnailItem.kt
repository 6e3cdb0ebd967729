/*
 * Groupie item that binds one MediaViewState into a thumbnail cell, showing its low-resolution
 * image, a play marker for videos and a border drawable chosen by the selection flag. A click
 * hands the whole view state to onThumbnailClicked. Items with the same thumbnailId count as the
 * same entry, and a change in isSelected alone is signalled with payload 1 so the partial bind
 * path runs.
 */
package app.priberel

import android.view.View
import app.bindings.ItemProductThumbnailBinding
import app.textselection.load
import app.ui.confetti.setVisible
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import eu.telmetix.shop.R

data class FullImageThumbnailItem(
    private val viewState: MediaViewState,
    private val onThumbnailClicked: ThumbnailClickListener,
) : BindableItem<ItemProductThumbnailBinding>() {
    override fun getLayout() = R.layout.item_product_thumbnail

    /**
     * Identity rests only on thumbnailId, so a selection change updates the existing cell instead
     * of replacing it.
     */
    override fun isSameAs(other: Item<*>): Boolean =
        other is FullImageThumbnailItem && viewState.thumbnailId == other.viewState.thumbnailId

    override fun bind(binding: ItemProductThumbnailBinding, position: Int) {
        with(binding) {
            viewPlayVideo.setVisible(viewState.isVideo)
            imageViewThumbnail.load(viewState.imageViewState.lowResUrl)
            container.isSelected = viewState.isSelected
            container.background = root.context.getDrawable(
                if (container.isSelected) R.drawable.bg_thumbnail_border_selected else R.drawable.bg_thumbnail_border
            )
            container.setOnClickListener { onThumbnailClicked(viewState) }
        }
    }

    // Payload 1 marks a change of the selection state
    override fun getChangePayload(other: Item<*>): Any? {
        val otherItem = other as? FullImageThumbnailItem
        return when {
            otherItem == null -> null
            // Example: the old state has isSelected false and the new one true, so this returns 1;
            // any other difference returns null.
            viewState.isSelected != otherItem.viewState.isSelected -> 1
            else -> null
        }
    }

    override fun bind(binding: ItemProductThumbnailBinding, position: Int, payloads: List<Any>) {
        if (payloads.isNotEmpty()) {
            payloads.forEach { payload ->
                when (payload) {
                    // Payloads other than 1 are ignored here.
                    1 -> binding.container.isSelected = viewState.isSelected
                }
            }
        }
        // The full bind runs after any payload handling, so the border drawable is also reapplied
        // from the updated selection.
        bind(binding, position)
    }

    override fun initializeViewBinding(view: View): ItemProductThumbnailBinding =
        ItemProductThumbnailBinding.bind(view)

}
