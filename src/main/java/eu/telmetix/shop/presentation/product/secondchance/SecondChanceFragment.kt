/*
 * Shows a second-chance product page as a RecyclerView list built from view-model state, and turns
 * one-off view-model actions into navigation, sharing, snackbars and a write-review web view. Each
 * new state reaches onEffect, which stores it in currentViewState and rebuilds the whole item list
 * from the summary, the specifications and the ordered segments, while render handles the actions.
 * User input from Compose callbacks, the rating and accessories callbacks, the notification
 * subject, gallery navigation and review events all flows back to the view model through
 * sendEvent. The Rx subscriptions live only between onStart and onStop. Injection in onCreate must
 * come before any factory-backed view model or lazy provider is read.
 */
package eu.telmetix.shop.presentation.product.secondchance

import accessorieslist.AccessoriesViewModelFactory
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.compose.screen.BaseFragment
import common.ResourceProvider
import app.common2.ViewModelFactory
import dagger.android.support.AndroidSupportInjection
import app.attributes.AdaptiveGapDecoration
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.databinding.FragmentSecondChanceProductBinding
import eu.telmetix.shop.presentation.product.accessories.AccessoriesItem
import eu.telmetix.shop.presentation.product.accessories.AccessoriesView
import eu.telmetix.shop.presentation.product.accessories.AccessoriesViewModel
import eu.telmetix.shop.presentation.product.imagegallery.ImageGalleryViewModel
import eu.telmetix.shop.presentation.product.reviews.ReviewSummaryAdapterDelegate
import eu.telmetix.shop.presentation.product.reviews.rating.ReviewRating
import eu.telmetix.shop.presentation.product.reviews.rating.ReviewRatingViewModel
import eu.telmetix.shop.presentation.product.secondchance.SecondChanceProductBlockState.ContentState
import extensions.isDarkMode
import extensions.navigateBack
import extensions.openEnergyLabel
import extensions.openVideo
import extensions.safeNavigate
import extensions.setDarkMode
import extensions.setInsetsListener
import gallery.GalleryFactory
import app.secondchance.ui.ToCatalogSearchDirections
import gallerynav.ToPribeRelDirections
import imagegallery.ImageGalleryViewModelFactory
import inthebox.InTheBoxProvider
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject
import app.navigation.defaultNavOptions
import navigation.navigateTo
import notification.ErrorKind
import notification.Notification
import notification.NotificationManager
import productinformation.ProductInformationProvider
import productinformationblock.ProductInformationBlockItem
import app.secondchance.ui.SecondChanceFragmentArgs
import productnav.SelfAction
import app.secondchance.ui.ToAccessoryCategoriesDirections
import app.secondchance.ui.ToCollectionBottomSheetDirections
import productnav.ToCollectionCartSuccessDirections
import app.secondchance.ui.ToCrossSellDirections
import productnav.ToCrossSellFragmentDirections
import app.secondchance.ui.ToProductReviewOverviewDirections
import productnavigation.ProductNavigatorProvider
import productscreen.ProductScreenTab
import recycler.ItemAdapter
import recycler.RecyclerViewItem
import snackbar2.SnackbarDisplay
import specs.ConditionsProvider
import specs.StatusProvider
import specsdescription.ProductSpecificationsDescription
import specsfactory.SpecificationsNavigatorProvider
import app.secondchance.SecondChanceProductSummaryItem
import util.orFalse
import by.kirich1409.viewbindingdelegate.viewBinding
import weburl.WebShopUrlProvider

/**
 * Implements ReviewRating.Callback and AccessoriesView.Navigator so that the rating and
 * accessories view models, which get this fragment in onCreate, can call back into it.
 */
class SecondChanceFragment :
    BaseFragment<SecondChanceViewModel, SecondChanceAction, SecondChanceProductBlockState>(
        R.layout.fragment_second_chance_product
    ),
    ReviewRating.Callback, AccessoriesView.Navigator {
    /**
     * Bound to the fragment's view, so it is usable only while that view exists, which is why
     * onEffect returns early when view is null.
     */
    private val binding by viewBinding(FragmentSecondChanceProductBinding::bind)
    private val imageGalleryViewModel by viewModels<ImageGalleryViewModel> { imageGalleryViewModelFactory }
    /**
     * Kept as a Lazy rather than delegated, so each use reads .value explicitly. The first read is
     * in onCreate, after injection has supplied the factory.
     */
    private val ratingViewModel = viewModels<ReviewRatingViewModel> { reviewRatingViewModelFactory }
    private val accessoriesViewModel = viewModels<AccessoriesViewModel> { accessoriesViewModelFactory }
    /**
     * Set only in onEffect. onRetry and the Retry action read it and throw
     * UninitializedPropertyAccessException if they run before the first state has arrived.
     */
    private lateinit var currentViewState: SecondChanceProductBlockState
    /**
     * Passed to notificationManager.dismiss for empty content. Its emissions are forwarded as
     * NotificationActionClicked while the fragment is started.
     */
    private val eventSubject = PublishSubject.create<Notification.Action>()
    /**
     * Cleared in onStop rather than disposed, so that onStart can add fresh subscriptions after
     * every restart.
     */
    private val disposables = CompositeDisposable()
    private val args by navArgs<SecondChanceFragmentArgs>()
    /**
     * One adapter for the fragment's lifetime. It is reattached to each new RecyclerView in
     * onViewCreated, and submitList replaces its whole contents.
     */
    private val adapter = ItemAdapter<RecyclerViewItem>()
    private val itemDecoration = AdaptiveGapDecoration()
    /**
     * Handed to every ReviewSummaryAdapterDelegate the list builds; onStart forwards its actions
     * to the view model.
     */
    private val reviewEvents = PublishSubject.create<ReviewSummaryAdapterDelegate.Action>()
    /**
     * Holds whatever setDarkMode returned in onResume, so that onStop can pass it back.
     */
    private var sessionActive: Boolean = false

    @Inject
    lateinit var viewModelFactory: SecondChanceViewModel.Factory

    @Inject
    lateinit var imageGalleryViewModelFactory: ImageGalleryViewModelFactory

    @Inject
    lateinit var reviewRatingViewModelFactory: ViewModelFactory<ReviewRatingViewModel>

    @Inject
    lateinit var notificationManager: NotificationManager

    @Inject
    lateinit var accessoriesViewModelFactory: AccessoriesViewModelFactory

    @Inject
    lateinit var webShopUrlProvider: WebShopUrlProvider

    @Inject
    lateinit var resourceProvider: ResourceProvider

    @Inject
    lateinit var galleryFactory: GalleryFactory

    @Inject
    lateinit var productInformationFactory: ProductInformationProvider.Factory

    @Inject
    lateinit var specificationsNavigatorFactory: SpecificationsNavigatorProvider.Factory

    @Inject
    lateinit var inTheBoxDependenciesFactory: InTheBoxProvider.Factory

    @Inject
    lateinit var productNavigatorFactory: ProductNavigatorProvider.Factory

    @Inject
    lateinit var snackbarNotifier: SnackbarDisplay

    /**
     * Created on first use while the list is built. The last four pass this fragment to injected
     * factories, so they must not be read before onCreate has run.
     */
    private val conditionsProvider = lazy { ConditionsProvider() }
    private val statusProvider = lazy { StatusProvider() }
    private val productInformationViewModel = lazy { productInformationFactory.create(this) }
    private val navigatorProvider = lazy { specificationsNavigatorFactory.create(this) }
    private val inTheBoxScreenDependencies = lazy { inTheBoxDependenciesFactory.create(this) }
    private val productNavigator = lazy { productNavigatorFactory.create(this) }

    /**
     * Opens the cross-sell screen. The directions take the product id and search terms first and
     * the request type last, in a different order from this method's parameters.
     */
    override fun navigateToProduct(crossSellRequestType: String, productId: String, searchTerms: String) {
        safeNavigate(ToCrossSellDirections(productId, searchTerms, crossSellRequestType))
    }

    /**
     * viewModels returns the instance already held in the fragment's ViewModelStore, so repeated
     * calls share one view model, and the factory is used only for the first creation.
     */
    override fun getViewModel() = viewModels<SecondChanceViewModel> { viewModelFactory }.value

    /**
     * Acts only when the current content is Content and carries review info; it then asks the view
     * model for the all-reviews screen with the review-link source. In every other case it does
     * nothing.
     */
    override fun onRetry() {
        if (currentViewState.content is ContentState.Content) {
            with(currentViewState.content as ContentState.Content) {
                reviewSummaryViewState?.reviewInfo?.let { reviewInfoViewState ->
                    sendEvent(
                        SecondChanceEvent.NavigateToAllReviews(
                            productId = mainProductId,
                            source = SecondChanceViewModel.ReviewSource.SOURCE_REVIEW_LINK,
                            reviewInfo = reviewInfoViewState
                        )
                    )
                }
            }
        }
    }

    /**
     * Opens the accessory category list for the given product and search terms.
     */
    override fun navigateToAllAccessories(
        productId: String,
        searchTerms: String
    ) {
        safeNavigate(ToAccessoryCategoriesDirections(productId, searchTerms))
    }

    /**
     * Maps each one-off action to a single side effect: a navigation, an external intent or a
     * snackbar.
     */
    override fun render(action: SecondChanceAction) {
        when (action) {
            is SecondChanceAction.ToCollections -> {
                safeNavigate(ToCollectionBottomSheetDirections())
            }

            is SecondChanceAction.Close -> {
                // Close pops the back stack through the NavController, while NavigateBack goes
                // through the navigateBack extension with no result.
                findNavController().navigateUp()
            }

            is SecondChanceAction.NavigateBack -> {
                navigateBack(null)
            }

            is SecondChanceAction.ToCrossSell -> {
                safeNavigate(ToCrossSellFragmentDirections(action.productId))
            }

            is SecondChanceAction.ToAllReviews -> {
                safeNavigate(ToProductReviewOverviewDirections(action.productId, action.reviewInfo))
            }

            is SecondChanceAction.ToEnergyLabelSpecifications -> {
                safeNavigate(ToCatalogSearchDirections(action.linkUrl))
            }

            is SecondChanceAction.ToVideo -> {
                openVideo(action.videoId, action.videoTitle)
            }

            is SecondChanceAction.ToThumbnail -> {
                p6.x0_2.a(requireActivity()).navigateTo(ToPribeRelDirections(action.screenState))
            }
            is SecondChanceAction.ToEnergyLabelImage -> {
                openEnergyLabel(action.url)
            }

            is SecondChanceAction.ToAllReviewsFromCollection -> {
                // Navigates with this fragment's own productId argument, opening the same product
                // again from the collection flow.
                safeNavigate(SelfAction(args.productId))
            }

            is SecondChanceAction.ToShareProduct -> {
                // The chooser lets the user pick the app that receives the product's text under its
                // title; runCatching swallows the failure when no activity can take it.
                runCatching {
                    val intent = Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, action.text)
                    }
                    startActivity(Intent.createChooser(intent, action.title))
                }
            }

            is SecondChanceAction.ShowAddToCartError -> {
                // The error text is a fixed string resource; the action carries no message of its
                // own.
                snackbarNotifier.showErrorSnackbar(getString(R.string.message_product_added_to_cart_error))
            }

            is SecondChanceAction.ToCollectionCartSuccess -> {
                safeNavigate(ToCollectionCartSuccessDirections())
            }
            is SecondChanceAction.Retry -> {
                // Builds the write-review URL by formatting the main product id into the
                // write_review string resource, then opens it in the web view route. Nothing
                // happens unless the content is loaded.
                if (currentViewState.content is ContentState.Content) {
                    val url = webShopUrlProvider.getUrlBuilder(
                        String.format(
                            resourceProvider.getStringResource(R.string.write_review),
                            (currentViewState.content as ContentState.Content).mainProductId
                        )
                    ).build().toString()
                    val navController = findNavController()
                    // The title and url are encoded before being joined into the route, so characters
                    // such as '&' or '?' in either do not split the query arguments.
                    val route: String? = "webViewFragment?title=" + Uri.encode(resourceProvider.getStringResource(
                        R.string.write_a_review_title
                    )) + "&url=" + Uri.encode(url) + ""
                    if (route == null) {
                        throw IllegalStateException("Can't navigate to webview without the needed arguments")
                    }
                    // Uses the route string with defaultNavOptions directly instead of
                    // safeNavigate.
                    navController.navigate(route, defaultNavOptions())
                }
            }
        }
    }

    /**
     * Rebuilds the screen from a full state. The list starts empty each time, so the Empty, Error
     * and Loading states submit an empty list and clear any items shown before.
     */
    override fun onEffect(state: SecondChanceProductBlockState) {
        // Without a view, the binding cannot be read.
        if (view == null) return

        currentViewState = state
        val update = mutableListOf<RecyclerViewItem>()

        when (val content = state.content) {
            is ContentState.Empty -> {
                // Notifications tied to eventSubject are dismissed before the default error is
                // shown.
                notificationManager.dismiss(eventSubject)
                notificationManager.show(ErrorKind.Default)
            }

            is ContentState.Error -> {
                binding.busLoader.isVisible = false
                notificationManager.show(ErrorKind.Default)
            }

            is ContentState.Loading -> binding.busLoader.isVisible = true

            is ContentState.Content -> {
                // The toolbar composition is set again for each Content state. The strategy
                // disposes it when the view tree's lifecycle is destroyed, not when the view is
                // detached.
                binding.toolbarComposeView.apply {
                    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                    setContent {
                        SecondChanceToolbar(
                            onBackClick = { sendEvent(SecondChanceEvent.BackClicked) }
                        )
                    }
                }
                with(content) {
                    binding.busLoader.isVisible = false
                    // When present, the summary always comes first in the list, ahead of the
                    // specifications and the segments.
                    summaryBlock?.let { summary ->
                        update += SecondChanceProductSummaryItem(
                            summary,
                            { sendEvent(SecondChanceEvent.EnergyLabelClicked) },
                            { sendEvent(SecondChanceEvent.EnergyLabelSpecificationsClicked) },
                            { sendEvent(SecondChanceEvent.SummaryImageClicked) },
                            ratingViewModel.value,
                            imageGalleryViewModel
                        )
                    }
                    // A null flag counts as false, so specifications are shown only when the state
                    // sets the flag explicitly.
                    if (showSpecifications.orFalse()) {
                        update += ProductSpecificationsDescription(productInformationViewModel.value.specificationsSource, navigatorProvider.value, conditionsProvider.value, statusProvider.value)
                    }
                    // The state decides the segment order. With no list, the fixed order applies:
                    // product information, then accessories, then reviews. For example, a list of
                    // [REVIEWS, PRODUCT_INFORMATION] yields a review block followed by an
                    // information block.
                    orderedSegmentList?.let {
                        it.forEach { segment ->
                            addSection(update, segment, content)
                        }
                    } ?: run {
                        addSection(update, ProductScreenTab.PRODUCT_INFORMATION, content)
                        addSection(update, ProductScreenTab.SUITABLE_ACCESSORIES, content)
                        addSection(update, ProductScreenTab.REVIEWS, content)
                    }
                    binding.viewProductDetails.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        bottomMargin = resources.getDimensionPixelOffset(
                            R.dimen.sticky_product_footer_height_plus_shadow_plus_margin
                        )
                    }
                    binding.viewProductDetails.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        bottomMargin = resources.getDimensionPixelOffset(
                            R.dimen.sticky_product_footer_height_plus_shadow
                        )
                    }

                    // The footer content is set only when the summary has a button state;
                    // otherwise whatever the footer showed before stays.
                    summaryBlock?.addToCartButtonState?.let { buttonState ->
                        binding.footerAddToCart.apply {
                            setContent {
                                SecondChanceAddToCartFooter(
                                    buttonState = buttonState,
                                    onButtonClick = { sendEvent(SecondChanceEvent.AddToCartClicked) }
                                )
                            }
                        }
                    }
                    binding.shadowFooter.setContent { }
                }
            }
        }
        // Called on every path, so the list always matches the latest state, including an empty
        // one.
        adapter.submitList(update)
    }

    /**
     * Injection must run before the view models below are read, because their factories are
     * injected. Wiring viewState and navigator here routes their callbacks into this fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
        ratingViewModel.value.viewState = this
        accessoriesViewModel.value.navigator = this
    }

    override fun onResume() {
        super.onResume()
        // Remember the previous mode so that onStop can restore it.
        sessionActive = setDarkMode(isDarkMode())
    }

    /**
     * Each source is forwarded as its own SecondChanceEvent. Because onStop clears these
     * subscriptions, no events reach the view model while the fragment is stopped.
     */
    override fun onStart() {
        super.onStart()
        eventSubject
            .subscribe { sendEvent(SecondChanceEvent.NotificationActionClicked(it)) }
            .addTo(disposables)

        imageGalleryViewModel.navigationEvents
            .subscribe { sendEvent(SecondChanceEvent.ImageGalleryNavigation(it)) }
            .let(disposables::add)

        reviewEvents
            .subscribe { sendEvent(SecondChanceEvent.ReviewSummaryActionClicked(it)) }
            .let(disposables::add)
    }

    /**
     * Subscriptions are dropped first, then the value saved in onResume is handed back to
     * setDarkMode.
     */
    override fun onStop() {
        disposables.clear()
        setDarkMode(sessionActive)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setInsetsListener()

        // Adds the top system-bar inset as padding on the root. The insets are returned
        // unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { root, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            root.updatePadding(top = bars.top)
            insets
        }

        // A new RecyclerView comes with each view creation, so the decoration is added once per
        // view and the shared adapter is attached to it again.
        binding.viewProductDetails.apply {
            addItemDecoration(itemDecoration)
            adapter = this@SecondChanceFragment.adapter
        }
    }

    /**
     * Appends at most one item for a segment. Accessories and reviews are skipped when their view
     * state is null, product information is always added, and the remaining tabs add nothing on
     * this screen.
     */
    private fun addSection(update: MutableList<RecyclerViewItem>, segment: ProductScreenTab, content: ContentState.Content) {
        when (segment) {
            ProductScreenTab.SUITABLE_ACCESSORIES -> {
                content.accessoriesViewState?.let {
                    update += AccessoriesItem(it, accessoriesViewModel.value)
                }
            }
            ProductScreenTab.PRODUCT_INFORMATION ->
                update += ProductInformationBlockItem(
                    productInformationViewModel.value.source,
                    productNavigator.value,
                    inTheBoxScreenDependencies.value,
                )
            ProductScreenTab.REVIEWS -> {
                content.reviewSummaryViewState?.let {
                    update += ReviewSummaryAdapterDelegate(it, reviewEvents, lifecycleScope)
                }
            }
            ProductScreenTab.CONFIGURATOR,
            ProductScreenTab.INSURANCE_SUBSCRIPTION_PROMO_BOX,
            ProductScreenTab.SIMILAR_AND_BETTER_OPTIONS,
        -> {}
        }
    }
}
