/*
 * Shows a bottom sheet of cross-sell suggestions for one product, with an optional subscription
 * block, a banner and related items, and a button to add them all. The sheet keeps its state in
 * currentViewState. That state is restored from the saved bundle or built from the navigation args
 * in onCreate, replaced by every render call, and written back in onSaveInstanceState.
 * onViewCreated wires the list and the WebView, subscribes to the view model's state and
 * side-effect flows, seeds the view model with the current state, and starts loading only when no
 * content has arrived yet. Two Rx subjects carry events from items and dialogs, and they are
 * subscribed only between onStart and onStop.
 */
package eu.telmetix.shop.presentation.overlay.crosssell

import analytics.AnalyticsTracker
import analyticsevents.ProductEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import bottomsheet.BaseBottomSheetFragment
import cart.CartWebInterface
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import crosssellsheet.CrossSellItemDecoration
import crosssellsheet.CrossSellSheetArgs
import crosssellsheet.HeaderItem
import crosssellsheet.PlaceholderHeaderItem
import crosssellsheet.PlaceholderItem
import eu.telmetix.designsystem.atoms.button.ButtonAtomState
import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule
import eu.telmetix.shop.presentation.R
import eu.telmetix.shop.presentation.comparison.ComparisonViewModel
import eu.telmetix.shop.presentation.databinding.FragmentCrossSellSheetBinding
import eu.telmetix.shop.presentation.product.actionbuttons.addtocartbutton.StockNotificationEmailDialogFragment
import extensions.collectFlow
import extensions.prepareInstanceState
import app.ui.confetti.setOnClick
import extensions.setVisible
import imageloading.ProductImageLoader
import images.loadImage
import injection.inject
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject
import kotlinx.coroutines.launch
import subscription.SubscriptionItem
import subscription.SubscriptionViewModel
import tracking.TrackingHelper
import useragent.UserAgentCreator
import by.kirich1409.viewbindingdelegate.viewBinding
import viewmodel.ViewModelFactory

class CrossSellSheet : BaseBottomSheetFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<CrossSellViewModel>
    /**
     * Scoped to this fragment and built by the injected factory, so it must not be read before
     * inject(this) runs in onCreate.
     */
    val viewModel by viewModels<CrossSellViewModel> { viewModelFactory }
    val argsViewModel by navArgs<CrossSellSheetArgs>()
    val binding by viewBinding(FragmentCrossSellSheetBinding::bind)

    @Inject
    lateinit var comparisonViewModelFactory: ViewModelFactory<ComparisonViewModel>
    /**
     * Scoped to the activity, so other fragments of the same activity share this instance and its
     * state.
     */
    val comparisonViewModel by activityViewModels<ComparisonViewModel> { comparisonViewModelFactory }

    @Inject
    lateinit var subscriptionViewModelFactory: ViewModelFactory<SubscriptionViewModel>
    val subscriptionViewModel: SubscriptionViewModel by activityViewModels {
        subscriptionViewModelFactory
    }

    /**
     * Assigned in onViewCreated, and the LoadUrl side effect depends on it having been set.
     */
    lateinit var webView: WebView
    /**
     * Set by the end of onCreate and overwritten by each render, so the saved bundle always holds
     * the last rendered state.
     */
    lateinit var currentViewState: CrossSellViewState

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var imageLoader: ProductImageLoader

    @Inject
    lateinit var trackingHelper: TrackingHelper

    @Inject
    lateinit var userAgentCreator: UserAgentCreator

    @Inject
    lateinit var cartWebInterface: CartWebInterface

    /**
     * A PublishSubject delivers only to current subscribers, so results emitted while the sheet is
     * stopped are dropped.
     */
    val stockNotificationResults = PublishSubject.create<StockNotificationEmailDialogFragment.Result>()
    val disposables = CompositeDisposable()

    val adapter = GroupAdapter<GroupieViewHolder>()
    /**
     * Despite its name, this is an event stream: it is handed to each related item and banner
     * group so they can emit CrossSellEvents back to the sheet.
     */
    val relatedAdapter = PublishSubject.create<CrossSellEvent>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before any injected field or factory-backed view model delegate is used.
        inject(this)

        if (savedInstanceState != null) {
            prepareInstanceState(this)
            savedInstanceState.getParcelable<CrossSellViewState>(KEY_STATE)?.let {
                currentViewState = it
            }
        }

        // Covers a fresh start and also a saved bundle that had no KEY_STATE entry; in both cases
        // the default state is built from the navigation args.
        if (!::currentViewState.isInitialized) {

            val argsState = argsViewModel

            val toolbarState = ToolbarMolecule.State(
                backArrowVisibility = R.drawable.ic_x_child,
                title = R.string.close_button,
            )

            val buttonState = ButtonAtomState(
                action = CrossSellViewState.ButtonState(0),
                title = R.string.cross_sell_cart_btn,
                type = ButtonAtomState.Type.DEFAULT

            )
            // Content.Initial is what makes onViewCreated start the first load.
            currentViewState = CrossSellViewState(
                productId = argsState.productId,
                showSubscription = argsState.showSubscription,
                toolbar = toolbarState,
                content = CrossSellViewState.Content.Initial,
                button = buttonState,
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The result of super is discarded; the layout is inflated here, and the binding delegate
        // binds to it later.
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_cross_sell_sheet, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Sends Resumed on every resume, not only the first.
        viewModel.onEvent(CrossSellEvent.Lifecycle.Resumed)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        prepareInstanceState(this)

        // Writes the latest rendered state, so a recreated sheet restores exactly what was on
        // screen.
        outState.putParcelable(KEY_STATE, currentViewState)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // Subscriptions are made anew on every start because onStop clears them.
        stockNotificationResults
            .subscribeBy(onNext = CrossSellEventHandler(this))
            .addTo(disposables)
        relatedAdapter
            .subscribeBy(onNext = CrossSellStateHandler(this))
            .addTo(disposables)
    }

    override fun onStop() {
        // clear disposes the current subscriptions but keeps the container usable for the next
        // onStart.
        disposables.clear()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar title is optional and is set only when present.
        currentViewState.toolbar.title.let {
            if (it != null) {
                binding.toolbarTitle.setText(it)
            }
        }

        binding.apply {
            cartRecyclerView.layoutManager = LinearLayoutManager(activity)
            cartRecyclerView.addItemDecoration(CrossSellItemDecoration())
            cartRecyclerView.adapter = adapter
        }
        // Renders the restored or default state right away, before the view model's flows emit
        // anything.
        render(currentViewState)
        webView = binding.webView.apply {
            settings.userAgentString = userAgentCreator.create()
            settings.javaScriptEnabled = true
            addJavascriptInterface(cartWebInterface, "CartWebInterface")
        }

        // Side effects and view states from the view model drive performSideEffect and render for
        // the life of this fragment's lifecycle owner.
        collectFlow(this, viewModel.sideEffects, ::performSideEffect)
        collectFlow(this, viewModel.viewState, ::render)

        val state = currentViewState
        // Seeds the view model with the fragment's state so it continues from restored content
        // instead of starting empty.
        viewModel.setState(state)
        // A restored Loaded state is shown without fetching again. Loading is included because
        // state saved mid-load would otherwise never finish loading.
        if (state.content == CrossSellViewState.Content.Initial || state.content == CrossSellViewState.Content.Loading) {
            viewModel.dispatch(CrossSellInitialized)
            // Runs in the view model's scope, so the load is not cancelled when this view is
            // destroyed.
            viewModel.viewModelScope.launch {
                viewModel.loadCrossSell(
                    state.productId,
                    state.showSubscription
                )
            }
        }

        setOnClick(binding.addAllCtaButton, AddAllClickHandler(this))
    }

    fun render(viewState: CrossSellViewState) {
        currentViewState = viewState
        binding.apply {
            addAllCtaButton.setState(viewState.button)
            viewState.toolbar.titleText?.also { binding.toolbarTitle.setText(it) }
            when (viewState.content) {
                is CrossSellViewState.Content.Loading -> {
                    adapter.clear()
                    adapter.addAll(
                        mutableListOf<Group>().apply {
                            addAll(List(3) { PlaceholderItem() })
                            add(0, PlaceholderHeaderItem())
                        },
                    )
                }

                is CrossSellViewState.Content.Loaded -> {
                    val content = viewState.content
                    // While product is null, only the small loading image is shown.
                    setVisible(productContainerCl, content.product != null)
                    setVisible(loadingProductImgSm, content.product == null)

                    content.product?.also {
                        binding.productImg.apply {
                            // Without an image URL, both the image and its spinner are hidden.
                            if (it.imageUrl != null) loadImage(
                                this,
                                it.imageUrl,
                            )
                            else {
                                setVisible(this, false)
                                setVisible(binding.spinner, false)
                            }
                        }
                        setVisible(priceGroup, it.price != null)
                        binding.productTitle.apply {
                            if (it.name != null)
                                setText(it.name)
                            else
                                setVisible(this, false)
                        }

                        binding.productManufacturer.apply {
                            if (it.brand != null)
                                setText(it.brand)
                            else
                                setVisible(this, false)
                        }

                        if (it.price != null) {
                            binding.priceUnit.setText(it.price.amount)
                            val deliveryInfo =
                                getString(R.string.product_delivery_label, it.price.delivery)
                            binding.productDeliveryLabel.setText(deliveryInfo)
                        }
                        // With showQuestion set in the args, the product title is wrapped in the
                        // question string; otherwise the raw title is used.
                        binding.mainTitle.setText(if (argsViewModel.showQuestion) getString(R.string.overlay_cross_sell_question_product_vp, it.title) else it.title)
                    }
                    // parseInt throws NumberFormatException for an id that is not a decimal
                    // integer. The event is sent on every render of Loaded content, so repeated
                    // emissions are each tracked.
                    val parsedId = Integer.parseInt(viewState.productId)
                    analyticsTracker.track(
                        ProductEvent.CrossSellShown(
                            fromProductId = parsedId,
                            crossSellProductIds = content.related.joinToString(
                                ", ",
                            ) { it.id.toString() }
                        )
                    )

                    // Groups are inserted at the front in turn, so the last insert ends up on top.
                    // For example, two related items with a banner and a subscription give:
                    // subscription, banner header, banner, related header, item 1, item 2.
                    val items = mutableListOf<Group>().apply {
                        addAll(content.related.map { item ->
                            RelatedItemState(
                                product = item,
                                mapper = relatedAdapter
                            )
                        })

                        if (content.related.isNotEmpty()) {
                            add(0, HeaderItem(getString(R.string.related_products_title)))
                        }

                        content.banner?.let { banner ->
                            add(0, HeaderItem(banner.title))
                            add(1, BannerItem(banner, relatedAdapter))
                        }

                        if (viewState.showSubscription) {
                            content.subscription?.let { details ->
                                add(0, SubscriptionItem(subscriptionViewModel))
                                // Runs on every Loaded render while a subscription is present.
                                subscriptionViewModel.showDetails(details)
                            }

                        }
                    }

                    // The whole list is replaced rather than diffed.
                    adapter.clear()
                    adapter.addAll(items)
                }

                else -> Unit
            }
        }
    }

    private fun performSideEffect(sideEffect: CrossSellSideEffect) {
        when (sideEffect) {
            is CrossSellSideEffect.LoadUrl -> webView.loadUrl(sideEffect.url)
            is CrossSellSideEffect.Dismiss -> dismiss()
        }
    }

    companion object {
        /**
         * Bundle key under which the parcelable view state is saved and restored.
         */
        const val KEY_STATE = "KEY_STATE"
    }
}
