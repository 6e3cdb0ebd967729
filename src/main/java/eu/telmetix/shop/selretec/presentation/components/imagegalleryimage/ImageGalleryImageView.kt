/*
 * Inflates the gallery image layout as this view's single child and checks that its image and
 * title children exist, failing at construction otherwise. bindItem then fills both children from
 * one UI model, so it is the only public entry point.
 */
package eu.telmetix.shop.selretec.presentation.components.imagegalleryimage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.binding2.ImageGalleryImageBinding
import com.google.android.material.imageview.ShapeableImageView
import eu.telmetix.shop.R
import eu.telmetix.shop.R.id as ResourceIds
import gallery.ImageGalleryImageUiModel
import app.textselection.ImageLoader
import app.ui.confetti.ShapeCornersHelper
import textcheck.TextChecks
import views.ViewLookup

class ImageGalleryImageView(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs, 0) {

    private val binding: ImageGalleryImageBinding

    init {
        // Inflate the layout, attach it and bind its required child views
        val view = LayoutInflater
            .from(context)
            .inflate(R.layout.view_image_gallery_image, this, false)
        // Inflating with attachToRoot false returns the layout's own root rather than this view,
        // which the binding below stores as its root.
        addView(view)
        // Names the lookup that failed: it moves to title only once the image is found, so the
        // exception names the first absent view.
        var missingId = ResourceIds.image
        val image = ViewLookup.findChildViewById(view, ResourceIds.image) as ShapeableImageView?
        val title = if (image != null) {
            missingId = ResourceIds.title
            ViewLookup.findChildViewById(view, ResourceIds.title) as TextView?
        } else {
            null
        }
        if (image == null || title == null) {
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        binding = ImageGalleryImageBinding(
            /* rootView = */ view as ConstraintLayout,
            /* image = */ image,
            /* title = */ title
        )
    }

    private fun setImage(url: String) {
        with(binding.image) {
            ImageLoader.loadImage(this, url, null, 14)
            ShapeCornersHelper.applyRoundedCorners(this)
        }
    }

    private fun setTitle(title: String) {
        with(binding.title) {
            // Visibility follows TextChecks.hasContent, but the text is assigned either way.
            isVisible = TextChecks.hasContent(title)
            text = title
        }
    }

    fun bindItem(imageGalleryImageUiModel: ImageGalleryImageUiModel) {
        setTitle(imageGalleryImageUiModel.title)
        setImage(imageGalleryImageUiModel.url)
    }
}
