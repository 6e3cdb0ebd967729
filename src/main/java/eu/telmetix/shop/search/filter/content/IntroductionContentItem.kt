/*
 * Groupie list row for an Introduction view state: initializeViewBinding binds the row layout,
 * then bind passes the state to the secondContent view's setIntroductionContent and ignores the
 * position.
 */
package eu.telmetix.shop.search.filter.content

import android.view.View

import com.xwray.groupie.viewbinding.BindableItem

import app.binding3.IntroductionContentBinding

import eu.telmetix.shop.R

data class IntroductionContentItem(
    val viewState: ContentItem.Introduction
) : BindableItem<IntroductionContentBinding>() {
    override fun getLayout(): Int {
        return R.layout.view_introduction_content_item
    }

    override fun bind(binding: IntroductionContentBinding, position: Int) {
        binding.secondContent.setIntroductionContent(viewState)
    }

    override fun initializeViewBinding(view: View): IntroductionContentBinding {
        return IntroductionContentBinding.bind(view)
    }
}
