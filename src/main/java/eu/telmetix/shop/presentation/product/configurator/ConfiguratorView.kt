/*
 * A custom ConstraintLayout that inflates the configurator layout, collects its children into a
 * ViewConfiguratorBinding, and puts an item adapter on the cards RecyclerView. When attached, it
 * forwards item clicks and buy-button intents to a nullable view model. It then hands that view
 * model the args and either reuses cached state or starts loadConfiguration. When detached, it
 * works on the same disposables and observer. viewModel and viewModelArgs must be set before
 * attachment, or the attach steps that follow them are skipped. The file also declares the view's
 * event types, a Navigator contract and a single-method Callback.
 */
package eu.telmetix.shop.presentation.product.configurator

import bindings.SkeletonLayoutBinding
import bindings.ViewConfiguratorBinding
import bindings.ViewCrossSellSkeletonLayoutBinding

import extensions.disposeOnDetach

import recycler.AdapterItem
import recycler.ItemAdapter

import viewstate.Accessory
import viewstate.ConfigurationViewState
import viewstate.ViewStateObserver

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.facebook.shimmer.ShimmerFrameLayout
import com.jakewharton.rxrelay2.PublishRelay

import eu.telmetix.designsystem.atoms.button.ButtonAtom
import eu.telmetix.designsystem.atoms.salesprice.SalesPriceAtom
import eu.telmetix.designsystem.atoms.salesprice.SalesPriceViewState
import eu.telmetix.designsystem.components.availabilitystate.AvailabilityState
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.overlay.configurator.ConfiguratorOverlayViewState

import io.reactivex.disposables.CompositeDisposable

import java.math.BigDecimal

import kotlinx.coroutines.launch

/**
 * Passes defStyleAttr 0, so only attributes from the layout XML and the theme apply.
 */
class ConfiguratorView(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet, 0) {

    /**
     * The only adapter, set on the cards RecyclerView at the end of init and kept for the life of
     * the view.
     */
    private val adapter = ItemAdapter<AdapterItem>()
    /**
     * Subscribed again on every attach; each click reaches viewModel?.onItemClicked.
     */
    private val productClicks = PublishRelay.create<ConfiguratorItem.Click>()
    private val disposables = CompositeDisposable()
    private val binding: ViewConfiguratorBinding
    /**
     * If this is still null at attach, the view model gets no args and no configuration is loaded.
     */
    var viewModelArgs: ConfiguratorViewModel.Args? = null
    /**
     * Created anew in each onAttachedToWindow and passed again in onDetachedFromWindow, so both
     * calls get the same instance.
     */
    lateinit var observer: Observer<ConfigurationViewState>
    lateinit var currentViewState: ConfigurationViewState
    /**
     * Clicks read this field at delivery time, so a view model set after attachment still receives
     * them.
     */
    var viewModel: ConfiguratorViewModel? = null

    init {
        // Inflating with this as root adds the layout's children to this view, which the
        // requireChild look-ups below rely on.
        inflate(context, R.layout.view_configurator, this)

        // Finds a required child view, failing with the resource name of the missing id
        fun <T : View> View.requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(this, id)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        val buyButton: ButtonAtom = requireChild(R.id.buttonBuy)
        val configuratorDescription: TextView = requireChild(R.id.configurationDescription)
        // The result is discarded, but the call still throws if the layout lacks this view.
        requireChild<Barrier>(R.id.buyBarrier)
        val availabilityState: AvailabilityState = requireChild(R.id.availability)
        val salesPrice: SalesPriceAtom = requireChild(R.id.salesPrice)
        val cardsReceivers: RecyclerView = requireChild(R.id.cardsReceiver)
        val alternativeLayout: ConstraintLayout = requireChild(R.id.alternativesLayout)
        val skeletons: View = requireChild(R.id.skeletonLayout)
        // These skeleton look-ups search inside the skeleton layout, not the whole view.
        val skeletonProductImage: View = skeletons.requireChild(R.id.skeletonProductImage)
        val skeletonProductBadge: View = skeletons.requireChild(R.id.skeletonProductBadge)
        val skeletonAvailabilityState: View = skeletons.requireChild(R.id.skeletonAvailabilityState)
        // Throws ClassCastException if the skeletonLayout view is not a ShimmerFrameLayout.
        val skeletonRoot = skeletons as ShimmerFrameLayout
        // Both cross-sell skeleton bindings are discarded; binding still fails if either child is
        // missing.
        ViewCrossSellSkeletonLayoutBinding.bind(skeletons.requireChild(R.id.skeletonFirstProduct))
        ViewCrossSellSkeletonLayoutBinding.bind(skeletons.requireChild(R.id.skeletonSecondProduct))
        val skeletonProductTitle: View = skeletons.requireChild(R.id.skeletonProductTitle)
        val skeletonOldPrice: View = skeletons.requireChild(R.id.skeletonOldPrice)
        val skeletonNewPrice: View = skeletons.requireChild(R.id.skeletonNewPrice)
        val skeletonShippingMessage: View = skeletons.requireChild(R.id.skeletonShippingMessage)
        val skeletonTitle: View = skeletons.requireChild(R.id.skeletonTitle)
        val skeletonStartingFromText: View = skeletons.requireChild(R.id.skeletonStartingFromText)
        val skeletonLayoutBinding = SkeletonLayoutBinding(
            skeletonRoot,
            skeletonProductImage,
            skeletonProductBadge,
            skeletonAvailabilityState,
            skeletonProductTitle,
            skeletonOldPrice,
            skeletonNewPrice,
            skeletonShippingMessage,
            skeletonTitle,
            skeletonStartingFromText
        )
        val title: ImageView = requireChild(R.id.title)
        requireChild<TextView>(R.id.availabilityStateSecond)
        requireChild<TextView>(R.id.startingFromText)
        val startingFrom: TextView = requireChild(R.id.startingFrom)
        // Built by hand from the views found above, so every listed view must exist before the
        // binding is created.
        binding = ViewConfiguratorBinding(
            this,
            buyButton,
            configuratorDescription,
            availabilityState,
            salesPrice,
            cardsReceivers,
            alternativeLayout,
            skeletonLayoutBinding,
            title,
            startingFrom
        )

        cardsReceivers.adapter = adapter
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // A new ViewStateObserver is made for this view on each attach.
        observer = ViewStateObserver(this)

        // The safe call drops clicks while no view model is set, instead of failing.
        productClicks.subscribe { click -> viewModel?.onItemClicked(click) }
            .disposeOnDetach(disposables)

        binding.buttonBuy.intents.subscribe { intent -> viewModel?.onNewIntent(intent) }.disposeOnDetach(disposables)

        // The local copy allows smart casting. Returning here leaves the two subscriptions above
        // active.
        val viewModel = viewModel ?: return
        viewModel.viewState.f(observer)

        val viewArgs = viewModelArgs ?: return

        // The args are set before the cache check, so either branch below sees them.
        viewModel.args = viewArgs
        com.google.android.gms.internal.vision.C_2.o(viewModel)
        val stateCache = viewModel.stateCache
        // Chooses one of two paths. One hands stateCache.c() to viewState.j. The other launches
        // loadConfiguration in viewModelScope, which ties the coroutine to the view model rather
        // than to this view.
        if (stateCache.b()) {
            com.google.android.gms.internal.vision.C_2.o(viewModel)
            viewModel.viewState.j(stateCache.c())
        } else viewModel.viewModelScope.launch { viewModel.loadConfiguration() }

        // Disposed with this view's disposables, so detaching ends it and the next attach
        // subscribes again.
        viewModel.navigator.intents.subscribe(viewModel::dispatchNewIntent)
            .disposeOnDetach(disposables)
    }

    /**
     * The disposables and the observer are dealt with before super runs.
     */
    override fun onDetachedFromWindow() {
        disposables.d()
        // The safe calls skip this when no view model is set, so observer is only read if
        // viewModel is non-null.
        viewModel?.viewState?.i(observer)
        super.onDetachedFromWindow()
    }

    /**
     * A closed set of event types, so a when expression over Event can be exhaustive.
     */
    sealed class Event {
        /**
         * Carries size and index, whereas ChooseAlternativeTapped carries index and totalIndices.
         */
        data class ProductTapped(
            val productId: String,
            val productImageUrl: String?,
            val salesPriceViewState: SalesPriceViewState,
            val salesPrice: BigDecimal,
            val accessories: List<Accessory>,
            val accessoryClickedId: String?,
            val isSelected: Boolean,
            val totalDiscountPercentage: Int?,
            val size: Int,
            val index: Int
        ) : Event()

        data class ChooseAlternativeTapped(
            val productId: String,
            val productImageUrl: String?,
            val salesPriceViewState: SalesPriceViewState,
            val salesPrice: BigDecimal,
            val accessories: List<Accessory>,
            val accessoryClickedId: String?,
            val totalDiscountPercentage: Int?,
            val index: Int,
            val totalIndices: Int
        ) : Event()

        data class CheckboxTapped(
            val productId: String,
            val isChecked: Boolean,
            val size: Int,
            val index: Int
        ) : Event()

        /**
         * Holds only the product id, price and accessories, with no position data.
         */
        data class CombinationAddedToCart(
            val productId: String,
            val salesPrice: BigDecimal,
            val accessories: List<Accessory>
        ) : Event()
    }

    /**
     * Declares three operations: going to cross-sell, showing an overlay built from a
     * ConfiguratorOverlayViewState, and handling an accessory id.
     */
    interface Navigator {
        fun navigateToCrossSell()

        fun showOverlay(viewState: ConfiguratorOverlayViewState)

        fun onAccessoryClicked(accessoryId: String)
    }

    /**
     * As a fun interface, it can be created from a Kotlin lambda.
     */
    fun interface Callback {
        fun onAction()
    }
}
