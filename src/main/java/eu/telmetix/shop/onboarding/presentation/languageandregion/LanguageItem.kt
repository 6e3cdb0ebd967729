/*
 * Recycler row for one language option, bound from a LanguageViewState: name text, flag icon, and
 * a check mark shown only while selected.
 */
package eu.telmetix.shop.onboarding.presentation.languageandregion

import android.view.View
import app.binding.adapter.ViewBindingAdapter
import app.list.ListItem
import app.ui.confetti.setVisible
import databinding.ItemLanguageBinding
import eu.telmetix.shop.R

internal class LanguageItem(
    val viewState: LanguageAndRegionOnboardingViewState.LanguageViewState,
) : ViewBindingAdapter<ItemLanguageBinding>() {

    override fun getLayout(): Int = R.layout.item_language

    /**
     * Rows match by language alone, so a change of isSelected does not make a different item.
     * English under two regions also counts as the same item.
     */
    override fun isSameAs(other: ListItem): Boolean =
        other is LanguageItem && viewState.language == other.viewState.language

    override fun bind(viewBinding: ItemLanguageBinding, position: Int) {
        with(viewBinding) {
            languageTextView.setText(viewState.languageNameRes)
            selectedImageView.setVisible(viewState.isSelected)
            languageIconImageView.setImageResource(viewState.languageIconRes)
        }
    }

    override fun createBinding(view: View): ItemLanguageBinding = ItemLanguageBinding.bind(view)
}
