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
 * the facet's title, the design system's seek bar (`IntRangeSeekBar`, the range slider atom's) over
 * the facet's range with its selected bounds, and the selected range. A moved thumb, once let go,
 * goes to [changeRangeObserver] as the screen's [FilterChange.PriceRangeChange], with the bounds
 * and the selection as the atom's `RangeChangeIntent` carries them.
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
        with(viewBinding.viewPriceBar) {
            setRangeValues(rangeSliderViewState.minValue, rangeSliderViewState.maxValue)
            selectedMinValue = rangeSliderViewState.selectedMinValue
            selectedMaxValue = rangeSliderViewState.selectedMaxValue
            isEnabled = rangeSliderViewState.isEnabled
            setOnRangeSeekBarChangeListener { bar, min, max ->
                changeRangeObserver.accept(
                    FilterChange.PriceRangeChange(
                        facetKey,
                        bar.absoluteMinValue.toDouble(),
                        bar.absoluteMaxValue.toDouble(),
                        min.toDouble(),
                        max.toDouble(),
                    )
                )
            }
        }
        viewBinding.viewFacetSelectedRange.text = viewBinding.root.context.getString(
            R.string.facet_price_item_range,
            numberFormatter.formatCount(rangeSliderViewState.selectedMinValue),
            numberFormatter.formatCount(rangeSliderViewState.selectedMaxValue),
        )
    }

    override fun initializeViewBinding(view: View) = ItemPriceFacetBinding.bind(view)
}
