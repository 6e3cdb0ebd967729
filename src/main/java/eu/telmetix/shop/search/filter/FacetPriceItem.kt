/*
 * Shows a price facet with a title, a range slider and a label of the selected minimum and maximum
 * formatted by the locale formatter. Range-change intents from the slider are turned into
 * PriceRangeChange events on the shared subject, while thumb-drag intents only rewrite the label
 * while a thumb moves. Both subscriptions go into one CompositeDisposable, which is cleared in
 * unbind so a recycled view stops feeding this item's subject and label.
 */
package eu.telmetix.shop.search.filter

import android.view.View
import com.google.android.gms.internal.ads.ki3
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder
import eu.telmetix.designsystem.atoms.rangeslider.RangeSliderIntent
import eu.telmetix.shop.R
import eu.telmetix.shop.databinding.ItemPriceFacetBinding
import app.locale3.LocaleFormatter
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.PublishSubject
import app.rangeslider.RangeSliderViewState

data class FacetPriceItem(
    val slug: String,
    val title: String,
    val rangeSliderViewState: RangeSliderViewState,
    val priceFilterChanges: PublishSubject<FilterChange.PriceRangeChange>,
    val numberFormatter: LocaleFormatter
) : BindableItem<ItemPriceFacetBinding>() {
    /**
     * Holds the two slider subscriptions made in bind; it is cleared only in unbind.
     */
    private val disposables = CompositeDisposable()
    override fun getLayout() = R.layout.item_price_facet

    override fun bind(viewBinding: ItemPriceFacetBinding, position: Int) {
        viewBinding.viewFacetTitle.text = title

        viewBinding.viewPriceBar.render(rangeSliderViewState)

        // The initial label uses the selected bounds from the view state, not the slider's full
        // range.
        with(viewBinding.viewFacetSelectedRange) {
            text = context.getString(
                R.string.facet_price_item_range,
                numberFormatter.formatCount(rangeSliderViewState.selectedMinValue),
                numberFormatter.formatCount(rangeSliderViewState.selectedMaxValue)
            )
            setTextColor(ki3.e(this, R.attr.colorTypographyAuxiliaryPrice))
        }

        // Each range change is forwarded with its selected bounds and shouldCommit flag passed
        // through unchanged.
        viewBinding.viewPriceBar.intents
            .ofType(RangeSliderIntent.RangeChangeIntent::class.java)
            .map {
                FilterChange.PriceRangeChange(
                    min = it.selectedMin,
                    max = it.selectedMax,
                    shouldCommit = it.shouldCommit
                )
            }.subscribeBy(onNext = priceFilterChanges::onNext)
            .addTo(disposables)

        // During a drag only the moved thumb's value comes from the event; the other end keeps the
        // view state's value. Example: with a state of 100 to 500, dragging MAX to 320 shows 100
        // and 320, and dragging MIN to 150 afterwards shows 150 and 500.
        disposables.add(
            viewBinding.viewPriceBar.intents
                .ofType(RangeSliderIntent.ThumbDragIntent::class.java)
                .subscribeBy(onNext = { event ->
                    when (event.thumb) {
                        RangeSliderIntent.ThumbType.MIN -> {
                            with(viewBinding.viewFacetSelectedRange) {
                                text = context.getString(
                                    R.string.facet_price_item_range,
                                    numberFormatter.formatCount(event.value),
                                    numberFormatter.formatCount(rangeSliderViewState.selectedMaxValue)
                                )
                            }
                        }

                        RangeSliderIntent.ThumbType.MAX -> {
                            with(viewBinding.viewFacetSelectedRange) {
                                text = context.getString(
                                    R.string.facet_price_item_range,
                                    numberFormatter.formatCount(rangeSliderViewState.selectedMinValue),
                                    numberFormatter.formatCount(event.value),
                                )
                            }
                        }
                    }
                })
        )
    }

    override fun initializeViewBinding(view: View) = ItemPriceFacetBinding.bind(view)

    /**
     * Rows are matched by title only, so a new slider state under the same title is an update of
     * the same row.
     */
    override fun isSameAs(other: Item<*>) = other is FacetPriceItem && other.title == title

    /**
     * Clearing before super.unbind stops both slider streams, so later drags on the recycled view
     * reach neither this item's subject nor its label.
     */
    override fun unbind(viewHolder: GroupieViewHolder<ItemPriceFacetBinding>) {
        disposables.clear()
        super.unbind(viewHolder)
    }
}
