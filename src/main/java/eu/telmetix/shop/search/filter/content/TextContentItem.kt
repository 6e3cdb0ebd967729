/*
 * Groupie list row for a Text view state: initializeViewBinding binds the row layout, and bind
 * forwards the state to the secondContent view's setTextContent regardless of position.
 */
package eu.telmetix.shop.search.filter.content

import android.view.View

import com.xwray.groupie.viewbinding.BindableItem

import app.binding3.TextContentBinding

import eu.telmetix.shop.R

data class TextContentItem(
    val viewState: ContentItem.Text
) : BindableItem<TextContentBinding>() {
    override fun getLayout(): Int {
        return R.layout.view_text_content_item
    }

    override fun bind(viewBinding: TextContentBinding, position: Int) {
        viewBinding.secondContent.setTextContent(viewState)
    }

    override fun initializeViewBinding(view: View): TextContentBinding {
        return TextContentBinding.bind(view)
    }
}
