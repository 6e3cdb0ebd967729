package eu.telmetix.shop.presentation.product

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import accessories.PageOrigin
import app.injection.fragments.InjectableFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.button.ButtonVariant
import app.common2.StringResolver
import androidx.core.os.bundleOf
import app.featureflag.FeatureFlag
import app.featureflag.FeatureFlagProvider
import app.di2.ProductLinkBuilder
import app.button.ButtonWithLabel
import app.graphql.AvailabilityState2
import app.insurance.PartnerInsurance
import app.insurance.ui.InsuranceEvent
import app.insurance.ui.VelraVoEffect
import app.secondchance.ui.ToProductReviewOverviewDirections
import app.notice2.ProductNoticeViewModel
import app.notice2.handleIntent
import eu.telmetix.designsystem.mobilecomponents.notice.NoticeWithLink
import eu.telmetix.designsystem.mobilecomponents.notice.NoticeWithLinkViewState
import app.injection.FragmentInjector
import app.label.TypographyStyle
import app.label.VariantTextLabel
import app.providers.LocalDimensions
import coil3.compose.AsyncImage
import currency.CurrencyFormatter
import eu.telmetix.designsystem.atoms.links.CtaLinkViewState
import eu.telmetix.shop.R
import eu.telmetix.shop.domain.product.Description
import eu.telmetix.shop.presentation.product.ProductViewModel.ViewState
import eu.telmetix.shop.presentation.product.accessories.AccessoriesView
import eu.telmetix.shop.presentation.product.accessories.AccessoriesViewModel
import eu.telmetix.shop.presentation.product.accessories.ViewStateMapper
import eu.telmetix.shop.presentation.product.actionbuttons.addtocartbutton.StockNotificationEmailDialogFragment
import eu.telmetix.shop.presentation.product.actionbuttons.addtocartbutton.StockNotificationEmailDialogFragment.StockNotificationEvent
import eu.telmetix.shop.presentation.product.actionbuttons.wishlistbutton.WishListButton
import eu.telmetix.shop.presentation.product.actionbuttons.wishlistbutton.WishListButtonEffect
import eu.telmetix.shop.presentation.product.actionbuttons.wishlistbutton.WishListButtonViewModel
import eu.telmetix.shop.presentation.product.imagegallery.ImageGalleryView
import eu.telmetix.shop.presentation.product.imagegallery.ImageGalleryViewModel
import app.priberel.MediaViewState
import imagegallery.ProductImageGalleryViewState
import product.image.ProductImageViewState
import price.PriceType
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject
import extensions.navigateToCatalogSearch
import extensions.openVideo
import globalnav.ToFullImageGalleryDirections
import io.reactivex.rxjava3.disposables.Disposable
import nav.NavOptionsFactory
import notifier.SnackbarNotifier
import overlaynavigation.SingleImageOverlayArgs
import productnavigation.ProductNavigatorImpl
import kotlinx.coroutines.launch
import velravo.VelraVoActionHandler

/**
 * The product page under the main graph's name. `ProductFragment.kt` beside it is another version
 * (it takes its view model's effects as `ProductFragmentActions` and names about a hundred classes
 * held nowhere); this one shows the written [ProductViewModel]'s state: the product's images, name,
 * price, stock, description and reviews, with the add-to-cart button (for a product out of stock, the
 * stock notification's e-mail dialog), the project's [WishListButton], the link to all reviews, and
 * the description's and specifications' links (through the product navigator), the project's
 * [AccessoriesView] with the product's accessory categories, the energy label (its image opens in
 * the single image overlay), or the error state with its retry. It
 * The product's breadcrumbs open their categories' catalog search. It
 * The product's notice shows with its link, which the browser opens. It
 * The partner insurance offered for the product shows what it covers; an inclusion opens its explanation sheet. It
 * The write-review button (while the write-a-review feature is on) opens the product's write-review page. It
 * takes the arguments `R.id.toProduct` hands over (`productId`, `source`).
 */
class ProductFragment : InjectableFragment(), AccessoriesView.Navigator {

    @Inject
    lateinit var viewModelFactory: ProductViewModel.Factory

    @Inject
    lateinit var linkBuilder: ProductLinkBuilder

    @Inject
    lateinit var strings: StringResolver

    /** Whether the write-a-review feature (the review block's write-review button) is on. */
    lateinit var featureFlags: FeatureFlagProvider

    /** Builds the wish-list button's view model over the fragment's saved state. */
    lateinit var wishListButtonViewModelFactory: (SavedStateHandle) -> WishListButtonViewModel

    val wishListButtonViewModel by viewModels<WishListButtonViewModel> {
        viewModelFactory { initializer { wishListButtonViewModelFactory(createSavedStateHandle()) } }
    }

    /** Builds the accessories section's view model over the fragment's saved state. */
    lateinit var accessoriesViewModelFactory: (SavedStateHandle) -> AccessoriesViewModel

    /** Maps the product's accessory categories to the accessories section's state. */
    lateinit var accessoriesMapper: ViewStateMapper

    val accessoriesViewModel by viewModels<AccessoriesViewModel> {
        viewModelFactory { initializer { accessoriesViewModelFactory(createSavedStateHandle()) } }
    }

    /** Builds the image gallery's view model over the fragment's saved state. */
    lateinit var imageGalleryViewModelFactory: (SavedStateHandle) -> ImageGalleryViewModel

    val imageGalleryViewModel by viewModels<ImageGalleryViewModel> {
        viewModelFactory { initializer { imageGalleryViewModelFactory(createSavedStateHandle()) } }
    }

    /** Builds the product notice's view model, which opens the notice's link. */
    internal lateinit var productNoticeViewModelFactory: () -> ProductNoticeViewModel

    private val productNoticeViewModel by viewModels<ProductNoticeViewModel> {
        viewModelFactory { initializer { productNoticeViewModelFactory() } }
    }

    /** Builds the insurance block's handler (the first commit's `VelraVoActionHandler`). */
    lateinit var velraVoActionHandlerFactory: () -> VelraVoActionHandler

    val velraVoActionHandler by viewModels<VelraVoActionHandler> {
        viewModelFactory { initializer { velraVoActionHandlerFactory() } }
    }

    /** The product notice's link clicks, followed while the view stands. */
    private var noticeIntents: Disposable? = null

    val viewModel by viewModels<ProductViewModel> {
        app.common2.ViewModelFactory {
            viewModelFactory.create(requireArguments().getString("productId")!!, arguments?.getString("source"))
        }
    }

    /** The image gallery's navigation (a tapped image or video), followed while the view stands. */
    private var galleryNavigation: Disposable? = null

    /** The view model's last state, as the page shows it. */
    private var state by mutableStateOf<ViewState>(ViewState.PlaceholderContent)

    private val currencyFormatter = CurrencyFormatter()

    /** Injected before super.onAttach, as the other screens of the main graph are. */
    override fun onAttach(context: Context) {
        FragmentInjector.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The section's view model outlives the fragment: it navigates through the current one.
        accessoriesViewModel.navigator = this
        productNoticeViewModel.navigator = this
    }

    /** A category of the accessories section opens its accessories, as the home's section does. */
    override fun navigateToProduct(id: String, productCode: String, slug: String) {
        findNavController().navigate("accessorySearchResult/$id?title=$productCode&pathSearchQuery=$slug", NavOptionsFactory.create())
    }

    /** The accessories section's link to all of them opens the product's accessory categories. */
    override fun navigateToAllAccessories(productId: String, productTitle: String?) {
        findNavController().navigate("accessoryCategories/?productId=$productId&titleDeviceName=${productTitle.orEmpty()}", NavOptionsFactory.create())
    }

    /** Shows the page's messages at its bottom (the stock notification's outcome, a failed add to cart). */
    val snackbarNotifier = SnackbarNotifier()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            addView(ComposeView(context).apply { setContent { Product(state) } })
            addView(
                ComposeView(context).also { snackbarNotifier.snackbar = it },
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM),
            )
        }

    override fun onDestroyView() {
        galleryNavigation?.dispose()
        noticeIntents?.dispose()
        snackbarNotifier.snackbar = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.state.observe(viewLifecycleOwner) { state = it }
        viewModel.events.observe(viewLifecycleOwner) { effect ->
            when (effect) {
                ProductEffect.Back -> findNavController().popBackStack()
                is ProductEffect.ToAllReviews ->
                    findNavController().navigate(ToProductReviewOverviewDirections(effect.productId, effect.reviewInfoViewState))
                is ProductEffect.ToCatalogSearch -> navigateToCatalogSearch(effect.basePath, effect.title)
                is ProductEffect.ToFullScreenGallery -> findNavController().navigate(ToFullImageGalleryDirections(effect.screenState))
                is ProductEffect.ToEnergyLabelImage ->
                    findNavController().navigate(R.id.imageOverlay, SingleImageOverlayArgs(effect.imageUrl).toBundle())
                ProductEffect.ShowAddToCartError -> snackbarNotifier.showErrorSnackbar(getString(R.string.message_product_added_to_cart_error))
                is ProductEffect.AddToCartResult -> StockNotificationFeedback(effect, this).handle()
                is ProductEffect.ToCrossSell -> findNavController().navigate(app.product.navigation.ToCrossSell(effect.productId))
                is ProductEffect.ToAllComposedSpecifications ->
                    findNavController().navigate(app.product.navigation.ToTelveVexSpecificationsFragment(effect.screenState))
                is ProductEffect.ToWriteReview ->
                    findNavController().navigate(R.id.productWriteReviewFragment, bundleOf("productId" to effect.productId))
                is ProductEffect.ToSecondChanceProduct -> findNavController()
                    .navigate(app.product.navigation.ToSecondChanceProductDirections(effect.secondChanceProductId))
                else -> Unit
            }
        }
        // The insurance block's effects: a tapped inclusion opens its explanation on the route the
        // block's navigation sends (the title and description encoded as the route's arguments).
        viewLifecycleOwner.lifecycleScope.launch {
            velraVoActionHandler.sideEffects.collect { effect ->
                when (effect) {
                    is VelraVoEffect.OpenInclusionExplanation -> findNavController().navigate(
                        "insuranceInclusion/?inclusionTitle=${Uri.encode(effect.title)}&inclusionDescription=${Uri.encode(effect.description)}",
                        NavOptionsFactory.create(),
                    )
                    else -> Unit
                }
            }
        }
        // A tapped image of the gallery opens the full-screen gallery; a video plays.
        galleryNavigation = imageGalleryViewModel.navigationEvents.subscribe { intent ->
            when (intent) {
                is ImageGalleryViewModel.ImageGalleryIntent.ImageClicked -> viewModel.openFullScreenGallery(intent.pribeRelScreenState)
                is ImageGalleryViewModel.ImageGalleryIntent.VideoClicked -> openVideo(intent.videoLink)
            }
        }
        wishListButtonViewModel.events.observe(viewLifecycleOwner) { effect ->
            val message = when (effect) {
                WishListButtonEffect.ShowAddedToWishListSnackbar -> R.string.snackbar_added_to_wishlist
                WishListButtonEffect.ShowRemovedFromWishListSnackBar -> R.string.snackbar_removed_from_wishlist
            }
            snackbarNotifier.showInfoSnackbar(getString(message))
        }
    }

    /** The image gallery's state: the product's images (the first selected, each its own thumbnail's), then its videos. */
    private fun imageGallery(product: ViewState.Content) = ProductImageGalleryViewState(
        productId = product.id,
        title = product.name,
        selectedImagePosition = ImageGalleryView.DEFAULT_POSITION,
        mediaImageViewState = ArrayList(
            product.imageUrls.mapIndexed { index, url ->
                MediaViewState(url, ProductImageViewState(url, url, url), url, isVideo = false, isSelected = index == 0)
            } + product.videos.map { video ->
                // A video's content is its id, which a tap on it plays.
                MediaViewState(video.id, ProductImageViewState(video.id, video.thumbnailUrl, video.imageUrl), video.id, isVideo = true, isSelected = false)
            },
        ),
        amountThumbnails = resources.getInteger(R.integer.product_image_gallery_thumbnails_amount),
    )

    @Composable
    private fun Product(state: ViewState) {
        val dimensions = LocalDimensions.current
        Column(
            Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(dimensions.spacing04),
            verticalArrangement = Arrangement.spacedBy(dimensions.spacing04),
        ) {
            when (state) {
                ViewState.PlaceholderContent -> Unit
                ViewState.ErrorContent -> {
                    VariantTextLabel(text = stringResource(R.string.generics_errors_genericError), variant = TypographyStyle.SectionTitleStyle)
                    ButtonWithLabel(
                        label = stringResource(R.string.try_again_button_text),
                        variant = ButtonVariant.SECONDARY,
                        onClick = viewModel::load,
                    )
                }
                is ViewState.Content -> Content(state)
            }
        }
    }

    @Composable
    private fun Content(product: ViewState.Content) {
        // The product's images in the image gallery: a pager over them and their thumbnails.
        AndroidView(
            factory = { context ->
                (LayoutInflater.from(context).inflate(R.layout.view_product_image_gallery, null) as ImageGalleryView)
                    .apply { bind(imageGalleryViewModel, imageGallery(product)) }
            },
            modifier = Modifier.fillMaxWidth(),
        )
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            product.breadcrumbs.forEach { breadcrumb ->
                VariantTextLabel(
                    text = breadcrumb.title,
                    variant = TypographyStyle.BodyCaptionStyle,
                    modifier = Modifier.clickable { viewModel.openBreadcrumb(breadcrumb) },
                )
            }
        }
        VariantTextLabel(text = product.name, variant = TypographyStyle.H2Style)
        VariantTextLabel(
            text = currencyFormatter.formatDouble(product.salesPrice, PriceType.ACCOUNTING),
            variant = TypographyStyle.H3Style,
        )
        VariantTextLabel(text = stringResource(stockText(product.availabilityState)), variant = TypographyStyle.BodyStrongStyle)
        product.energyLabel?.let { label ->
            VariantTextLabel(
                text = label.shortText,
                variant = TypographyStyle.BodyStrongStyle,
                modifier = Modifier.clickable(onClick = viewModel::openEnergyLabelImage),
            )
        }
        // The product's notice, whose link opens in the browser (the project's product notice view model).
        product.notice?.let { notice ->
            AndroidView(
                factory = { context ->
                    NoticeWithLink(context, null).apply {
                        setViewState(
                            NoticeWithLinkViewState(
                                description = notice.text,
                                linkViewState = notice.link?.let { NoticeWithLinkViewState.LinkViewState(notice.linkTitle ?: it.toString(), it.toString()) },
                            ),
                        )
                        noticeIntents?.dispose()
                        noticeIntents = getIntents().subscribe { productNoticeViewModel.handleIntent(it) }
                    }
                },
                modifier = Modifier.fillMaxWidth(),
            )
        }
        product.description?.let { description ->
            VariantTextLabel(
                text = (description.description as? Description.Plain)?.text.orEmpty(),
                variant = TypographyStyle.BodyStyle,
                modifier = Modifier.clickable {
                    ProductNavigatorImpl(requireContext(), linkBuilder, findNavController(), strings).navigateToProductDescription(description)
                },
            )
        }
        if (product.availabilityState == AvailabilityState2.OnStock || product.availabilityState == AvailabilityState2.PreOrder) {
            ButtonWithLabel(
                label = stringResource(R.string.add_to_cart),
                variant = ButtonVariant.PRIMARY,
                onClick = viewModel::addToCart,
                modifier = Modifier.fillMaxWidth(),
            )
        } else {
            // Out of stock: the stock notification's e-mail dialog instead.
            ButtonWithLabel(
                label = stringResource(R.string.stock_notification_dialog_title),
                variant = ButtonVariant.PRIMARY,
                onClick = ::showStockNotificationDialog,
                modifier = Modifier.fillMaxWidth(),
            )
        }
        // The second chance of the product (a returned one, sold again), where the server offers one.
        product.secondChance?.let { secondChance ->
            ButtonWithLabel(
                label = stringResource(R.string.second_chance_product_title) +
                    secondChance.salesPrice?.let { " " + currencyFormatter.formatDouble(it.includingVat, PriceType.ACCOUNTING) }.orEmpty(),
                variant = ButtonVariant.SECONDARY,
                onClick = viewModel::openSecondChance,
                modifier = Modifier.fillMaxWidth(),
            )
        }
        // The project's wish-list button (a view): it checks the wish list on attaching and adds or
        // removes the product on a click.
        AndroidView(
            factory = { context ->
                WishListButton(context).apply {
                    viewModel = wishListButtonViewModel
                    productId = product.id
                    feature = WishListButton.Feature.ORDER_BLOCK
                    id = R.id.footer_add_to_wish_list
                }
            },
        )
        product.partnerInsurance?.let { Insurance(it, product.productTypeName.orEmpty()) }
        product.specifications?.let { specifications ->
            ButtonWithLabel(
                label = stringResource(R.string.technical_specifications),
                variant = ButtonVariant.SECONDARY,
                onClick = {
                    ProductNavigatorImpl(requireContext(), linkBuilder, findNavController(), strings)
                        .navigateToProductSpecifications(specifications)
                },
                modifier = Modifier.fillMaxWidth(),
            )
        }
        // A product made of parts: the specifications of each part (the tree's composed product section's title and link).
        product.composedSpecifications?.let {
            VariantTextLabel(text = stringResource(R.string.composed_product_title), variant = TypographyStyle.SectionTitleStyle)
            ButtonWithLabel(
                label = stringResource(R.string.view_all),
                variant = ButtonVariant.SECONDARY,
                onClick = viewModel::openComposedSpecifications,
                modifier = Modifier.fillMaxWidth(),
            )
        }
        val accessories = accessoriesMapper.map(
            product.id,
            product.accessoryGroups,
            stringResource(R.string.accessories_section_title),
            CtaLinkViewState(textRes = R.string.view_all),
            product.name,
            PageOrigin.PRODUCT,
        )
        accessories?.let { viewState ->
            AndroidView(
                factory = { context ->
                    AccessoriesView(context).apply {
                        currentViewState = viewState
                        viewModel = accessoriesViewModel
                    }
                },
                modifier = Modifier.fillMaxWidth(),
            )
        }
        product.averageRating?.let { rating ->
            VariantTextLabel(
                text = pluralStringResource(R.plurals.atom_review_info_count_with_score, product.reviewCount, rating.toString(), product.reviewCount.toString()),
                variant = TypographyStyle.SubtitleStyle,
            )
        }
        if (product.averageRating != null && product.reviewCount > 0) {
            ButtonWithLabel(
                label = pluralStringResource(R.plurals.review_view_all_reviews, product.reviewCount, product.reviewCount.toString()),
                variant = ButtonVariant.SECONDARY,
                onClick = { viewModel.openAllReviews(featureFlags.isEnabled(FeatureFlag.WRITE_A_REVIEW_FEATURE)) },
                modifier = Modifier.fillMaxWidth(),
            )
        }
        // The review block's write-review button, while the write-a-review feature is on (as ReviewSummaryMapper shows it).
        if (featureFlags.isEnabled(FeatureFlag.WRITE_A_REVIEW_FEATURE)) {
            ButtonWithLabel(
                label = stringResource(R.string.write_a_review_button_title),
                variant = ButtonVariant.SECONDARY,
                onClick = viewModel::openWriteReview,
                modifier = Modifier.fillMaxWidth(),
            )
        }
        product.reviews.forEach { review ->
            review.title?.let { VariantTextLabel(text = it, variant = TypographyStyle.BodyStrongStyle) }
            review.text?.let { VariantTextLabel(text = it, variant = TypographyStyle.BodyStyle) }
            review.authorName?.let { VariantTextLabel(text = it, variant = TypographyStyle.BodyCaptionStyle) }
        }
    }

    /**
     * The partner insurance the server offers for the product: what it covers (each inclusion
     * opens its explanation through the insurance block's handler) and what it doesn't.
     */
    @Composable
    private fun Insurance(insurance: PartnerInsurance, productTypeName: String) {
        VariantTextLabel(text = stringResource(R.string.product_insurance_block_title, productTypeName), variant = TypographyStyle.SectionTitleStyle)
        insurance.inclusions.orEmpty().takeIf { it.isNotEmpty() }?.let { inclusions ->
            VariantTextLabel(text = stringResource(R.string.product_insurance_inclusion), variant = TypographyStyle.BodyStrongStyle)
            inclusions.forEach { inclusion ->
                VariantTextLabel(
                    text = inclusion.title.orEmpty(),
                    variant = TypographyStyle.BodyStyle,
                    modifier = Modifier.clickable {
                        velraVoActionHandler.dispatch(
                            InsuranceEvent.InclusionExplanationClicked(inclusion.title.orEmpty(), inclusion.description.orEmpty()),
                        )
                    },
                )
            }
        }
        insurance.exclusions.orEmpty().takeIf { it.isNotEmpty() }?.let { exclusions ->
            VariantTextLabel(text = stringResource(R.string.product_insurance_exclusion), variant = TypographyStyle.BodyStrongStyle)
            exclusions.forEach { VariantTextLabel(text = it.title.orEmpty(), variant = TypographyStyle.BodyStyle) }
        }
    }

    private fun showStockNotificationDialog() {
        val events = PublishSubject.create<StockNotificationEvent>()
        events.subscribe { event ->
            if (event is StockNotificationEvent.DialogPositiveButtonPressed) viewModel.subscribeToStockNotification(event.emailAddress)
        }
        StockNotificationEmailDialogFragment().apply { this.events = events }.show(childFragmentManager, "stockNotification")
    }

    private fun stockText(availabilityState: AvailabilityState2) = when (availabilityState) {
        AvailabilityState2.OnStock -> R.string.availability_state_on_stock
        AvailabilityState2.Historic, AvailabilityState2.OutOfStock -> R.string.availability_state_permanently_out_of_stock
        else -> R.string.availability_state_not_on_stock
    }
}
