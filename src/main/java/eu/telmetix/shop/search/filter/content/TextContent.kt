/*
 * Custom ConstraintLayout that inflates a title and description layout in init, keeps its binding,
 * and fills both text views from a Text view state in setTextContent.
 */
package eu.telmetix.shop.search.filter.content

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import databinding.TextContentLayoutBinding

import eu.telmetix.shop.R

import textviews.setTextOrHide

class TextContent
    constructor(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
    val binding: TextContentLayoutBinding

    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.view_text_content, this, false)
        addView(view)
        binding = TextContentLayoutBinding.bind(view)
    }

    fun setTextContent(viewState: ContentItem.Text) {
        binding.run {
            title.text = viewState.title
            description.text = viewState.description
            // setTextOrHide runs after the plain assignments above, so its handling decides each
            // view's final text and visibility.
            title.setTextOrHide(
                text = viewState.title
            )
            description.setTextOrHide(
                text = viewState.description
            )
        }
    }
}
