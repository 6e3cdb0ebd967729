package eu.telmetix.shop.presentation.product

import eu.telmetix.shop.presentation.product.priberel.PribeRelBlockState
import accessory.query.ActiveMailProductStockAvailabilitySubscriptionMutation
import accessory.query.ProductScreenQuery
import accessory.query.RegisterProductViewMutation
import androidx.lifecycle.viewModelScope
import app.analytics.core.ArgumentValue
import app.apollo.ApolloQueries
import app.cart.repository.ShoppingCartRepository
import app.common2.BaseViewModel
import app.graphql.AvailabilityState2
import app.graphql.ProductPageLayoutVisitDimensions
import app.graphql.RegisterProductViewInput
import app.product2.AccessoryGroup
import app.graphql.SubscribeInput
import app.insurance.PartnerInsurance
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.doNotStore
import eu.telmetix.designsystem.atoms.reviewinfo.ReviewInfoModel
import eu.telmetix.designsystem.atoms.shortspecifications.ShortSpecificationsViewState
import eu.telmetix.designsystem.atoms.shortspecifications.ShortSpecificationsViewState.ShortSpecification.StringShortSpecification
import eu.telmetix.shop.common.Resource
import eu.telmetix.shop.domain.product.Description
import eu.telmetix.shop.presentation.product.description.ProductDescriptionBlockState
import eu.telmetix.shop.presentation.product.reviews.ReviewInfoView
import eu.telmetix.shop.presentation.product.specifications.ProductSpecificationCategory
import eu.telmetix.shop.presentation.product.specifications.ProductSpecificationsBlockState
import eu.telmetix.shop.presentation.product.specifications.composed.TelveVexHeaderViewState
import eu.telmetix.shop.presentation.product.specifications.composed.TelveVexSpecificationCategoryViewState
import eu.telmetix.shop.presentation.product.specifications.composed.TelveVexSpecificationViewState
import eu.telmetix.shop.presentation.product.specifications.composed.TelveVexSpecificationsBlockState
import eu.telmetix.shop.presentation.product.specifications.composed.selectProduct
import product.image.ProductImageViewState
import kotlinx.coroutines.launch
import wishlist.UuidStore

/**
 * The product page's view model, which the tree holds nowhere but through its pieces: the
 * [ProductEffect]s it sends, the `ProductScreen` query it loads (`accessory/query/ProductScreenQuery.kt`
 * with its adapters, as `product/repository/GraphqlProductCoroutine.kt` builds it) and the state
 * that its lowered lambdas read and reduce (`state`, `reduceState`, as `app.common2.BaseViewModel`
 * holds them). It loads the product [productId] into [ViewState], shows
 * [ViewState.ErrorContent] when the server has no such product or the call fails, adds the
 * product to the cart through the web shop's basket call, which raises the cart count, and
 * subscribes an e-mail address to the product's return in stock.
 */
class ProductViewModel(
    val productId: String,
    val origin: String?,
    private val apolloClient: ApolloClient,
    private val uuidStore: UuidStore,
    private val shoppingCartRepository: ShoppingCartRepository,
) : BaseViewModel<ProductViewModel.ViewState, ProductEffect>(ViewState.PlaceholderContent) {

    init {
        load()
    }

    /** Loads the product again, as the error state's retry asks. */
    fun load() {
        setState(ViewState.PlaceholderContent)
        viewModelScope.launch {
            val product = runCatching {
                // Not stored in the normalized cache: the first commit's partner insurance adapter
                // reads a response but throws on writing one back.
                apolloClient.query(
                    ProductScreenQuery(
                        id = productId,
                        sessionId = uuidStore.getUuid(),
                        postalCode = Optional.Present(null),
                        userDeviceProductId = Optional.Absent,
                        userDeviceProductIdIsPresent = false,
                        pageLayoutInput = ProductPageLayoutVisitDimensions(device = ArgumentValue.GraphQLOptionalInputValue("mobile")),
                        // The collection is asked by the product's number, so an id that is no
                        // number finds no product.
                        productIdAsInt = productId.toInt(),
                    ),
                ).doNotStore(true).execute().data?.product
            }.getOrNull()
            setState(product?.let(::content) ?: ViewState.ErrorContent)
            // A loaded product counts as viewed by this session (the home's recently viewed row reads
            // them back), as the repository's registerProductView sends it; a failed call is dropped.
            if (product != null) runCatching {
                apolloClient.mutation(RegisterProductViewMutation(RegisterProductViewInput(uuidStore.getUuid(), productId.toInt()))).execute()
            }
        }
    }

    /**
     * Adds the product to the cart (the cart count follows) and then shows its cross-sell overlay; a
     * failure shows the add-to-cart error.
     */
    fun addToCart() {
        viewModelScope.launch {
            val result = shoppingCartRepository.addProductToCart(productId, null, false)
            sendEvent(if (result is Resource.Success) ProductEffect.ToCrossSell(productId) else ProductEffect.ShowAddToCartError)
        }
    }

    /**
     * Asks the server to e-mail [emailAddress] when the product is back in stock; the outcome goes
     * to the page as the [ProductEffect.AddToCartResult] that `StockNotificationFeedback` shows.
     */
    fun subscribeToStockNotification(emailAddress: String) {
        viewModelScope.launch {
            val subscribed = runCatching {
                ApolloQueries.mutate(
                    apolloClient,
                    ActiveMailProductStockAvailabilitySubscriptionMutation(SubscribeInput(productId = productId, email = emailAddress)),
                ).data?.activeMail?.subscribe?.isSuccess == true
            }.getOrDefault(false)
            sendEvent(if (subscribed) ProductEffect.AddToCartResult.Success else ProductEffect.AddToCartResult.Failure)
        }
    }

    fun navigateBack() = sendEvent(ProductEffect.Back)

    /** Opens the second chance of the product that the page offers. */
    fun openSecondChance() {
        val secondChance = (state.value as? ViewState.Content)?.secondChance ?: return
        sendEvent(ProductEffect.ToSecondChanceProduct(secondChance.id))
    }

    /** Opens all of the product's reviews with the page's review summary (with the write-review button, if [writeAReviewButtonVisible]). */
    fun openAllReviews(writeAReviewButtonVisible: Boolean = false) {
        val content = state.value as? ViewState.Content ?: return
        val rating = content.averageRating ?: return
        sendEvent(
            ProductEffect.ToAllReviews(
                productId,
                ReviewInfoView.ViewState(
                    productId = productId,
                    averageReview = ReviewInfoModel.Average(rating, rating.toString(), content.reviewCount, content.reviewCount.toString(), false),
                    reviewBars = null,
                    writeAReviewButtonVisible = writeAReviewButtonVisible,
                ),
            ),
        )
    }

    /** Opens the product's write-review page, as the review block's write-review button asks. */
    fun openWriteReview() = sendEvent(ProductEffect.ToWriteReview(productId))

    /** Opens the catalog search of a breadcrumb's category page, as a tap on the breadcrumb asks. */
    fun openBreadcrumb(breadcrumb: Breadcrumb) = sendEvent(ProductEffect.ToCatalogSearch(breadcrumb.title, breadcrumb.url))

    /** Opens the full-screen image gallery at the image tapped in the page's gallery. */
    fun openFullScreenGallery(screenState: PribeRelBlockState) = sendEvent(ProductEffect.ToFullScreenGallery(screenState))

    /** Shows the product's energy label image, as a tap on the page's energy label asks. */
    fun openEnergyLabelImage() {
        val imageUrl = (state.value as? ViewState.Content)?.energyLabel?.imageUrl ?: return
        sendEvent(ProductEffect.ToEnergyLabelImage(imageUrl))
    }

    /** Opens the specifications of the product's parts, as the composed product's "view all" asks. */
    fun openComposedSpecifications() {
        val specifications = (state.value as? ViewState.Content)?.composedSpecifications ?: return
        sendEvent(ProductEffect.ToAllComposedSpecifications(specifications))
    }

    /**
     * The specifications of a product made of parts (its sub-products), part by part, with the
     * first part's shown; null for a product without parts.
     */
    private fun composedSpecifications(product: ProductScreenQuery.Product): TelveVexSpecificationsBlockState? {
        val parts = product.subProducts.filterNotNull().map { it.subProduct }.map { part ->
            val image = part.primaryImage.primaryImage
            TelveVexSpecificationViewState(
                TelveVexHeaderViewState(
                    productId = part.id.toString(),
                    productName = part.name,
                    productImageViewState = ProductImageViewState(image.id, image.cdnUrl.toString(), image.cdnUrl.toString()),
                    isSelected = false,
                ),
                part.product?.properties?.productSpecifications?.propertyGroups.orEmpty().map { group ->
                    TelveVexSpecificationCategoryViewState(
                        title = group.title,
                        specifications = ShortSpecificationsViewState(
                            group.properties.map { it.specification }.map { StringShortSpecification(it.displayName.orEmpty(), it.value.orEmpty()) },
                        ),
                    )
                },
            )
        }
        val first = parts.firstOrNull() ?: return null
        return TelveVexSpecificationsBlockState(product.id.toString(), parts, first).selectProduct(first.headerViewState.productId)
    }

    private fun content(product: ProductScreenQuery.Product) = ViewState.Content(
        id = product.id.toString(),
        name = product.name,
        salesPrice = product.salesPrice.includingVat,
        listPrice = product.listPrice?.includingVat,
        imageUrls = product.images.orEmpty().filterNotNull().map { it.full.toString() },
        availabilityState = product.availabilityState,
        averageRating = product.reviewMetaData?.productReviewSummary?.averageRating,
        reviewCount = product.reviewMetaData?.productReviewSummary?.count ?: 0,
        reviews = product.reviewCollection.orEmpty().filterNotNull().map { it.productReview }.map {
            Review(it.title, it.text, it.authorName, it.ratingAverage)
        },
        secondChance = product.secondChanceProductMetadata,
        description = product.mainText?.let { ProductDescriptionBlockState(product.id.toString(), Description.Plain(it)) },
        specifications = product.properties?.productSpecifications?.propertyGroups?.takeIf { it.isNotEmpty() }?.let { groups ->
            ProductSpecificationsBlockState(
                productId = product.id.toString(),
                specifications = groups.map { group ->
                    ProductSpecificationCategory(
                        title = group.title,
                        specifications = ShortSpecificationsViewState(
                            group.properties.map { it.specification }.map { StringShortSpecification(it.displayName.orEmpty(), it.value.orEmpty()) },
                        ),
                    )
                },
            )
        },
        breadcrumbs = product.navigation?.breadcrumbs.orEmpty().filterNotNull().map { Breadcrumb(it.title, it.url) },
        energyLabel = product.energyLabel?.shortText?.let { EnergyLabel(it, product.energyLabel.image?.cdnUrl?.toString()) },
        accessoryGroups = product.accessoryCategories.map {
            AccessoryGroup(title = it.name, slug = it.filterSetPath.toString(), imageId = it.image.id, numberOfResults = it.productCount)
        },
        notice = product.notice,
        videos = product.youtubeVideos.orEmpty().filterNotNull().mapNotNull { video ->
            video.id?.let { Video(it, video.thumbnail?.cdnUrl?.toString(), video.full?.cdnUrl?.toString()) }
        },
        composedSpecifications = composedSpecifications(product),
        productTypeName = product.productType.singularName,
        partnerInsurance = product.partnerInsurance?.partnerInsurance,
    )

    /** What the page shows: a placeholder while loading, the product, or the error state. */
    sealed interface ViewState {
        object PlaceholderContent : ViewState
        object ErrorContent : ViewState
        data class Content(
            val id: String,
            val name: String,
            val salesPrice: Double,
            val listPrice: Double?,
            val imageUrls: List<String>,
            val availabilityState: AvailabilityState2,
            val averageRating: Double?,
            val reviewCount: Int,
            val reviews: List<Review>,
            /** The second chance of the product (its id and price) that the page offers; null for none. */
            val secondChance: ProductScreenQuery.SecondChanceProductMetadata?,
            /** The product's description, which its sheet shows; null for a product without one. */
            val description: ProductDescriptionBlockState?,
            /** The property groups that the specifications screen lists; null for a product without any. */
            val specifications: ProductSpecificationsBlockState?,
            /** The categories the product stands in, from the widest; each opens its catalog search. */
            val breadcrumbs: List<Breadcrumb>,
            /** The product's energy label; null for a product without one. */
            val energyLabel: EnergyLabel?,
            /** The product's accessory categories (a category's slug is its search path), which its accessories section shows. */
            val accessoryGroups: List<AccessoryGroup>,
            /** A notice about the product (its text, with a link to read more); null for none. */
            val notice: ProductScreenQuery.Notice? = null,
            /** The product's videos, which its image gallery shows after the images. */
            val videos: List<Video> = emptyList(),
            /** The specifications of the product's parts, for a product made of parts; null for any other. */
            val composedSpecifications: TelveVexSpecificationsBlockState? = null,
            /** The product's type (singular), as the insurance block's title names it. */
            val productTypeName: String? = null,
            /** The partner insurance the server offers for the product (what it covers, its quotes); null for none. */
            val partnerInsurance: PartnerInsurance? = null,
        ) : ViewState
    }

    /** A video of the product: its id (which the video screen plays) and its cover's images. */
    data class Video(val id: String, val thumbnailUrl: String?, val imageUrl: String?)

    /** A category page above the product: its title and its path. */
    data class Breadcrumb(val title: String, val url: String)

    /** An energy label's class (its short text) and the image of the whole label, when there is one. */
    data class EnergyLabel(val shortText: String, val imageUrl: String?)

    data class Review(val title: String?, val text: String?, val authorName: String?, val rating: Double?)

    /** Builds the page's view model for the product and the place it was opened from. */
    fun interface Factory {
        fun create(productId: String, origin: String?): ProductViewModel
    }
}
