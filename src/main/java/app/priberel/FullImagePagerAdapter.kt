/*
 * Builds one full-screen ViewPager page per MediaViewState in items, inflating a new view that
 * loads the high-resolution image, turns zoom off for videos and shows the play button only for
 * them. instantiateItem adds the view to the container and returns that same view as the page key,
 * so isViewFromObject compares by identity and destroyItem casts the key back to View to remove
 * it.
 */
package app.priberel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.bindings.ItemImageFullScreenGalleryBinding
import app.brinotra.FullImageClickHandler
import app.textselection.load
import app.ui.confetti.setVisible
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.product.priberel.PribeRelAction

class FullImagePagerAdapter(
    private val items: List<MediaViewState>,
    private val imageLoader: FullImageClickHandler
) : PagerAdapter() {
    override fun getCount(): Int = items.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView = LayoutInflater.from(container.context)
            .inflate(R.layout.item_image_full_screen_gallery, container, false)
        val binding = ItemImageFullScreenGalleryBinding.bind(itemView)
        binding.viewImageFull.isZoomable = items[position].isVideo.not()
        binding.viewImageFull.load(items[position].imageViewState.highResUrl)
        binding.viewPlayVideo.setVisible(items[position].isVideo)
        binding.viewPlayVideo.setOnClickListener {
            // The listener captures position, so each page reports the content of the item it was
            // built for.
            imageLoader(PribeRelAction.OnVideoClicked(items[position].content))
        }
        container.addView(itemView)
        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

}
