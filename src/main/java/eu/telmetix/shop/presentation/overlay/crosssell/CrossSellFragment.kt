/*
 * Shows a cross-sell screen: a summary of the chosen product and a list that can hold a
 * subscription row, a cross-sell product and accessories. onCreate restores or builds a
 * CrossSellViewState, and onViewCreated sets up the list and the web view, observes the view
 * model's states and side effects, then hands it the current state. Each rendered state is kept in
 * currentViewState so onSaveInstanceState can persist it. Clicks from list items, the stock
 * notification dialog and the toolbar arrive through subjects that are subscribed only between
 * onStart and onStop and are forwarded to viewModel.processIntent. Side effects come back as
 * notifications, comparison tracking or navigation.
 */
package eu.telmetix.shop.presentation.overlay.crosssell

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager

import at.CrossSellAccessoryItem
import at.CrossSellArguments
import at.CrossSellHeaderItem
import at.CrossSellIntent
import at.CrossSellItemDecoration
import at.CrossSellPlaceholderItem
import at.CrossSellProductItem
import at.CrossSellViewModel
import at.CrossSellViewState
import at.CrossSellSideEffect
import at.CrossSellClickHandler

import dr.FragmentCrossSellBinding

import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.product.actionbuttons.addtocartbutton.StockNotificationEmailDialogFragment

import dagger.android.support.AndroidSupportInjection
import f.findNavController

import gh.ItemAdapter
import gh.ItemViewHolder

import iz.EventSubject

import javax.inject.Inject

import kj.AnalyticsTracker

import kl.UserAgentCreator

import m3.LazyArgs

import ny.DisposableBag

import oh.AnalyticsEvent

import or.PlaceholderHeaderItem

import pv.SubscriptionItem
import pv.SubscriptionViewModel

import qo.closeScreen
import qo.observe
import qo.onClick
import qo.openUrl
import qo.prepareStateSaving
import qo.setVisible

import qx.NotificationManager
import qx.NotificationType

import s8.loadImage

import by.kirich1409.viewbindingdelegate.viewBinding

import tq.CartWebInterface

import ui.ToolbarIntent

import xs.BaseFragment

import yq.ComparisonEvent
import yq.ComparisonViewModel

import zk.ViewModelFactoryProvider

class CrossSellFragment : BaseFragment() {

    @Inject
    lateinit var comparisonViewModelFactory: ViewModelFactoryProvider<ComparisonViewModel>
    @Inject
    lateinit var viewModelFactory: ViewModelFactoryProvider<CrossSellViewModel>
    @Inject
    lateinit var subscriptionViewModelFactory: ViewModelFactoryProvider<SubscriptionViewModel>
    @Inject
    lateinit var notificationManager: NotificationManager
    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var cartWebInterface: CartWebInterface
    /**
     * Not injected; it is assigned from the binding in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var webView: WebView
    @Inject
    lateinit var userAgentCreator: UserAgentCreator

    /**
     * Resolved lazily from CrossSellArguments; supplies productId, isReturningFromShoppingCart and
     * isSecondChance.
     */
    private val sharedViewModel by LazyArgs(CrossSellArguments::class, CrossSellArgumentsProvider(this))
    /**
     * The owner is looked up once, lazily and without synchronisation, and the factory lambda
     * reads an injected field, so this must not be touched before AndroidSupportInjection.inject
     * runs in onCreate.
     */
    private val viewModel: CrossSellViewModel by run {
        val fragmentProvider = CrossSellFragmentProvider(this)
        val owner = lazy(LazyThreadSafetyMode.NONE, CrossSellOwnerProvider(fragmentProvider))
        createViewModelLazy(
            CrossSellViewModel::class,
            CrossSellViewModelStoreLookup(owner),
            CrossSellCreationExtrasLookup(null, owner),
            { viewModelFactory }
        )
    }
    /**
     * The same instance is handed to every SubscriptionItem built in render, so the list row and
     * this fragment share its subscription.
     */
    private val subscriptionViewModel: SubscriptionViewModel by createViewModelLazy(
        SubscriptionViewModel::class,
        CrossSellFragmentStoreProvider(this),
        CrossSellFragmentExtrasProvider(null, this),
        { subscriptionViewModelFactory }
    )

    private val binding by viewBinding(FragmentCrossSellBinding::bind)

    /**
     * Set in onCreate before any view exists and then replaced on every render, so it always holds
     * the last state shown.
     */
    private lateinit var currentViewState: CrossSellViewState
    private val stockNotificationSubject = EventSubject<StockNotificationEmailDialogFragment.Event>()
    private val intentSubject = EventSubject<CrossSellIntent>()

    private val adapter = ItemAdapter<ItemViewHolder>()
    /**
     * Holds the subscriptions made in onStart; clearing it in onStop keeps them from piling up
     * across start/stop cycles.
     */
    private val compositeDisposable = DisposableBag(0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)

        // A saved state wins over the arguments, so a recreated screen keeps what it last showed
        // rather than starting fresh.
        savedInstanceState?.getParcelable<CrossSellViewState>(bundleKeyState)?.let {
            currentViewState = it
        }
        // Reached on a first launch or when the bundle has no state under bundleKeyState.
        if (!::currentViewState.isInitialized) {
            currentViewState = CrossSellViewState(
                productId = sharedViewModel.productId,
                isReturningFromShoppingCart = sharedViewModel.isReturningFromShoppingCart
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The result of super is discarded; the container is only used for layout params because
        // attachToRoot is false.
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_cross_sell, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including when coming back from another screen.
        viewModel.processIntent(CrossSellIntent.Lifecycle.Resumed)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        prepareStateSaving()
        // Written after prepareStateSaving and before super, so the bundle carries the latest
        // rendered state.
        outState.putParcelable(bundleKeyState, currentViewState)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()

        // All three streams feed viewModel.processIntent; events sent while stopped are not
        // received because the bag is cleared in onStop.
        compositeDisposable.add(stockNotificationSubject.subscribe(::onStockNotificationSubscriber))
        compositeDisposable.add(intentSubject.subscribe(::onIntentSubjectUpcoming))
        compositeDisposable.add(
            binding.viewCrossSellTitle.intents
                .ofType(ToolbarIntent.NavigationClicked::class.java)
                .subscribe(::onVolSkipBack)
        )
    }

    override fun onStop() {
        // Cleared before super so no handler runs while the fragment is stopping.
        compositeDisposable.clear()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            viewCrossSellTitle.render(currentViewState.toolbarState)

            // The adapter must be attached before render, which fills it.
            viewCrossSellList.layoutManager = LinearLayoutManager(activity)
            viewCrossSellList.addItemDecoration(CrossSellItemDecoration())
            viewCrossSellList.adapter = adapter

            render(currentViewState)

            this@CrossSellFragment.webView = viewCrossSellHackWebview

            val settings = webView.settings

            // JavaScript must be enabled for the page to reach cartWebInterface, which is exposed
            // to scripts under the name CartWebInterface.
            settings.setUserAgentString(userAgentCreator.create())
            settings.javaScriptEnabled = true

            webView.addJavascriptInterface(cartWebInterface, "CartWebInterface")

            with(viewModel) {
                // Observers are registered first, and initialize is then given currentViewState,
                // which may be a restored state.
                this@CrossSellFragment.observe(
                    sideEffects,
                    ::performSideEffect
                )
                this@CrossSellFragment.observe(
                    viewStates,
                    ::render
                )
                initialize(currentViewState)
            }

            viewImReadyToOrderButton.onClick(CrossSellClickHandler(this@CrossSellFragment))
        }
    }

    /**
     * Stores the state before drawing so a save during or after rendering persists it.
     */
    fun render(viewState: CrossSellViewState) {
        currentViewState = viewState
        with(binding) {
            viewImReadyToOrderButton.render(viewState.buttonState)

            viewCrossSellTitle.render(viewState.toolbarState)

            when (val productsState = viewState.accessoriesState) {
                is CrossSellViewState.Accessories.Loading -> {
                    // Loading shows one placeholder header plus three placeholder rows, four items
                    // in all.
                    val items = listOf(PlaceholderHeaderItem(1)) + (1..3)
                        .map {
                            CrossSellPlaceholderItem(0)
                        }
                    // Clearing before addAll replaces the list wholesale on each render rather
                    // than merging.
                    adapter.clear()
                    adapter.addAll(items)
                }
                is CrossSellViewState.Accessories.Loaded -> {

                    // Helps determine if product needs to be shown or if skeleton loading needs to be shown
                    viewCrossSellProductContent.setVisible(productsState.product != null)
                    viewCrossSellProductPlaceholder.setVisible(productsState.product == null)

                    productsState.product?.let { currentProduct ->

                        val imageUrl = currentProduct.imageUrl
                        // Without an image URL both the image and its icon are hidden.
                        if (imageUrl == null) {
                            viewProductImage.setVisible(false)
                            viewProductImageIcon.setVisible(false)
                        } else {
                            viewProductImage.loadImage(imageUrl)
                        }

                        viewGroupNorton.setVisible(currentProduct.nortonPrice != null)

                        currentProduct.installmentAmount?.let {
                            viewProductSubscriptionInstallmentAmount.text = it
                        } ?: run {
                            viewProductSubscriptionInstallmentAmount.setVisible(false)
                        }

                        currentProduct.deposit?.let {
                            viewProductSubscriptionDeposit.text = it
                        } ?: run {
                            viewProductSubscriptionDeposit.setVisible(false)
                        }

                        currentProduct.nortonPrice?.let { norton ->
                            viewFreeDeliveredWithNortonTitle.text = norton.title
                            viewFreeDeliveredWithNortonPrice.text = getString(R.string.norton_price, norton.price)
                        }

                        // Second-chance products get their name wrapped in the
                        // second_chance_product_name string.
                        viewProductName.text = if (sharedViewModel.isSecondChance) {
                            getString(R.string.second_chance_product_name, currentProduct.name)
                        } else {
                            currentProduct.name
                        }
                    }


                    val accessories = productsState.accessories

                    // Fires on every Loaded render; accessories with productIds "12" and "34" give
                    // the variant "12, 34".
                    analyticsTracker.track(
                        AnalyticsEvent.CrossSell(
                            id = viewState.productId.toInt(),
                            variant = accessories.joinToString(separator = ", ", transform = { it.productId })
                        )
                    )

                    // Items are built back to front: accessories, then their header in front if
                    // there are any, then the cross-sell title and item in front, then the
                    // subscription row in front. With everything present and two accessories the
                    // order is subscription, cross-sell title, cross-sell item, accessories
                    // header, two accessories: six items.
                    val items = accessories
                        .map {
                            CrossSellAccessoryItem(it, intentSubject)
                        }.let { list ->
                            if (productsState.accessories.isNotEmpty()) {
                                val accessoriesTitle =
                                    CrossSellHeaderItem(getString(R.string.cross_sell_accessories_title))
                                listOf(accessoriesTitle) + list
                            } else list
                        }.let { list ->
                            productsState.crossSellProduct?.let {
                                val crossSellTitle = CrossSellHeaderItem(it.title)
                                val crossSellItem = CrossSellProductItem(it, intentSubject)

                                listOf(crossSellTitle, crossSellItem) + list
                            } ?: list
                        }.let { listWithHeaderTitle ->
                            if (viewState.isReturningFromShoppingCart && productsState.subscription != null) {
                                val subscriptionItem = SubscriptionItem(subscriptionViewModel)

                                (listOf(subscriptionItem) + listWithHeaderTitle)
                                    .also {
                                        subscriptionViewModel.setSubscription(productsState.subscription)
                                    }
                            } else listWithHeaderTitle

                        }

                    adapter.clear()
                    adapter.addAll(items)
                }
            }
        }
    }

    /**
     * The dialog's events reach the view model through the same processIntent as list clicks.
     */
    private fun onStockNotificationSubscriber(event: StockNotificationEmailDialogFragment.Event) {
        viewModel.processIntent(event)
    }

    private fun onIntentSubjectUpcoming(intent: CrossSellIntent) {
        viewModel.processIntent(intent)
    }

    /**
     * The toolbar navigation click is forwarded as an intent; the resulting Back or Close side
     * effect decides where to go.
     */
    private fun onVolSkipBack(event: ToolbarIntent.NavigationClicked) {
        viewModel.processIntent(event)
    }

    /**
     * Tracking effects show notifications or feed the comparison view model; navigation effects go
     * to navigate.
     */
    private fun performSideEffect(sideEffect: CrossSellSideEffect) {
        when (sideEffect) {
            CrossSellSideEffect.Tracking.Accessories -> {
                // comparisonViewModel is lazy, so its first use here creates it even though it is
                // declared at the end of the class.
                comparisonViewModel.onEvent(ComparisonEvent.Accessories)
            }
            CrossSellSideEffect.Tracking.Add -> notificationManager.show(NotificationType.Add)
            CrossSellSideEffect.Tracking.Remove -> notificationManager.show(NotificationType.Remove)
            is CrossSellSideEffect.Navigation -> navigate(sideEffect)
        }
    }

    private fun navigate(navigation: CrossSellSideEffect.Navigation) {
        when (navigation) {
            is CrossSellSideEffect.Navigation.Url -> {
                openUrl(navigation.url)
            }
            CrossSellSideEffect.Navigation.Close -> closeScreen()
            // Back pops the navigation back stack, while Close goes through closeScreen.
            CrossSellSideEffect.Navigation.Back -> findNavController().popBackStack()
            is CrossSellSideEffect.Navigation.StockNotification -> {
                StockNotificationEmailDialogFragment()
                    .apply {
                        // Setting the callback to stockNotificationSubject routes the dialog's
                        // events into onStockNotificationSubscriber while the fragment is started.
                        callback = stockNotificationSubject
                        // Shown on the activity's fragment manager under a fixed tag.
                        show(
                            this@CrossSellFragment.requireActivity().supportFragmentManager,
                            "DIALOG_STOCK_NOTIFICATION"
                        )
                    }
            }
        }
    }

    private val comparisonViewModel: ComparisonViewModel by createViewModelLazy(
        ComparisonViewModel::class,
        CrossSellActivityStoreProvider(this),
        CrossSellActivityExtrasProvider(null, this),
        { comparisonViewModelFactory }
    )

    private companion object {
        // Bundle key under which currentViewState is saved and restored.
        const val bundleKeyState = "KEY_STATE"
    }

}
