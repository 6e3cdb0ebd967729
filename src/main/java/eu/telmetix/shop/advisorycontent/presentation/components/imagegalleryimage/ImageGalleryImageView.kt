/*
 * A constraint layout that shows one gallery image with an optional caption: it inflates its child
 * views into itself when built, and bindItem copies a GalleryImage's title and image URL into
 * those views.
 */
package eu.telmetix.shop.advisorycontent.presentation.components.imagegalleryimage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.activity.isNotNullOrBlank
import androidx.appcompat.widget.setRoundedCornersRadiusByResource
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import databinding.ViewImageGalleryImageBinding
import eu.telmetix.shop.R
import gallery.GalleryImage
import imageloading.load

class ImageGalleryImageView @JvmOverloads constructor(context: Context, attributes: AttributeSet?) :
    ConstraintLayout(context, attributes, 0) {
    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * layout as soon as it is constructed.
     */
    val binding: ViewImageGalleryImageBinding =
        ViewImageGalleryImageBinding.inflate(LayoutInflater.from(context), this, true)

    private fun setImage(imageUrl: String) {
        with(binding.image) {
            load(imageUrl)
            setRoundedCornersRadiusByResource(R.dimen.cardview_radius)
        }
    }

    private fun setTitle(title: String) {
        with(binding.title) {
            // A blank or whitespace-only title hides the caption view, but the text is still
            // assigned.
            isVisible = title.isNotNullOrBlank()
            text = title
        }
    }

    fun bindItem(item: GalleryImage) {
        setTitle(item.title)
        setImage(item.imageUrl)
    }
}
