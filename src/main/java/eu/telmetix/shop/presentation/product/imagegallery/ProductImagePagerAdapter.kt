/*
 * Pager adapter that inflates one page per media item, loads its high- and low-resolution image,
 * shows a play marker for videos and emits FullScreenGalleryInvoked with the page position on tap.
 */
package eu.telmetix.shop.presentation.product.imagegallery

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import databinding.ItemProductImageBinding
import extensions.setVisible
import app.priberel.MediaViewState
import images.loadResponsiveImage
import kotlinx.parcelize.Parcelize
import com.jakewharton.rxrelay3.PublishRelay

class ProductImagePagerAdapter(
    private val state: ProductSummaryImagesViewState,
    private val events: PublishRelay<ImageGalleryView.ImageGalleryEvent>
) : PagerAdapter() {

    override fun getCount() = state.mediasViewState.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated without attaching, then added to the container below; the root view doubles as
        // the page key returned to the pager.
        val binding = ItemProductImageBinding.inflate(LayoutInflater.from(container.context), container, false)
        val mediaViewState = state.mediasViewState[position]
        val link = mediaViewState.imageViewState

        binding.itemProductSummaryImage.apply {
            binding.itemProductSummaryImage.loadResponsiveImage(link.highResUrl, link.lowResUrl)
            binding.viewPlayVideo.setVisible(mediaViewState.isVideo)
            // The captured position is the tapped page's index, sent with the full media list.
            setOnClickListener {
                events.accept(
                    ImageGalleryView.ImageGalleryEvent.FullScreenGalleryInvoked(
                        state.productId,
                        position,
                        state.productName,
                        state.mediasViewState
                    )
                )
            }
        }
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }

    /**
     * The identity check works because instantiateItem returns the page view itself as its key,
     * and destroyItem casts that key back to remove it.
     */
    override fun isViewFromObject(view: View, obj: Any) = view == obj

    @Parcelize
    data class ProductSummaryImagesViewState(
        val productId: String,
        val productName: String,
        val mediasViewState: ArrayList<MediaViewState>
    ) : Parcelable
}
