package eu.telmetix.shop.search.filter

import android.view.View
import app.locale3.LocaleFormatter
import app.rangeslider.RangeSliderViewState
import com.jakewharton.rxrelay3.PublishRelay
import com.xwray.groupie.viewbinding.BindableItem
import eu.telmetix.shop.R
import eu.telmetix.shop.databinding.ItemPriceFacetBinding

/**
 * The filter screen's price range row under the name its fragment builds it by, which the tree
 * holds nowhere (`FacetPriceItem.kt` is another version's, over a range slider with other intents):
 * the facet's title and its selected range. [changeRangeObserver] takes the row's range changes as
 * the screen's [FilterChange.PriceRangeChange]; the built item layout holds no slider that sends one.
 */
data class PriceFacetItem(
    val facetKey: String,
    val displayName: String,
    val rangeSliderViewState: RangeSliderViewState,
    val changeRangeObserver: PublishRelay<FilterChange.PriceRangeChange>,
    val numberFormatter: LocaleFormatter,
) : BindableItem<ItemPriceFacetBinding>() {

    override fun getLayout() = R.layout.item_price_facet

    override fun bind(viewBinding: ItemPriceFacetBinding, position: Int) {
        viewBinding.viewFacetTitle.text = displayName
        viewBinding.viewFacetSelectedRange.text = viewBinding.root.context.getString(
            R.string.facet_price_item_range,
            numberFormatter.formatCount(rangeSliderViewState.selectedMinValue),
            numberFormatter.formatCount(rangeSliderViewState.selectedMaxValue),
        )
    }

    override fun initializeViewBinding(view: View) = ItemPriceFacetBinding.bind(view)
}
