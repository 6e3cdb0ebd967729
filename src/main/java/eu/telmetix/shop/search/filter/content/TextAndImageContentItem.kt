/*
 * Groupie list row for a TextAndImage view state: initializeViewBinding binds the row layout, and
 * bind forwards the state to the secondContent view's setTextAndImageContent, with the position
 * playing no part.
 */
package eu.telmetix.shop.search.filter.content

import android.view.View

import com.xwray.groupie.viewbinding.BindableItem

import app.binding3.TextAndImageContentBinding

import eu.telmetix.shop.R

data class TextAndImageContentItem(
    val viewState: ContentItem.TextAndImage
) : BindableItem<TextAndImageContentBinding>() {
    override fun getLayout(): Int {
        return R.layout.view_text_and_image_content_item
    }

    override fun bind(viewBinding: TextAndImageContentBinding, position: Int) {
        viewBinding.secondContent.setTextAndImageContent(viewState)
    }

    override fun initializeViewBinding(view: View): TextAndImageContentBinding {
        return TextAndImageContentBinding.bind(view)
    }
}
