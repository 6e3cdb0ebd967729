/*
 * Fills one recycled second-chance product summary row from a SecondChanceSummaryBlockState:
 * title, composed price, energy label, gallery, rating, collection entrance and charger label. The
 * block supplies the data, and the presenters and view models passed to the constructor supply
 * behavior. Each bind subscribes to the energy label's intents and adds that observer to
 * disposables. The m override runs d on disposables before calling the superclass.
 */
package app.secondchance

import android.view.View
import bindings.ItemSecondChanceProductSummaryBinding
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.product.imagegallery.ImageGalleryViewModel
import eu.telmetix.shop.presentation.product.reviews.rating.ReviewRatingViewModel
import priceandstock.PriceAndStockAvailability
import app.secondchance.ui.FragmentCallback
import app.secondchance.ui.FragmentProvider
import app.secondchance.ui.SearchQueryLambda
import views.visible
import com.xwray.groupie.Item
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import io.reactivex.rxjava3.kotlin.addTo
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.xwray.groupie.viewbinding.BindableItem

class SecondChanceProductSummaryItem(val block: SecondChanceSummaryBlockState,
                                     val priceAndStockPresenter: SearchQueryLambda,
                                     val deliveryPresenter: FragmentCallback,
                                     val collectionPresenter: FragmentProvider,
                                     val reviewRatingState: ReviewRatingViewModel,
                                     val imageGalleryState: ImageGalleryViewModel) :
    BindableItem<ItemSecondChanceProductSummaryBinding>() {
    /**
     * One container serves every bind of this item, so subscriptions from earlier binds stay here
     * until m acts on it.
     */
    val disposables = CompositeDisposable()

    override fun getLayout(): Int = R.layout.item_second_chance_product_summary

    /**
     * Rows match on block name alone, so two blocks with equal names but different product ids
     * count as the same item.
     */
    override fun isSameAs(other: Item<*>) = other is SecondChanceProductSummaryItem && block.name == other.block.name

    override fun m(viewHolder: ms.b_2<ItemSecondChanceProductSummaryBinding>) {
        disposables.d()
        super.m(viewHolder)
    }

    /**
     * Every optional view gets set on both branches, including the collection entrance, so a
     * recycled view never keeps it shown.
     */
    override fun bind(binding: ItemSecondChanceProductSummaryBinding, requestEventListener: Int) {
        // The block name is the single argument of the title format string.
        binding.productTitle.text = binding.productTitle.context.getString(R.string.second_chance_product_name, block.name)

        val priceState = block.priceAndStockAvailabilityViewState
        // Composition is disposed when the view tree's lifecycle is destroyed rather than on
        // detach, so it survives scrolling off screen.
        binding.secondChancePrice.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.secondChancePrice.setContent {
            PriceAndStockAvailability(priceState)
        }

        block.energyLabel?.let {
            binding.itemSecondChanceProductSummaryEnergyLabel.visible = true
            binding.itemSecondChanceProductSummaryEnergyLabel.setEnergyLabel(it)
        } ?: run {
            binding.itemSecondChanceProductSummaryEnergyLabel.visible = false
        }

        // The shared gallery view model is paired with this block's gallery state.
        binding.imageGalleryView.bind(imageGalleryState, block.productImageGalleryViewState)

        binding.itemProductSummaryReviewRating.viewModel = reviewRatingState
        binding.itemProductSummaryReviewRating.setCurrentViewState(block.reviewRatingViewState)

        block.fenmeLioViewState?.let { entranceState ->
            binding.fenmeLio.run {
                visibility = View.VISIBLE
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    // Whatever the collection presenter composes for this block's entrance state
                    // becomes the content.
                    collectionPresenter.presentFenmeLio(entranceState)
                }
            }
        } ?: run {
            binding.fenmeLio.visibility = View.GONE
        }

        // Energy label intents are forwarded until the item is unbound
        val intents = binding.itemSecondChanceProductSummaryEnergyLabel.intents
        // Only next values are handled; an error goes to RxJavaPlugins as a missing error handler,
        // and completion and subscription do nothing.
        val observer = LambdaObserver<Any>({ intent -> deliveryPresenter.handleIntent(intent) }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        intents.e(observer)
        observer.addTo(disposables)

        // Null hides the label. For example, false shows the no-charger icon with the not-included
        // text, and true shows the charger icon with the included text.
        block.isChargerIncluded?.let { isChargerIncluded ->
            binding.chargerInformationLabel.run {
                visibility = View.VISIBLE
                if (isChargerIncluded) {
                    // Resource id for the left drawable; 0 leaves top, right and bottom empty.
                    setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_charger, 0, 0, 0)
                    text = context.getString(R.string.product_charger_included)
                } else {
                    setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_no_charger, 0, 0, 0)
                    text = context.getString(R.string.product_charger_not_included)
                }
            }
        } ?: run {
            binding.chargerInformationLabel.visibility = View.GONE
        }
    }

    /**
     * Wraps the row's inflated view in its generated binding.
     */
    override fun initializeViewBinding(view: View): ItemSecondChanceProductSummaryBinding = ItemSecondChanceProductSummaryBinding.bind(view)
}
