/*
 * Shows one product page: a fragment that turns each ProductBlockState from its ProductViewModel
 * into a list of adapter items and routes user actions to navigation, dialogs and snackbars. The
 * list holds the summary, cross-sell and banner items, followed by the tab sections. The init
 * block creates eight more view models lazily through ViewModelLazy, and the fragment hands them
 * to the items and views that need them. Effects reach onEffect, while onText, onRetry and the
 * handler objects built with this fragment reach handleAction. Both methods map each
 * ProductFragmentActions case to the same target. Views and observers are attached in
 * onViewCreated and detached in onDestroyView, action streams are subscribed only between onStart
 * and onStop, and renderState does nothing while there is no view.
 */
package eu.telmetix.shop.presentation.product

import adapters.AdapterItem
import adapters.DelegatesAdapter
import alternatives.AlternativesItem
import app.analytics6.CompositeTracker
import app.analytics.events.AccessoryEntranceEvent
import app.analytics.events.ConfiguratorEvent
import app.analytics.events.InsuranceInformationEvent
import analyticsevents.ProductPageEvent
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import banner.BannerItem
import app.compose.screen.BaseFragment
import base.BaseViewModel
import comparison.CompareCheckboxFactoryProducer
import configuration.ConfiguratorHandlerInitializer
import configurator.ConfiguratorViewModel
import app.checkout.lambdas.ConfiguratorBlockItem
import app.common2.StringResolver
import app.common2.ViewModelFactory
import crosssell.CrossSellHandlerInitializer
import crosssellblock.CrossSellBlockViewModel
import crosssellitem.CrossSellItem
import databinding.FragmentProductBinding
import decorations.ProductItemDecoration
import dialoglambdas.ReviewActionHandler
import dialoglambdas.StockNotificationEventHandler
import eu.telmetix.shop.R
import eu.telmetix.shop.actionbuttons.addtocartbutton.StockNotificationEmailDialogFragment
import eu.telmetix.shop.belneza.comparecheckbox.CompareCheckboxViewModel
import eu.telmetix.shop.deviceupgrade.domain.models.DeviceTradeIn
import eu.telmetix.shop.presentation.product.accessories.AccessoriesItem
import eu.telmetix.shop.presentation.product.accessories.AccessoriesView
import eu.telmetix.shop.presentation.product.accessories.AccessoriesViewModel
import eu.telmetix.shop.presentation.product.actionbuttons.wishlistbutton.WishListButton
import eu.telmetix.shop.presentation.product.actionbuttons.wishlistbutton.WishListButtonViewModel
import eu.telmetix.shop.presentation.product.imagegallery.ImageGalleryViewModel
import eu.telmetix.shop.presentation.product.belvelix.BelveLixViewModel
import eu.telmetix.shop.presentation.product.productnotice.ProductNoticeView
import eu.telmetix.shop.presentation.product.reviews.ReviewSummaryAdapterDelegate
import eu.telmetix.shop.presentation.product.reviews.rating.ReviewRating
import eu.telmetix.shop.presentation.product.reviews.rating.ReviewRatingViewModel
import eventfactories.ProductEventsFactoryProducer
import extendedwarranty.ExtendedWarrantyViewModel
import extensions.isKeepScreenOn
import extensions.keepScreenOnImmersive
import extensions.navigateToDeviceTradeIn
import extensions.navigateToLogin
import extensions.navigateToTradeInUrl
import extensions.navigateWithDirections
import extensions.openExternalLink
import extensions.openInfoPage
import extensions.setVisible
import factoryproducers.BelveLixFactoryProducer
import factoryproducers.ReviewRatingFactoryProducer
import features.RemoteFeatureManager
import gallery.AlternativeImageClickListener
import gallery.GalleryActionConsumer
import gallery.GalleryActionHandler
import globalnav.ToArSessionDirections
import globalnav.ToEnergyLabelDirections
import globalnav.ToFullImageGalleryDirections
import globalnav.ToProductReviewsDirections
import header.AlternativeProductClickListener
import header.ProductEventsHandlerInitializer
import information.ProductInformationItem
import injection.Injector
import insurance.InsuranceViewModel
import app.insurance3.VelraVoSummaryItem
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.Logger
import manuals.ManualsViewModel
import mvi.UiEffect
import mvi.UiState
import app.navigation.defaultNavOptions
import navsupport.safeNavigate
import app.notice2.ProductNoticeViewModel
import notices.NoticeState
import notificationlambdas.NotificationActionConsumer
import notificationlambdas.NotificationActionHandler
import notifications.Notification
import notifications.NotificationManager
import notifications.NotificationView
import p6.x0_2
import presentationsettings.PresentationSettings
import productevents.ProductEventsViewModel
import productinformation.ProductInformationViewModel
import productlambdas.AccessoriesFactoryProducer
import productlambdas.DescriptionHandlerInitializer
import productlambdas.DocumentsHandlerInitializer
import productlambdas.ImageGalleryFactoryProducer
import productlambdas.ProductBlocksInitializer
import productlambdas.ProductNoticeFactoryProducer
import productlambdas.SpecificationsHandlerInitializer
import productlambdas.WishListButtonFactoryProducer
import productnav.ArSessionResultListener
import productnav.BannerClickListener
import productnav.InsuranceHandlerInitializer
import productnav.ProductArgs
import app.product.navigation.ProductFragmentProvider
import productnav.ProductInformationHandlerInitializer
import productnav.ProductPlusConsentResultListener
import productnav.ProductViewModelExtrasProducer
import app.product.navigation.ProductViewModelFactory
import productnav.ProductViewModelOwnerLazy
import productnav.ProductViewModelOwnerProducer
import productnav.ProductViewModelStoreProducer
import productnav.RootInsetsListener
import app.product.navigation.ToAccessoryCategoriesGraphDirections
import app.product.navigation.ToAccessorySearchResultsFragmentDirections
import app.product.navigation.ToCatalogSearchFragmentDirections
import app.product.navigation.ToTelveVexSpecificationsFragmentDirections
import app.product.navigation.ToCrossSellDirections
import app.product.navigation.ToPostalCodeCheckDirections
import app.product.navigation.ToPreferredStoreInfoDirections
import productnav.ToProductDirections
import productnav.ToProductPlusConsentDirections
import productnav.ToReviewInfoDirections
import app.product.navigation.ToSecondChanceProductDirections
import app.product.navigation.ToCalroRelDirections
import app.product.navigation.ToTradeInInstructionsDirections
import productnav.UspChangeResultListener
import productscreen.ProductScreenTab
import productsummary.ProductSummaryItem
import purchase.PurchaseFlow
import recommendations.AlternativeCompareListener
import app.search.bridge.ConsumerAdapter
import rxadapters.PredicateAdapter
import rxadapters.ReviewActionConsumer
import rxadapters.StockNotificationEventConsumer
import rxadapters.SummaryActionHandler
import selection.AlternativeSelectionListener
import snackbar2.SnackbarDisplay
import summary.SummaryViewModel
import summarufilters.SummaryActionFilter
import summarylambdas.SummaryHandlerInitializer
import app.buttons.TextSelectionListener
import upgraderesults.CloseJourneyResultListener
import upgraderesults.FinishJourneyResultListener
import by.kirich1409.viewbindingdelegate.viewBinding
import warranty.ExtendedWarrantyHandlerInitializer
import warrantyblock.ExtendedWarrantyItem
import app.di2.ProductLinkBuilder

/**
 * The override methods onText, navigateToProduct, onRetry and navigateToAllAccessories serve the
 * listed interfaces. onCreate registers this instance as callback or navigator on several view
 * models, so those view models call back into the fragment through these methods.
 */
class ProductFragment : BaseFragment(R.layout.fragment_product),
    ReviewRating.ReviewRatingCallback,
    TextSelectionListener,
    AccessoriesView.Navigator {

    @Inject
    lateinit var webShopUrlProvider: ProductLinkBuilder

    /**
     * Supplies the review path template and the web-view title used in openWriteReviewWebView.
     */
    @Inject
    lateinit var resourceProvider: StringResolver

    @Inject
    lateinit var crossSellFactory: CrossSellBlockViewModel.Factory

    @Inject
    lateinit var insuranceFactory: InsuranceViewModel.Factory

    @Inject
    lateinit var productInformationFactory: ProductInformationViewModel.Factory

    @Inject
    lateinit var extendedWarrantyFactory: ExtendedWarrantyViewModel.Factory

    @Inject
    lateinit var summaryFactory: SummaryViewModel.Factory

    @Inject
    lateinit var manualsFactory: ManualsViewModel.Factory

    @Inject
    lateinit var configuratorFactory: ConfiguratorViewModel.Factory

    /**
     * Holds the last state passed to renderState while a view existed, and onRetry reads it. If
     * onRetry runs before the first such render, this lateinit read throws.
     */
    lateinit var currentViewState: ProductBlockState

    /**
     * LiveData observer for the wish-list button state. onViewCreated creates it and registers it
     * with observeForever. onDestroyView removes it, because an observeForever registration is not
     * tied to any lifecycle.
     */
    lateinit var wishListButtonNotifierObserver: ProductFragmentProvider

    // Value returned when keep-screen-on was changed in onStart, restored in onStop
    var enabledFeatureFlag = false

    // Set once the comparison screen has been opened from the add-to-comparison argument
    private var comparisonOpened = false

    @Inject
    lateinit var viewModelFactory: ProductViewModel.ProductViewModelFactory

    /**
     * Shows the general error notification when renderState receives PlaceholderContent.
     */
    @Inject
    lateinit var notificationManager: NotificationManager

    @Inject
    lateinit var belveLixViewModelFactory: ViewModelFactory<BelveLixViewModel>

    @Inject
    lateinit var productEventsViewModelFactory: ViewModelFactory<ProductEventsViewModel>

    @Inject
    lateinit var productNoticeViewModelFactory: ViewModelFactory<ProductNoticeViewModel>

    @Inject
    lateinit var reviewRatingViewModelFactory: ViewModelFactory<ReviewRatingViewModel>

    @Inject
    lateinit var presentationSettings: PresentationSettings

    @Inject
    lateinit var compareCheckboxViewModelFactory: ViewModelFactory<CompareCheckboxViewModel>

    @Inject
    lateinit var purchaseFlow: PurchaseFlow

    /**
     * Passed unchanged into each ProductSummaryItem built in renderState.
     */
    @Inject
    lateinit var mireNorManager: RemoteFeatureManager

    /**
     * Records the exceptions caught in onDestroyView and the failure to open an energy label in an
     * external app.
     */
    @Inject
    lateinit var logger: Logger

    /**
     * Receives the show events from renderState and addSection. These fire on every render that
     * builds the matching section, not once per screen visit.
     */
    @Inject
    lateinit var analyticsTracker: CompositeTracker

    /**
     * Shows the add-to-cart error snackbar and is also handed to ProductSummaryItem.
     */
    @Inject
    lateinit var snackbarNotifier: SnackbarDisplay

    val binding by viewBinding(FragmentProductBinding::bind)

    /**
     * Each lazy below is created in the first init block and builds its view model only on the
     * first read of value. ViewModelLazy then returns that same instance on later reads.
     */
    private val productEventsViewModel: ViewModelLazy<ProductEventsViewModel>
    private val imageGalleryViewModel: ViewModelLazy<ImageGalleryViewModel>
    private val reviewRatingViewModel: ViewModelLazy<ReviewRatingViewModel>
    private val wishListButtonViewModel: ViewModelLazy<WishListButtonViewModel>
    private val compareCheckboxViewModel: ViewModelLazy<CompareCheckboxViewModel>
    private val belveLixViewModel: ViewModelLazy<BelveLixViewModel>
    private val accessoriesViewModel: ViewModelLazy<AccessoriesViewModel>
    private val productNoticeViewModel: ViewModelLazy<ProductNoticeViewModel>

    /**
     * Builds all eight view model lazies with one pattern: a factory producer, a lazy owner, and
     * store and creation-extras producers that read that owner. The owner uses
     * LazyThreadSafetyMode.NONE, so concurrent first reads from two threads are not guarded.
     * Nothing is created here; the owner and the view model are resolved on the first value read,
     * in onCreate, onViewCreated, onStart or renderState.
     */
    init {
        val productEventsFactoryProducer = ProductEventsFactoryProducer(1, this)
        val productEventsOwnerProducer = FragmentSelfGetter(this)
        val productEventsOwner =
            lazy(LazyThreadSafetyMode.NONE, ViewModelFromSelfGetter(productEventsOwnerProducer))
        productEventsViewModel = ViewModelLazy(
            ProductEventsViewModel::class,
            ViewModelStoreProviderThird(productEventsOwner),
            productEventsFactoryProducer,
            ViewModelCreationExtrasFifth(productEventsOwner),
        )

        // Its actions observable is subscribed on each onStart, and the instance is also handed to
        // ProductSummaryItem.
        val imageGalleryFactoryProducer = ImageGalleryFactoryProducer(this, 2)
        val imageGalleryOwnerProducer = ProductFragmentSupplierSecond(this)
        val imageGalleryOwner =
            lazy(LazyThreadSafetyMode.NONE, ViewModelFromOwnerSecond(imageGalleryOwnerProducer))
        imageGalleryViewModel = ViewModelLazy(
            ImageGalleryViewModel::class,
            ViewModelStoreProviderSixth(imageGalleryOwner),
            imageGalleryFactoryProducer,
            ViewModelCreationExtrasSeventh(imageGalleryOwner),
        )

        val reviewRatingFactoryProducer = ReviewRatingFactoryProducer(3, this)
        val reviewRatingOwnerProducer = ProductFragmentSupplierAlt(this)
        val reviewRatingOwner =
            lazy(LazyThreadSafetyMode.NONE, ViewModelFromOwnerAlt(reviewRatingOwnerProducer))
        reviewRatingViewModel = ViewModelLazy(
            ReviewRatingViewModel::class,
            ViewModelStoreProviderFourth(reviewRatingOwner),
            reviewRatingFactoryProducer,
            ViewModelCreationExtrasSixth(reviewRatingOwner),
        )

        val wishListButtonFactoryProducer = WishListButtonFactoryProducer(4, this)
        val wishListButtonOwnerProducer = ProductFragmentSupplierThird(this)
        val wishListButtonOwner =
            lazy(LazyThreadSafetyMode.NONE, ViewModelFromOwnerThird(wishListButtonOwnerProducer))
        wishListButtonViewModel = ViewModelLazy(
            WishListButtonViewModel::class,
            ViewModelStoreProviderSeventh(wishListButtonOwner),
            wishListButtonFactoryProducer,
            ViewModelCreationExtras2(wishListButtonOwner),
        )

        // The compare checkbox view model is read only inside renderState's summary branch. It is
        // therefore not created until the first Content state that has a summary.
        val compareCheckboxFactoryProducer = CompareCheckboxFactoryProducer(2, this)
        val compareCheckboxOwnerProducer = FragmentReceiverGetter(this)
        val compareCheckboxOwner =
            lazy(LazyThreadSafetyMode.NONE, ViewModelOwnerGetter(compareCheckboxOwnerProducer))
        compareCheckboxViewModel = ViewModelLazy(
            CompareCheckboxViewModel::class,
            StoreOfLazyGetter(compareCheckboxOwner),
            compareCheckboxFactoryProducer,
            ViewModelCreationExtrasOfOwner(compareCheckboxOwner),
        )

        val belveLixFactoryProducer = BelveLixFactoryProducer(2, this)
        val belveLixOwnerProducer = FragmentSelfProvider(this)
        val belveLixOwner =
            lazy(LazyThreadSafetyMode.NONE, ViewModelOfOwnerGetter(belveLixOwnerProducer))
        belveLixViewModel = ViewModelLazy(
            BelveLixViewModel::class,
            ViewModelStoreGetterOfLazy(belveLixOwner),
            belveLixFactoryProducer,
            ExtrasLazyProvider(belveLixOwner),
        )

        val accessoriesFactoryProducer = AccessoriesFactoryProducer(2, this)
        val accessoriesOwnerProducer = FragmentSelfGetter2(this)
        val accessoriesOwner =
            lazy(LazyThreadSafetyMode.NONE, ViewModelFromXGetter(accessoriesOwnerProducer))
        accessoriesViewModel = ViewModelLazy(
            AccessoriesViewModel::class,
            StoreOfOwnerLazy2(accessoriesOwner),
            accessoriesFactoryProducer,
            ViewModelCreationExtrasAlt(accessoriesOwner),
        )

        val productNoticeFactoryProducer = ProductNoticeFactoryProducer(this, 1)
        val productNoticeOwnerProducer = ProductFragmentSupplier(this)
        val productNoticeOwner =
            lazy(LazyThreadSafetyMode.NONE, ViewModelFromOwner(productNoticeOwnerProducer))
        productNoticeViewModel = ViewModelLazy(
            ProductNoticeViewModel::class,
            ViewModelStoreProviderAlt(productNoticeOwner),
            productNoticeFactoryProducer,
            ViewModelCreationExtrasThird(productNoticeOwner),
        )
    }

    /**
     * Holds the block objects that the section items render: summary, cross-sell, product
     * information, insurance, extended warranty and configurator. It is created on first access
     * from renderState or addSection and reused for every later render.
     */
    val productContent by lazy(ProductBlocksInitializer(2, this))

    init {
        PublishSubject.create<Any>()
    }

    /**
     * These subjects connect item and dialog callbacks to the fragment: items and the dialog push
     * values in, and onStart subscribes the handlers. A PublishSubject keeps no history, so
     * anything emitted while the fragment is stopped, with no subscriber, is dropped.
     */
    private val reviewActions = PublishSubject.create<ReviewSummaryAdapterDelegate.Action>()

    /**
     * Only emissions that pass SummaryActionFilter reach SummaryActionHandler.
     */
    private val productSummaryActions = PublishSubject.create<ProductSummaryItem.Action>()

    /**
     * Set as the notification manager's action relay when the general error is shown.
     */
    private val notificationActions = PublishSubject.create<NotificationView.Action>()

    /**
     * Given to each StockNotificationEmailDialogFragment as its listener.
     */
    private val stockNotificationDialogEvents = PublishSubject.create<StockNotificationEmailDialogFragment.Event>()

    /**
     * One adapter serves the fragment's whole lifetime. onViewCreated attaches it to each new
     * RecyclerView and onDestroyView detaches it, while renderState replaces its whole item list
     * on every call.
     */
    private val adapter = DelegatesAdapter<AdapterItem>()

    /**
     * Holds the subscriptions made in onStart. It is cleared, not disposed, in onStop and
     * onDestroyView, so it can accept new subscriptions on the next onStart.
     */
    private val disposables = CompositeDisposable()

    /**
     * Navigation arguments, read from the fragment arguments on first access. productId is used as
     * a string, except for reviews, where it is parsed with toInt.
     */
    val productArgs: ProductArgs by navArgs()

    /**
     * Kept as a field so onDestroyView can remove the same instance that onViewCreated added.
     */
    private val decoration = ProductItemDecoration()

    /**
     * Each section handler is created on first access, when renderState or addSection first builds
     * the matching item. The same handler is then reused for later renders.
     */
    private val crossSellHandler by lazy(CrossSellHandlerInitializer(2, this))
    private val insuranceHandler by lazy(InsuranceHandlerInitializer(this))
    private val extendedWarrantyHandler by lazy(ExtendedWarrantyHandlerInitializer(5, this))
    private val configuratorHandler by lazy(ConfiguratorHandlerInitializer(2, this))
    private val specificationsHandler by lazy(SpecificationsHandlerInitializer(4, this))
    private val summaryHandler by lazy(SummaryHandlerInitializer(3, this))
    private val descriptionHandler by lazy(DescriptionHandlerInitializer(2, this))
    private val productInformationHandler by lazy(ProductInformationHandlerInitializer(this, 0))
    private val productEventsHandler by lazy(ProductEventsHandlerInitializer(1, this))
    private val documentsHandler by lazy(DocumentsHandlerInitializer(2, this))

    /**
     * Receives the selected text and opens catalog search for it through handleAction.
     */
    override fun onText(text: String) {
        handleAction(ProductFragmentActions.ToSearch(text))
    }

    override fun navigateToProduct(
        productId: String,
        imageUrl: String,
        productName: String,
    ) {
        // ToProductDirections takes the image URL, name and id in that order, which differs from
        // this method's parameter order.
        navigateWithDirections(ToProductDirections(imageUrl, productName, productId))
    }

    /**
     * Opens the review info screen for the current product. It does nothing unless the last
     * rendered state is Content with a review summary that carries reviewInfo, so it is ignored
     * during the loading and error states.
     */
    override fun onRetry() {
        val content = currentViewState.content as? ProductBlockState.BlockContent.Content
        if (content != null) {
            val reviewSummary = content.reviewSummaryViewState
            if (reviewSummary != null) {
                val reviewInfo = reviewSummary.reviewInfo
                if (reviewInfo != null) {
                    val productId = productArgs.productId
                    handleAction(ProductFragmentActions.ToReviewInfo(productId, reviewInfo))
                }
            }
        }
    }

    override fun navigateToAllAccessories(
        productId: String,
        productName: String,
    ) {
        // Opens the accessory categories graph scoped to the given product.
        navigateWithDirections(ToAccessoryCategoriesGraphDirections(productId, productName))
    }

    /**
     * Resolves ProductViewModel on each call. The owner comes from ProductViewModelOwnerProducer,
     * and that owner's store and creation extras are read at once. Indexing the provider by class
     * returns the instance already held in that store, so repeated calls reuse one
     * ProductViewModel for as long as the owner's store is the same.
     */
    override fun getViewModel(): BaseViewModel {
        val ownerProducer = ProductViewModelOwnerProducer(this)
        val owner = lazy(LazyThreadSafetyMode.NONE, ProductViewModelOwnerLazy(ownerProducer))
        val viewModelClass = ProductViewModel::class
        val storeProducer: () -> ViewModelStore = ProductViewModelStoreProducer(owner)
        val extrasProducer: () -> CreationExtras = ProductViewModelExtrasProducer(owner)
        val store = storeProducer()
        val factory = ProductViewModelFactory(this)
        val extras = extrasProducer()
        return ViewModelProvider.create(store, factory, extras)[viewModelClass]
    }

    /**
     * The cast requires every effect to be a ProductFragmentActions; any other UiEffect throws
     * ClassCastException. handleAction covers the same cases with the same targets, so a change to
     * one branch here normally needs the matching change there.
     */
    override fun onEffect(effect: UiEffect) {
        when (val action = effect as ProductFragmentActions) {
            // Back leaves this screen by popping the navigation back stack.
            ProductFragmentActions.Back -> findNavController().popBackStack()
            is ProductFragmentActions.ShowAddToCartError -> {
                snackbarNotifier.showErrorSnackbar(getString(R.string.message_product_added_to_cart_error))
            }
            is ProductFragmentActions.ToEmptyFullScreenGallery -> {
                // Opens the full-screen gallery with no screen state, using safeNavigate instead
                // of navigateWithDirections.
                safeNavigate(x0_2.a(requireActivity()), ToFullImageGalleryDirections(null))
            }
            is ProductFragmentActions.ToReviewInfo -> {
                // The review info directions take the product id and the review info carried by
                // the action.
                navigateWithDirections(ToReviewInfoDirections(action.productId, action.reviewInfo))
            }
            is ProductFragmentActions.ToWriteReview -> openWriteReviewWebView()
            is ProductFragmentActions.ToComposedSpecifications -> {
                // Opens the composed specifications screen with the state carried by the action.
                navigateWithDirections(ToTelveVexSpecificationsFragmentDirections(action.state))
            }
            is ProductFragmentActions.ToCalroRel -> {
                navigateWithDirections(ToCalroRelDirections(action.productId, action.productName))
            }
            is ProductFragmentActions.ToSecondChanceProduct -> {
                navigateWithDirections(ToSecondChanceProductDirections(action.productId))
            }
            is ProductFragmentActions.ToSearch -> {
                navigateWithDirections(ToCatalogSearchFragmentDirections(action.query))
            }
            is ProductFragmentActions.ToPostalCodeCheck -> {
                navigateWithDirections(ToPostalCodeCheckDirections(action.productId, action.postalCode))
            }
            is ProductFragmentActions.ToCrossSell -> {
                // Cross-sell is opened with both direction arguments null; none of the action's
                // fields are passed.
                navigateWithDirections(ToCrossSellDirections(null, null))
            }
            is ProductFragmentActions.ToPreferredStoreInfo -> {
                navigateWithDirections(ToPreferredStoreInfoDirections(action.productId, action.storeId))
            }
            is ProductFragmentActions.OpenInfoPage -> openInfoPage(action.title, action.url)
            is ProductFragmentActions.ToReviews -> {
                // productId must parse as an Int here; a non-numeric id throws
                // NumberFormatException.
                navigateWithDirections(ToProductReviewsDirections(productArgs.productId.toInt()))
            }
            is ProductFragmentActions.ToFullScreenGallery -> {
                navigateWithDirections(ToFullImageGalleryDirections(action.screenState))
            }
            is ProductFragmentActions.OpenExternalLink -> openExternalLink(action.url)
            is ProductFragmentActions.ToEnergyLabel -> {
                navigateWithDirections(ToEnergyLabelDirections(action.url))
            }
            is ProductFragmentActions.DownloadEnergyLabel -> {
                // Hands the URL to any app that handles ACTION_VIEW. If none does, startActivity
                // throws, and the failure is logged so the product screen stays open.
                val intent = Intent("android.intent.action.VIEW", Uri.parse(action.url))
                try {
                    startActivity(intent)
                } catch (e: Throwable) {
                    logger.warning("Could not start manual in activity in productFragment - energyLabelDownload $e")
                }
            }
            is ProductFragmentActions.ToProduct -> {
                // Opens another product page from the action's id and name alone.
                navigateWithDirections(ToProductDirections("", action.productName, action.productId))
            }
            ProductFragmentActions.ToProductPlusConsent -> {
                navigateWithDirections(ToProductPlusConsentDirections())
            }
            is ProductFragmentActions.ToLogin -> navigateToLogin()
            is ProductFragmentActions.ToAccessorySearchResults -> {
                navigateWithDirections(ToAccessorySearchResultsFragmentDirections(action.query))
            }
            is ProductFragmentActions.ShowStockNotificationDialog -> {
                // Creates a new dialog for each request and shows it in the child fragment
                // manager. Its events flow into stockNotificationDialogEvents and reach the
                // handler only while the fragment is started.
                val fragment = StockNotificationEmailDialogFragment()
                fragment.setListener(stockNotificationDialogEvents)
                fragment.show(childFragmentManager, "DIALOG_STOCK_NOTIFICATION")
            }
            is ProductFragmentActions.ToBelneZa -> {
                // The belneZa and wish-list destinations are opened by global action ids without
                // arguments. onStart uses the same belneZa action for the add-to-comparison
                // argument.
                navigateWithDirections(ActionOnlyNavDirections(R.id.action_global_belneZa))
            }
            is ProductFragmentActions.ToDeviceTradeIn -> openTradeIn(action.tradeIn)
            is ProductFragmentActions.ToTradeInInstructions -> {
                // The directions take an array, so the list of product ids is copied into one.
                val productIds = action.productIds.toTypedArray()
                navigateWithDirections(ToTradeInInstructionsDirections(productIds, action.tradeIn))
            }
            is ProductFragmentActions.ToArSession -> {
                // The AR mode is passed by its enum name.
                navigateWithDirections(ToArSessionDirections(action.mode.name))
            }
            is ProductFragmentActions.RunInViewScope -> {
                // Runs the action's work in a coroutine of the view lifecycle scope, so it is
                // cancelled when the view is destroyed. Reading viewLifecycleOwner throws if this
                // runs while there is no view.
                viewLifecycleOwner.lifecycleScope.launch {
                    action.execute(this@ProductFragment)
                }
            }
            is ProductFragmentActions.ToWishList -> {
                navigateWithDirections(ActionOnlyNavDirections(R.id.action_global_WishList))
            }
        }
    }

    /**
     * Draws one ProductBlockState. With no view the state is dropped entirely and currentViewState
     * keeps its previous value. Otherwise the section list is rebuilt from scratch and handed to
     * the adapter, so PlaceholderContent and EmptyContent leave the list empty.
     */
    override fun renderState(state: UiState) {
        val viewState = state as ProductBlockState
        if (view != null) {
            currentViewState = viewState
            val sections = ArrayList<AdapterItem>()
            when (val content = viewState.content) {
                is ProductBlockState.BlockContent.PlaceholderContent -> {
                    // PlaceholderContent hides the progress indicator and shows the general error
                    // notification; taps on it arrive through notificationActions.
                    with(notificationManager) {
                        binding.progress.visibility = View.GONE
                        setActionRelay(notificationActions)
                        show(Notification.GeneralError)
                    }
                }
                is ProductBlockState.BlockContent.EmptyContent -> {
                    // EmptyContent is the loading state: a loading notice plus a visible progress
                    // indicator.
                    showNotice(NoticeState.Loading)
                    binding.progress.visibility = View.VISIBLE
                }
                is ProductBlockState.BlockContent.Content -> {
                    // summary may be null. In that case no summary item or sticky button is built,
                    // and the header composes with a null block.
                    val summary = content.productSummaryViewState
                    val notice = content.productNoticeBlock?.notice
                    val noticeView = binding.viewProductNotice
                    // The product notice view is shown only when the block has a notice. It then
                    // gets a top margin of gap_4 before the notice is bound.
                    noticeView.setVisible(notice != null)
                    if (notice != null) {
                        val params = noticeView.layoutParams as ViewGroup.MarginLayoutParams
                        params.setMargins(0, resources.getDimension(R.dimen.gap_4).toInt(), 0, 0)
                        noticeView.layoutParams = params
                        noticeView.binding.notice.bind(notice)
                    }
                    // content.notice goes to the separate compose notice. When it is null, the
                    // previous composition is left as it was.
                    showNotice(content.notice)
                    val headerState = content.headerState
                    binding
                    val headerBlock = summary?.headerBlock
                    // The header is recomposed with the latest block and header state on every
                    // render. Its composition is disposed when the view tree lifecycle is
                    // destroyed.
                    binding.composeHeader.apply {
                        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                        setContent {
                            ProductSummaryHeader(headerBlock, headerState, this@ProductFragment)
                        }
                    }
                    binding.progress.visibility = View.GONE
                    // Whenever a summary exists, the summary item is first in the list, and
                    // ShowProductSummary is tracked on each such render.
                    if (summary != null) {
                        sections.add(
                            ProductSummaryItem(
                                summary,
                                productSummaryActions,
                                imageGalleryViewModel.value,
                                reviewRatingViewModel.value,
                                compareCheckboxViewModel.value,
                                belveLixViewModel.value,
                                productContent.summaryBlock,
                                summaryHandler,
                                content.productNoticeBlock,
                                mireNorManager,
                                snackbarNotifier,
                            ),
                        )
                        analyticsTracker.track(ProductPageEvent.ShowProductSummary)
                    }
                    if (content.showCrossSell) {
                        sections.add(CrossSellItem(productContent.crossSellBlock, crossSellHandler))
                    }
                    val banner = content.bannerBlock
                    // A banner needs both block data and the showBanner flag.
                    if (banner != null && content.showBanner) {
                        sections.add(BannerItem(banner.content, banner.style, BannerClickListener(0, this)))
                    }
                    // blockOrder decides which tabs appear and in what order. Omitted tabs are
                    // skipped, and a tab listed twice is added twice. Example: [REVIEWS,
                    // CONFIGURATOR] gives the summary, the optional cross-sell and banner, then
                    // reviews, then configurator. Without blockOrder, the fixed six-tab order
                    // below is used.
                    val blockOrder = content.blockOrder
                    if (blockOrder != null) {
                        for (tab in blockOrder) {
                            addSection(sections, tab, content)
                        }
                    } else {
                        addSection(sections, ProductScreenTab.SIMILAR_AND_BETTER_OPTIONS, content)
                        addSection(sections, ProductScreenTab.PRODUCT_INFORMATION, content)
                        addSection(sections, ProductScreenTab.INSURANCE_SUBSCRIPTION_PROMO_BOX, content)
                        addSection(sections, ProductScreenTab.CONFIGURATOR, content)
                        addSection(sections, ProductScreenTab.SUITABLE_ACCESSORIES, content)
                        addSection(sections, ProductScreenTab.REVIEWS, content)
                    }
                    val currentBinding = binding
                    // A bottom margin of the sticky-footer-plus-shadow dimension keeps the end of
                    // the list above the sticky footer made visible below.
                    currentBinding.viewProductDetails.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        bottomMargin = resources
                            .getDimensionPixelOffset(R.dimen.sticky_product_footer_height_plus_shadow)
                    }
                    if (summary != null) {
                        val stickyButton = summary.stickyButton
                        // The sticky add-to-cart button is composed only when the summary has one;
                        // otherwise the compose view keeps whatever it showed before.
                        if (stickyButton != null) {
                            currentBinding.composeStickyButton.setContent {
                                StickyAddToCartButton(stickyButton, this@ProductFragment)
                            }
                        }
                    }
                    currentBinding.stickyFooter.setContent {
                        StickyFooterShadow()
                    }
                    // The footer becomes visible on the first Content render, and no branch of
                    // renderState hides it again.
                    currentBinding.layoutStickyFooter.visibility = View.VISIBLE
                }
            }
            // Replaces the adapter's items with this render's sections, which may be an empty
            // list.
            adapter.setItems(sections)
        }
    }

    /**
     * Injection runs first, so the injected fields are assigned before anything reads them.
     * Reading value then creates each view model here, and the fragment registers itself as
     * callback or navigator on four of them. productEventsViewModel is read only to create it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Injector.inject(this)
        reviewRatingViewModel.value.callback = this
        belveLixViewModel.value.callback = this
        accessoriesViewModel.value.navigator = this
        productEventsViewModel.value
        productNoticeViewModel.value.navigator = this
    }

    /**
     * Undoes the wiring from onViewCreated. The RecyclerView loses its decoration, layout manager
     * and adapter, so the field-held adapter and decoration no longer reference the old view. The
     * notice callback is also cleared and the wish-list observer removed. Any exception, such as
     * reading the lateinit observer before it was set, is logged and does not stop the clearing of
     * subscriptions or the call to super.onDestroyView.
     */
    override fun onDestroyView() {
        try {
            view?.findViewById<RecyclerView>(R.id.view_product_details)?.let {
                it.removeItemDecoration(decoration)
                it.layoutManager = null
                it.adapter = null
            }
            view?.findViewById<ProductNoticeView>(R.id.view_product_notice)?.callback = null
            wishListButtonViewModel.value.state.removeObserver(wishListButtonNotifierObserver)
        } catch (e: Throwable) {
            logger.exception("Error on onDestroyView on ProductFragment", e, emptyMap())
        }
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * Subscribes every action stream anew on each start. onStop clears them again, so actions are
     * handled only between onStart and onStop.
     */
    override fun onStart() {
        super.onStart()
        enabledFeatureFlag = keepScreenOnImmersive(isKeepScreenOn())
        // Only summary actions that pass SummaryActionFilter reach SummaryActionHandler.
        productSummaryActions
            .filter(PredicateAdapter(4, SummaryActionFilter(4, this)))
            .subscribe(ConsumerAdapter(2, SummaryActionHandler(5, this)))
            .addTo(disposables)
        disposables.add(
            notificationActions.subscribe(NotificationActionConsumer(1, NotificationActionHandler(3, this))),
        )
        disposables.add(
            stockNotificationDialogEvents.subscribe(
                StockNotificationEventConsumer(StockNotificationEventHandler(1, this)),
            ),
        )
        disposables.add(
            reviewActions.subscribe(ReviewActionConsumer(2, ReviewActionHandler(2, this))),
        )
        disposables.add(
            imageGalleryViewModel.value.actions.subscribe(GalleryActionConsumer(3, GalleryActionHandler(3, this))),
        )
        productEventsViewModel.value
        // Navigates once while the argument is set, not again on a return to this screen.
        if (productArgs.addToComparison && !comparisonOpened) {
            comparisonOpened = true
            navigateWithDirections(ActionOnlyNavDirections(R.id.action_global_belneZa))
        }
    }

    /**
     * Clears the subscriptions made in onStart, then restores the keep-screen-on setting saved
     * there.
     */
    override fun onStop() {
        disposables.clear()
        keepScreenOnImmersive(enabledFeatureFlag)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers listeners for fragment results delivered under these keys. Registering again
        // under the same key replaces the earlier listener, so a recreated view does not stack
        // duplicate listeners.
        setFragmentResultListener("uspChange", UspChangeResultListener(this))
        setFragmentResultListener("AR_SESSION_KEY", ArSessionResultListener(this, 0))
        setFragmentResultListener("DEVICE_UPGRADE_CLOSE_JOURNEY_KEY", CloseJourneyResultListener(1, this))
        setFragmentResultListener("DEVICE_UPGRADE_FINISH_JOURNEY_KEY", FinishJourneyResultListener(this, 3))
        setFragmentResultListener("PRODUCT_PLUS_CONSENT_KEY", ProductPlusConsentResultListener(this))
        val currentBinding = binding
        // Window insets for the root view are handled by RootInsetsListener.
        ViewCompat.setOnApplyWindowInsetsListener(currentBinding.root, RootInsetsListener())
        val recyclerView = currentBinding.viewProductDetails
        // The decoration and adapter are attached to the new RecyclerView; onDestroyView detaches
        // both.
        recyclerView.addItemDecoration(decoration)
        recyclerView.adapter = adapter
        // The notice view gets the product notice view model that was created in onCreate.
        currentBinding.viewProductNotice.viewModel = productNoticeViewModel.value
        // A new observer is made for each view and registered with observeForever, so it keeps
        // receiving wish-list states until onDestroyView removes it.
        wishListButtonNotifierObserver = ProductFragmentProvider(this)
        wishListButtonViewModel.value.state.observeForever(wishListButtonNotifierObserver)
        val wishListButton = currentBinding.wishListButton
        val wishListViewModel = wishListButtonViewModel.value
        val productId = productArgs.productId
        val feature = WishListButton.Feature.STICKY_HEADER
        // The wish-list button needs its view model, product id and feature set before bind is
        // called.
        wishListButton.viewModel = wishListViewModel
        wishListButton.productId = productId
        wishListButton.feature = feature
        wishListButton.bind()
    }

    /**
     * Appends the section for one tab to sections, or adds nothing when the tab's data or flags
     * rule it out. Callers pass tabs in display order, so the call order sets the order of the
     * list.
     */
    fun addSection(
        sections: ArrayList<AdapterItem>,
        tab: ProductScreenTab,
        content: ProductBlockState.BlockContent.Content,
    ) {
        when (tab) {
            ProductScreenTab.SIMILAR_AND_BETTER_OPTIONS -> {
                // Alternatives are added only when shouldShowAlternatives is true and at least one
                // alternative product exists. For example, with shouldShowAlternatives true but an
                // empty alternativeProducts list, takeIf yields null and no item is added.
                content
                    .alternatives
                    .takeIf {
                        content.shouldShowAlternatives && it.alternativeProducts.isNotEmpty()
                    }
                    ?.let {
                        sections.add(
                            AlternativesItem(
                                it,
                                AlternativeProductClickListener(this),
                                AlternativeImageClickListener(this, 1),
                                AlternativeCompareListener(this, 1),
                                AlternativeSelectionListener(2, this),
                            ),
                        )
                    }
            }

            ProductScreenTab.PRODUCT_INFORMATION -> {
                // Product information is added for every Content state, with no flag check. Its
                // item gets the description, specifications, information, events and documents
                // handlers.
                sections.add(
                    ProductInformationItem(
                        productContent.productInformationBlock,
                        descriptionHandler,
                        specificationsHandler,
                        productInformationHandler,
                        productEventsHandler,
                        documentsHandler,
                    ),
                )
            }

            ProductScreenTab.INSURANCE_SUBSCRIPTION_PROMO_BOX -> {
                // The insurance event is tracked whenever insurance is enabled. This includes the
                // INSURANCE case where no item is added because velraVoBlockState is
                // null.
                if (content.shouldShowInsurance) {
                    when (content.insuranceType) {
                        // The extended warranty item is added without checking any block state,
                        // unlike the INSURANCE case below.
                        ProductBlockState.BlockContent.Content.InsuranceType.EXTENDED_WARRANTY -> {
                            sections.add(
                                ExtendedWarrantyItem(productContent.extendedWarrantyBlock, extendedWarrantyHandler),
                            )
                        }

                        ProductBlockState.BlockContent.Content.InsuranceType.INSURANCE -> {
                            if (content.velraVoBlockState != null) {
                                sections.add(
                                    VelraVoSummaryItem(productContent.insuranceBlock, insuranceHandler),
                                )
                            }
                        }
                    }
                    analyticsTracker.track(InsuranceInformationEvent.ShowContent)
                }
            }

            ProductScreenTab.CONFIGURATOR -> {
                // The configurator needs both a product summary and showConfigurator; its show
                // event is tracked only when the item is actually added.
                if (content.productSummaryViewState != null && content.showConfigurator) {
                    analyticsTracker.track(ConfiguratorEvent.ShowConfigurator)
                    sections.add(
                        ConfiguratorBlockItem(
                            productContent.configuratorBlock,
                            configuratorHandler,
                        ),
                    )
                }
            }

            ProductScreenTab.SUITABLE_ACCESSORIES -> {
                val viewState = content.accessoriesViewState
                if (viewState != null) {
                    // Tracked on each render that has accessories. viewState.productId must parse
                    // as an Int, or this throws NumberFormatException.
                    analyticsTracker.track(AccessoryEntranceEvent.ShowEntrances(viewState.productId.toInt(), "null"))
                    sections.add(
                        AccessoriesItem(
                            viewState,
                            accessoriesViewModel.value,
                        ),
                    )
                }
            }

            ProductScreenTab.REVIEWS -> {
                val reviewSummary = content.reviewSummaryViewState
                if (reviewSummary != null) {
                    // The review summary item reports through reviewActions and gets the
                    // fragment's lifecycleScope rather than the view lifecycle scope.
                    sections.add(ReviewSummaryAdapterDelegate(reviewSummary, reviewActions, lifecycleScope))
                }
            }
        }
    }

    /**
     * Runs one ProductFragmentActions immediately, whether that is navigation, a dialog, a
     * snackbar or a coroutine. It is the entry point for actions raised inside the fragment, such
     * as from onText and onRetry, and mirrors onEffect case for case. The navigation branches need
     * the fragment to be attached to a NavController.
     */
    fun handleAction(action: ProductFragmentActions) {
        when (action) {
            ProductFragmentActions.Back -> findNavController().popBackStack()
            is ProductFragmentActions.ShowAddToCartError -> {
                snackbarNotifier.showErrorSnackbar(getString(R.string.message_product_added_to_cart_error))
            }
            is ProductFragmentActions.ToEmptyFullScreenGallery -> {
                safeNavigate(x0_2.a(requireActivity()), ToFullImageGalleryDirections(null))
            }
            is ProductFragmentActions.ToReviewInfo -> {
                navigateWithDirections(ToReviewInfoDirections(action.productId, action.reviewInfo))
            }
            is ProductFragmentActions.ToComposedSpecifications -> {
                navigateWithDirections(ToTelveVexSpecificationsFragmentDirections(action.state))
            }
            is ProductFragmentActions.ToCalroRel -> {
                navigateWithDirections(ToCalroRelDirections(action.productId, action.productName))
            }
            is ProductFragmentActions.ToSecondChanceProduct -> {
                navigateWithDirections(ToSecondChanceProductDirections(action.productId))
            }
            is ProductFragmentActions.ToSearch -> {
                navigateWithDirections(ToCatalogSearchFragmentDirections(action.query))
            }
            is ProductFragmentActions.ToPostalCodeCheck -> {
                navigateWithDirections(ToPostalCodeCheckDirections(action.productId, action.postalCode))
            }
            is ProductFragmentActions.ToCrossSell -> {
                navigateWithDirections(ToCrossSellDirections(null, null))
            }
            is ProductFragmentActions.ToPreferredStoreInfo -> {
                navigateWithDirections(ToPreferredStoreInfoDirections(action.productId, action.storeId))
            }
            is ProductFragmentActions.OpenInfoPage -> openInfoPage(action.title, action.url)
            is ProductFragmentActions.ToReviews -> {
                // The same rule as in onEffect applies: a non-numeric productId throws
                // NumberFormatException.
                navigateWithDirections(ToProductReviewsDirections(productArgs.productId.toInt()))
            }
            is ProductFragmentActions.ToFullScreenGallery -> {
                navigateWithDirections(ToFullImageGalleryDirections(action.screenState))
            }
            is ProductFragmentActions.OpenExternalLink -> openExternalLink(action.url)
            is ProductFragmentActions.ToEnergyLabel -> {
                navigateWithDirections(ToEnergyLabelDirections(action.url))
            }
            is ProductFragmentActions.DownloadEnergyLabel -> {
                val intent = Intent("android.intent.action.VIEW", Uri.parse(action.url))
                try {
                    startActivity(intent)
                } catch (e: Throwable) {
                    logger.warning("Could not start manual in activity in productFragment - energyLabelDownload $e")
                }
            }
            is ProductFragmentActions.ToProduct -> {
                navigateWithDirections(ToProductDirections("", action.productName, action.productId))
            }
            is ProductFragmentActions.ToProductPlusConsent -> {
                navigateWithDirections(ToProductPlusConsentDirections())
            }
            is ProductFragmentActions.ShowStockNotificationDialog -> {
                val fragment = StockNotificationEmailDialogFragment()
                fragment.setListener(stockNotificationDialogEvents)
                fragment.show(childFragmentManager, "DIALOG_STOCK_NOTIFICATION")
            }
            is ProductFragmentActions.ToLogin -> navigateToLogin()
            is ProductFragmentActions.ToAccessorySearchResults -> {
                navigateWithDirections(ToAccessorySearchResultsFragmentDirections(action.query))
            }
            is ProductFragmentActions.ToBelneZa -> {
                navigateWithDirections(ActionOnlyNavDirections(R.id.action_global_belneZa))
            }
            is ProductFragmentActions.ToDeviceTradeIn -> openTradeIn(action.tradeIn)
            is ProductFragmentActions.ToTradeInInstructions -> {
                val productIds = action.productIds.toTypedArray()
                navigateWithDirections(ToTradeInInstructionsDirections(productIds, action.tradeIn))
            }
            is ProductFragmentActions.ToArSession -> {
                navigateWithDirections(ToArSessionDirections(action.mode.name))
            }
            is ProductFragmentActions.RunInViewScope -> {
                viewLifecycleOwner.lifecycleScope.launch {
                    action.execute(this@ProductFragment)
                }
            }
            is ProductFragmentActions.ToWishList -> {
                navigateWithDirections(ActionOnlyNavDirections(R.id.action_global_WishList))
            }
            is ProductFragmentActions.ToWriteReview -> openWriteReviewWebView()
        }
    }

    /**
     * Picks the trade-in path by type. A Model opens the in-app device trade-in flow with the
     * model's eight fields, and a Url opens the trade-in web address.
     */
    fun openTradeIn(tradeIn: DeviceTradeIn) {
        when (tradeIn) {
            is DeviceTradeIn.Model -> {
                val model = tradeIn.model
                navigateToDeviceTradeIn(
                    model.productTypeId,
                    model.brandId,
                    model.tradeInOptionId,
                    model.maximumTradeInValue,
                    model.brandName,
                    model.storageCapacity,
                    model.modelName,
                    model.deviceImageId,
                )
            }
            is DeviceTradeIn.Url -> navigateToTradeInUrl(tradeIn.url)
        }
    }

    /**
     * Builds the write-review URL and opens it through the web view route. The write_review string
     * is a format template whose placeholder is filled with the product id, and webShopUrlProvider
     * turns the resulting path into a full web link.
     */
    fun openWriteReviewWebView() {
        val reviewPath = String.format(
            resourceProvider.getString(R.string.write_review),
            productArgs.productId,
        )
        val url = webShopUrlProvider.build(reviewPath).toWebLink().url
        val navController = findNavController()
        val title = resourceProvider.getString(R.string.write_a_review_title)
        // The title and URL are encoded before being put into the route, so a '&' or '?' in either
        // one does not split the arguments.
        val route: String? = "webViewFragment?title=${Uri.encode(title)}&url=${Uri.encode(url)}"
        // Navigates by route string with the default navigation options, so a destination must be
        // registered under the webViewFragment route with title and url arguments.
        navController.navigate(
            route ?: throw IllegalStateException("Can't navigate to webview without the needed arguments"),
            defaultNavOptions(),
        )
    }

    /**
     * Composes a notice banner into composeNotice for a non-null notice. A null notice leaves the
     * view's current content unchanged, so an earlier notice stays visible.
     */
    fun showNotice(notice: NoticeState?) {
        if (notice != null) {
            binding.composeNotice.apply {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    ProductNoticeBanner(notice)
                }
            }
        }
    }
}
