/*
 * Shows one region as a Groupie list row. Binding sets the country name from a string resource and
 * shows the selection marker only when the view state marks the region as selected.
 */
package eu.telmetix.shop.onboarding.presentation.languageandregion

import android.view.View
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import eu.telmetix.shop.R
import eu.telmetix.shop.onboarding.databinding.ItemRegionBinding
import extensions.setVisible

internal class RegionItem(
    val viewState: LanguageAndRegionOnboardingViewState.RegionViewState
) : BindableItem<ItemRegionBinding>() {
    override fun getLayout(): Int = R.layout.item_region

    override fun isSameAs(other: Item<*>): Boolean {
        // Rows are matched by region alone, so a row whose selection or name changes is diffed as
        // the same item with new content, not removed and inserted again.
        return other is RegionItem && viewState.region == other.viewState.region
    }

    override fun bind(viewBinding: ItemRegionBinding, position: Int) {
        with(viewBinding) {
            countryNameTextView.setText(viewState.countryNameRes)
            viewItemSelected.setVisible(viewState.isSelected)
        }
    }

    override fun initializeViewBinding(view: View): ItemRegionBinding = ItemRegionBinding.bind(view)
}
