/*
 * Translates ViewPager page selections into OnPageChanged events on the gallery view's relay, and
 * ignores the scroll callbacks.
 */
package eu.telmetix.shop.presentation.product.imagegallery

import androidx.viewpager.widget.ViewPager
import imagegallery.ProductImageGalleryViewState

class ImageGalleryPageListener(
    private val view: ImageGalleryView,
    private val state: ProductImageGalleryViewState
) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) = Unit

    override fun onPageSelected(position: Int) {
        val mediasViewState = state.mediaImageViewState
        val imageId = mediasViewState[position].imageViewState.imageId
        view.currentViewState.selectedImagePosition.let {
            // No event is sent when the page matches the view's stored selection, as after render
            // moves the pager; a swipe from 0 to 2 sends previous 0, position 2, image 2's id, the
            // product id and the media count.
            if (position != it)
                view.events.accept(
                    ImageGalleryView.ImageGalleryEvent.OnPageChanged(
                        it,
                        position,
                        imageId,
                        state.productId,
                        mediasViewState.size
                    )
                )
        }
    }

    override fun onPageScrollStateChanged(state: Int) = Unit
}
