/*
 * Binds one language-and-country row of a list from its view state: flag image, language and
 * country names, and a selected mark. createBinding wraps the inflated item layout, and bind then
 * fills it in. Both bind and isSameAs read only the state passed in at construction.
 */
package languagecountry

import android.view.View
import app.binding.adapter.ViewBindingAdapter
import app.bindings.LanguageAndCountryItemBinding
import app.ui.confetti.setVisible
import eu.telmetix.shop.R
import listing.ListItem

class LanguageAndCountryAdapterItem(
    val state: LanguageAndCountryItemViewState,
) : ViewBindingAdapter<LanguageAndCountryItemBinding>() {

    override fun getLayout(): Int = R.layout.item_language_and_country

    /**
     * Only the locale id is compared, so a row whose selection or texts change still counts as the
     * same item.
     */
    override fun isSameAs(other: ListItem): Boolean {
        return other is LanguageAndCountryAdapterItem && state.id == other.state.id
    }

    override fun bind(binding: LanguageAndCountryItemBinding, position: Int) {
        binding.countryFlag.setImageResource(state.countryFlagRes)
        binding.languageName.setText(state.languageNameRes)
        binding.countryName.setText(state.countryNameRes)
        binding.itemSelected.setVisible(state.isSelected)
    }

    override fun createBinding(view: View): LanguageAndCountryItemBinding {
        return LanguageAndCountryItemBinding.bind(view)
    }
}
