/*
 * Custom ConstraintLayout that inflates its own content layout in init, keeps the resulting
 * binding, and fills it from an Introduction view state when setIntroductionContent is called.
 */
package eu.telmetix.shop.search.filter.content

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import databinding.IntroductionContentLayoutBinding

import eu.telmetix.shop.R

import images.loadImage

import textviews.setTextOrHide

import views.setVisible

class IntroductionContent
    constructor(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
    val binding: IntroductionContentLayoutBinding

    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.view_introduction_content, this, false)
        // The layout is inflated with attachToRoot false and then added by hand, so the binding
        // below is built on that single child view.
        addView(view)
        binding = IntroductionContentLayoutBinding.bind(view)
    }

    fun setIntroductionContent(viewState: ContentItem.Introduction) {
        // Image visibility depends only on description length: 120 characters shows it and 119
        // hides it, whether or not imageUrl is null.
        binding.run {
            // The image is only shown next to long descriptions
            image.setVisible(viewState.description.length >= 120)
            description.setTextOrHide(
                text = viewState.description
            )
            // The URL is handed over even when the image view was just hidden.
            image.loadImage(viewState.imageUrl)
        }
    }
}
