/*
 * Groupie item for one cell of a short thumbnail strip on a product summary. It shows the media's
 * low-resolution image and video marker, and when quantityMore is set it also shows an overlay
 * with the count of further images. A click publishes a ThumbnailClicked event carrying the
 * product id, the cell position, the product name, the full media list and whether this cell is
 * the overflow tile. Selection changes arrive as payload 1 through getChangePayload.
 */
package app.priberel

import android.view.View
import app.bindings.ItemProductShortThumbnailBinding
import images.loadImage as load
import app.ui.confetti.setVisible
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.product.imagegallery.ImageGalleryView
import com.jakewharton.rxrelay3.PublishRelay

data class ThumbnailShortItem(
    private val productId: String,
    private val viewState: MediaViewState,
    private val productName: String,
    private val mediasViewState: ArrayList<MediaViewState>,
    private val quantityMore: Int?,
    private val amountThumbnails: Int,
    private val summaryItemIntents: PublishRelay<ImageGalleryView.ImageGalleryEvent>
) : BindableItem<ItemProductShortThumbnailBinding>() {

    override fun getLayout() = R.layout.item_product_short_thumbnail

    override fun isSameAs(other: Item<*>): Boolean =
        other is ThumbnailShortItem && viewState.thumbnailId == other.viewState.thumbnailId


    override fun bind(binding: ItemProductShortThumbnailBinding, position: Int) {
        with(binding) {
            viewPlayVideo.setVisible(viewState.isVideo)
            imageViewThumbnail.load(viewState.imageViewState.lowResUrl)

            container.background = root.context.getDrawable(
                if (container.isSelected) R.drawable.bg_thumbnail_border_selected else R.drawable.bg_thumbnail_border
            )
            // The selection flag is set from the view state after the background is chosen from
            // the current selected state of the container.
            container.isSelected = viewState.isSelected
            viewTextCount.setVisible(quantityMore != null)
            quantityMore?.let {
                // An overflow tile is always shown as not selected, even when its media is the
                // selected one.
                container.isSelected = false
                viewTextCount.text = viewTextCount.context.getString(
                    R.string.image_gallery_more_images_overlay_count, it
                )
            }

            container.setOnClickListener {
                // position is captured when the cell is bound, and mediasViewState is passed whole
                // so the receiver can open the full gallery.
                summaryItemIntents.accept(
                    ImageGalleryView.ImageGalleryEvent.ThumbnailClicked(
                        productId, position, productName, mediasViewState, quantityMore != null
                    )
                )
            }


        }
    }

    // Payload 1 marks a change of the selection state
    override fun getChangePayload(other: Item<*>): Any? {
        val otherItem = other as? ThumbnailShortItem
        return when {
            otherItem == null -> null
            // Only a selection difference yields payload 1; otherwise null.
            viewState.isSelected != otherItem.viewState.isSelected -> 1
            else -> null
        }
    }

    override fun bind(
        binding: ItemProductShortThumbnailBinding,
        position: Int,
        payloads: List<Any>
    ) {
        if (payloads.isNotEmpty()) {
            payloads.forEach { payload ->
                when (payload) {
                    // Payload 1 only updates the selection flag; the full bind after this block
                    // redraws the rest of the cell.
                    1 -> binding.container.isSelected = viewState.isSelected
                }
            }
        } else {
            bind(binding, position)
        }
        bind(binding, position)
    }

    override fun initializeViewBinding(view: View): ItemProductShortThumbnailBinding =
        ItemProductShortThumbnailBinding.bind(view)
}
