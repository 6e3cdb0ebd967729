/*
 * Custom ConstraintLayout that inflates a title, description and image layout in init and fills
 * them from a TextAndImage view state through setTextAndImageContent.
 */
package eu.telmetix.shop.search.filter.content

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import databinding.TextAndImageContentLayoutBinding

import eu.telmetix.shop.R

import images.loadImage

import textviews.setTextOrHide

class TextAndImageContent
    constructor(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    val binding: TextAndImageContentLayoutBinding

    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.view_text_and_image_content, this, false)
        // Inflated with attachToRoot false and then added by hand, so the binding is built on that
        // single child view.
        addView(view)
        binding = TextAndImageContentLayoutBinding.bind(view)
    }

    fun setTextAndImageContent(viewState: ContentItem.TextAndImage) {
        binding.run {
            title.setTextOrHide(
                text = viewState.title
            )
            description.setTextOrHide(
                text = viewState.description
            )
            // Only the text views go through setTextOrHide; the image is always loaded, and its
            // visibility is left as the layout set it.
            image.loadImage(viewState.imageUrl)
        }
    }
}
