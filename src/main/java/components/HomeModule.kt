package components

import android.content.SharedPreferences
import accessory.query.RecentlyViewedProductsQuery
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.ads.banner.BannerImpressionTracker
import app.ads.banner.BannerPresenter
import app.analytics6.Tracker
import app.home2.NavigateToUrlInBrowser
import app.home2.ToCatalog
import app.home2.ToCatalogDetailScreen
import appfeatures.AppFeaturesItemPresenter
import app.card.BrowseCatalogItem
import app.card.BrowseCatalogItemPresenter
import app.catalog3.GetCategoryGroups
import app.di2.ImageUrlBuilder
import category.CategoryRepository
import eu.telmetix.designsystem.molecules.emphasisedcard.EmphasisedCard
import app.home3.HomeScreenOrderRepository
import app.mapper2.AvailabilityMapper
import app.product2.EnergyLabel
import app.product2.EnergyLabelData
import app.product2.PersonalDiscount
import app.recentlyviewed.RecentlyViewedProduct
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.exception.ApolloException
import bannermapping.HomepageBannersMapper
import dfpbanner.DfpBannerTracker
import eu.telmetix.shop.common.Result
import eu.telmetix.shop.deviceupgrade.domain.models.DeviceTradeIn
import eu.telmetix.shop.presentation.home.HomeViewModel
import feedback.FeedbackBinaryManager
import home.HomeIntent
import homecontent.HomeScreenItemsRepository
import homepagebanners.HomepageBanners
import homepagebanners.HomepageBannersParams
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import logging.Logger
import navigation.NavigateToDeeplink
import productcard.ProductCarouselItem
import pushcategories.PushCategoryPreferences
import recentlyviewed.RecentlyViewedProductsMapper
import stories.contract.MonthReportConverter
import tradein.DeviceTradeInRepository
import usecase.SuspendNoParamsUseCase
import usecase.SuspendUseCase
import usecase.UseCase
import welcome.WelcomeItemPresenter
import wishlist.UuidStore

/**
 * The home screen's own products, made fresh for each HomeFragment its injector fills. The home
 * blocks whose sources the app does not hold yet (the homepage banners) load nothing, so the
 * screen shows without them; their block intents are taken and dropped.
 */
class HomeModule {

    fun currencyFormatter(): price.CurrencyFormatter = currency.CurrencyFormatter()

    fun appFeaturesItemPresenter() = object : AppFeaturesItemPresenter {
        override fun handleIntent(intent: app.features.AppFeatureEvent) = Unit
    }

    fun browseCatalogItemPresenter() = CatalogItemNavigation()

    /**
     * The catalog block's taps, sent as the home view model's effects (its [viewModel] is set once built):
     * a category group's card opens its catalog detail, the browse link the whole catalog.
     */
    class CatalogItemNavigation : BrowseCatalogItemPresenter {
        var viewModel: HomeViewModel? = null

        override fun handleIntent(intent: BrowseCatalogItem) {
            val effect = when (intent) {
                is BrowseCatalogItem.BrowseCategoryGroup -> ToCatalogDetailScreen(intent.id)
                BrowseCatalogItem.BrowseCatalog -> ToCatalog
            }
            viewModel?.let { it.viewModelScope.launch { it.sendSideEffect(effect) } }
        }
    }

    /** The DFP banners' presenter: it tracks each banner's first impression and its taps. */
    fun bannerPresenter(tracker: Tracker, logger: Logger) = BannerPresenter(tracker, BannerImpressionTracker(tracker), logger)

    fun dfpBannerTracker(presenter: BannerPresenter) = object : DfpBannerTracker {
        override fun track(intent: app.ads.banner.BannerIntent) = presenter.handleEvent(intent)
    }

    /**
     * A tapped banner's link opens through the home view model's effects, as its other links do;
     * the home screen's navigation has no augmented-reality entrance, so that request goes nowhere.
     */
    fun bannerNavigation(viewModel: HomeViewModel): (HomeIntent) -> Unit = { request ->
        val effect = when (request) {
            is HomeIntent.NavigateToUrl -> NavigateToDeeplink(request.url)
            is HomeIntent.NavigateToUrlInBrowser -> NavigateToUrlInBrowser(request.url)
            HomeIntent.NavigateToAR -> null
        }
        if (effect != null) viewModel.viewModelScope.launch { viewModel.sendSideEffect(effect) }
    }

    fun welcomeItemPresenter() = object : WelcomeItemPresenter {
        override fun handleIntent(intent: welcome.Content) = Unit
    }

    /** Each recently viewed product is a card of the row, wish-listed as the ids say (unknown without them). */
    fun recentlyViewedProductsMapper() = object : RecentlyViewedProductsMapper {
        override fun map(products: List<RecentlyViewedProduct>, wishListedProductIds: List<String>?) =
            products.map { ProductCarouselItem.Product(it.id, ProductCarouselItem.Card(wishListedProductIds?.contains(it.id), it.name)) }
    }

    /**
     * The products that this app's session viewed (the product page registers each view under the
     * session's id), as the shop's RecentlyViewedProducts query answers them.
     */
    fun recentlyViewedProducts(apollo: ApolloClient, uuids: UuidStore) = object : MonthReportConverter {
        override suspend fun convert(): Result<List<RecentlyViewedProduct>> = try {
            val response = apollo.query(RecentlyViewedProductsQuery(uuids.getUuid())).execute()
            val products = response.data?.recentlyViewedProducts?.mapNotNull { it.product?.let(::recentlyViewedProduct) }
            val errors = response.errors.orEmpty().map { Exception(it.message) }
            if (products != null) Result.Success(products, errors.ifEmpty { null }) else Result.Failure(errors)
        } catch (error: ApolloException) {
            Result.Failure(listOf(error))
        }
    }

    private fun recentlyViewedProduct(product: RecentlyViewedProductsQuery.Product) = RecentlyViewedProduct(
        product.id.toString(),
        product.name,
        product.primaryImage.id,
        product.salesPrice.includingVat.toBigDecimal(),
        product.listPrice?.includingVat?.toBigDecimal(),
        product.personalPrice?.personalDiscountFragment?.let { PersonalDiscount(it.discount.includingVat, it.price.includingVat, it.labelText) },
        product.reviewMetaData?.averageRating ?: 0.0,
        product.reviewMetaData?.count ?: 0,
        product.subProducts.isNotEmpty(),
        AvailabilityMapper.toDomainAvailability(product.availabilityState),
        product.deliveryProposition?.hasNextDayDelivery == true,
        product.energyLabel?.let { label ->
            EnergyLabel.entries.find { it.short == label.short }?.let { EnergyLabelData(it, null, label.specification?.absoluteUrl?.toString()) }
        },
        product.brand?.name,
    )

    /** The home blocks are the sections in the order the remote block order sets. */
    fun homeScreenItemsRepository(order: HomeScreenOrderRepository) = object : HomeScreenItemsRepository {
        override suspend fun getItems() = order.fetchOrder()
    }

    /**
     * The home's category cards: the catalog's category groups, each with its content image as the
     * search screen sizes it (none without an image id).
     */
    fun categoryRepository(groups: GetCategoryGroups, images: ImageUrlBuilder) = object : CategoryRepository {
        override suspend fun getCategories() = when (val result = groups()) {
            is Result.Success -> Result.Success(result.value.map { group ->
                EmphasisedCard.ViewState(
                    group.id,
                    group.title,
                    group.imageId?.let { images.baseUrl() + "/transparent/content/" + it + ".webp?max-width=300&max-height=300" }.orEmpty(),
                    null,
                )
            }, result.errors)
            is Result.Failure -> result
            Result.Empty -> Result.Empty
        }
    }

    /** Without a recognised device, the trade-in is chosen by hand within the product type. */
    fun deviceTradeInRepository() = object : DeviceTradeInRepository {
        override suspend fun getDeviceTradeIn(productTypeId: String): DeviceTradeIn = DeviceTradeIn.ManualSelection(productTypeId)
    }

    fun homepageBanners() = object : SuspendUseCase<HomepageBannersParams, Result<HomepageBanners>> {
        override suspend fun invoke(input: HomepageBannersParams) = Result.Empty
    }

    /** No banner format is known to the app yet, so loaded banners show as the page's banner error. */
    fun homepageBannersMapper() = object : HomepageBannersMapper {
        override fun map(params: bannermapping.HomepageBannersMapperParams) =
            homepagebanners.HomepageBannersViewState.Error(params.page)
    }

    /** Records that the Black Friday modal has been shown. */
    fun blackFridayModalShown(preferences: SharedPreferences) = object : SuspendNoParamsUseCase<Result<Boolean>> {
        override suspend fun invoke(): Result<Boolean> {
            preferences.edit().putBoolean(BLACK_FRIDAY_MODAL_SHOWN, true).apply()
            return Result.Success(true)
        }
    }

    /** The app opens web links (http and https) itself. */
    fun urlSupported() = object : UseCase<String, Boolean> {
        override fun invoke(input: String) = Uri.parse(input).scheme in setOf("http", "https")
    }

    fun feedbackBinaryManager() = object : FeedbackBinaryManager {
        override val state = MutableStateFlow<feedback.FeedbackEvent?>(null)
        override fun handleIntent(intent: feedback.FeedbackBinaryItem) = Unit
    }

    /** The handled push categories, kept by name in the app's preferences. */
    fun pushCategoryPreferences(preferences: SharedPreferences) = object : PushCategoryPreferences {
        override fun handledCategories() = preferences.getStringSet(HANDLED_PUSH_CATEGORIES, emptySet()).orEmpty()
            .mapNotNull { name -> PushCategoryPreferences.Category.entries.find { it.name == name } }.toSet()

        override suspend fun subscribe(category: PushCategoryPreferences.Category) = handle(category)

        override suspend fun dismiss(category: PushCategoryPreferences.Category) = handle(category)

        private fun handle(category: PushCategoryPreferences.Category) {
            val handled = handledCategories().map { it.name }.toSet() + category.name
            preferences.edit().putStringSet(HANDLED_PUSH_CATEGORIES, handled).apply()
        }
    }

    companion object {
        /** Set once the Black Friday modal has been shown. */
        const val BLACK_FRIDAY_MODAL_SHOWN = "BLACK_FRIDAY_MODAL_SHOWN"
        private const val HANDLED_PUSH_CATEGORIES = "HANDLED_PUSH_CATEGORIES"
    }
}
