/*
 * Unit-tests HomeViewModel without the app's dependency graph. viewModel() assembles it from
 * hand-written fakes, a real HomeModule's banner presenter, tracker and navigation, and a few real
 * helpers: URL resolution and strings from a themed activity. The fakes record the requested
 * banner params, the dismissed push categories and the tracked events into the test's lists, which
 * the tests assert afterwards. Each test drives the view model through handleIntent or
 * HomeViewModelHandleInitial inside runBlocking, then checks state.value and the first value of
 * sideEffectFlow.
 */
package eu.telmetix.shop.presentation.home

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.ads.banner.BannerIntent
import app.ads.banner.BannerItem
import app.ads.banner.BannerPlacement
import app.analytics6.Tracker
import app.auth.ConditionCheck
import app.customer.session.UserLoggedInNotifier
import app.home2.ToWishList
import app.home3.HomeScreenSection
import app.common2.StringResolver
import app.config.CountryUrls
import app.config.CountryUrlsAlt
import app.config.EnvironmentConfig
import app.di.providers3.AddProductToWishListUseCase
import app.di.providers3.RemoveProductFromWishListUseCase
import app.di.providers3.UpdateWishListProductUseCase
import app.di.providers3.WishListRepository
import app.di2.BaseUrlBuilder
import app.executor.BaseItemViewState
import app.featureflag.FeatureFlag
import app.featureflag.FeatureFlagProvider
import app.product2.SummarisedProduct
import app.analytics.events.BannerEvent
import bannermapping.HomepageBannersMapper
import components.HomeModule
import bannermapping.HomepageBannersMapperParams
import contentblocks.ContentBlocksLoader
import dfpbanner.FallbackBannerConfig
import eu.telmetix.shop.R
import eu.telmetix.shop.common.ErrorEntity
import eu.telmetix.shop.common.Result
import eu.telmetix.shop.deviceupgrade.domain.models.DeviceTradeIn
import eu.telmetix.shop.domain.home.HomeScreenItem
import errorhandling.ErrorHandler
import feedback.FeedbackBinaryManager
import feedback.FeedbackBinaryManagerFactory
import feedback.FeedbackBinaryItem
import feedback.FeedbackEvent
import homecontent.HomeScreenItemsRepository
import homepagebanners.BannerPage
import homepagebanners.HomepageBanners
import homepagebanners.HomepageBannersParams
import homepagebanners.HomepageBannersViewState
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import locale.LocaleMapperImpl
import locale.LocalePreferences
import logging.Logger
import navigation.NavigateToDeeplink
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import permissions.SystemPermissionsManager
import pushcategories.PushCategoryPreferences
import shop.marker.Marker
import size.Size
import tracking.TrackingParams
import urls.UrlResolver
import usecase.SuspendNoParamsUseCase
import usecase.SuspendUseCase
import usecase.UseCase

@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {

    /**
     * The mapper fake returns this, carrying its inputs, so tests can assert by equality which
     * banners and which page were mapped.
     */
    private data class MappedBanners(val banners: HomepageBanners, val page: BannerPage) : HomepageBannersViewState

    /**
     * These recording lists belong to the test instance, so each test starts with them empty.
     */
    private val requested = mutableListOf<HomepageBannersParams>()
    private val dismissed = mutableListOf<PushCategoryPreferences.Category>()
    private val tracked = mutableListOf<Marker>()
    /**
     * One module per test; viewModel() wires its banner presenter, tracker and navigation to each
     * other.
     */
    private val module = HomeModule()

    /**
     * banners is what the banner use case returns. items become a successful item load unless
     * itemsResult replaces it, for example with a failure. handled is the set of push categories
     * reported as already handled.
     */
    private fun viewModel(
        banners: Result<HomepageBanners> = Result.Empty,
        items: List<HomeScreenItem> = emptyList(),
        itemsResult: Result<List<HomeScreenItem>> = Result.Success(items),
        handled: Set<PushCategoryPreferences.Category> = emptySet(),
    ): HomeViewModel {
        val context = RuntimeEnvironment.getApplication()
        // This activity supplies the resources and context that StringResolver reads strings from;
        // its theme is set before setup() creates it.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        // Positional arguments: besides the key, only the logger and API base URLs and the three
        // sets of per-country hosts are non-empty.
        val config = EnvironmentConfig(
            "key", "https://logger.example/", "https://api.example/", "", "", "", "", "", "", "",
            CountryUrlsAlt("www.shop-nl.example", "www.shop-be.example", "www.shop-de.example"),
            CountryUrlsAlt("id.shop-nl.example", "id.shop-be.example", "id.shop-de.example"),
            CountryUrls("www.shop-nl.example", "www.shop-be.example", "www.shop-de.example"),
            "", "", "", ""
        )
        // A real locale store on a private preferences file, so URL building runs real code.
        val localeStore = LocalePreferences(context.getSharedPreferences("locale", Context.MODE_PRIVATE), LocaleMapperImpl())
        val urlResolver = UrlResolver(BaseUrlBuilder(localeStore, TrackingParams(), config))
        val resources = StringResolver(activity.resources, activity)
        // Only the first marker of each trackEvent call is recorded; extra markers and screen
        // tracking are ignored.
        val tracker = object : Tracker {
            override fun trackEvent(event: Marker, vararg events: Marker) {
                tracked.add(event)
            }
            override fun trackScreen(screen: BaseItemViewState) = Unit
        }
        // Every log call is discarded.
        val logger = object : Logger {
            override fun error(message: String, customData: Map<String, String>) = Unit
            override fun exception(message: String, throwable: Throwable, customData: Map<String, String>) = Unit
            override fun exceptions(message: String, throwables: List<Throwable>, customData: Map<String, String>) = Unit
            override fun debug(message: String, context: Map<String, String>) = Unit
            override fun info(message: String, context: Map<String, String>) = Unit
            override fun warning(message: String, customData: Map<String, String>) = Unit
        }
        // Every wish list call returns Result.Empty.
        val wishList = object : WishListRepository {
            override suspend fun getWishListProducts(): Result<List<SummarisedProduct>> = Result.Empty
            override suspend fun checkProduct(productId: String): Result<Boolean> = Result.Empty
            override suspend fun addToWishList(productId: String): Result<Int> = Result.Empty
            override suspend fun removeFromWishList(productId: String): Result<Int> = Result.Empty
        }
        // Each method just runs its block, so an exception thrown inside propagates to the test
        // instead of becoming a result.
        val errorHandler = object : ErrorHandler {
            override suspend fun <T> runSafely(block: suspend () -> Result<T>): Result<T> = block()
            override suspend fun <T> handleError(block: suspend () -> T): T = block()
            override suspend fun <T> handleErrorFlow(block: suspend () -> T): T = block()
        }
        // Every feature flag is off and has no value.
        val flags = object : FeatureFlagProvider {
            override fun isEnabled(feature: FeatureFlag) = false
            override suspend fun getValue(feature: FeatureFlag): Any? = null
            override fun getStringValue(feature: FeatureFlag) = ""
            override fun getVariantName(feature: FeatureFlag) = ""
        }
        // The presenter's navigation callback needs the view model, so it is attached in also once
        // the view model exists.
        val presenter = module.bannerPresenter(tracker, logger)
        // The arguments are positional and must follow the constructor's parameter order.
        return HomeViewModel(
            object : appfeatures.AppFeaturesItemPresenter {
                override fun handleIntent(intent: app.features.AppFeatureEvent) = Unit
            },
            object : app.card.BrowseCatalogItemPresenter {
                override fun handleIntent(intent: app.card.BrowseCatalogItem) = Unit
            },
            module.dfpBannerTracker(presenter),
            object : welcome.WelcomeItemPresenter {
                override fun handleIntent(intent: welcome.Content) = Unit
            },
            object : recentlyviewed.RecentlyViewedProductsMapper {
                override fun map(
                    products: List<app.recentlyviewed.RecentlyViewedProduct>,
                    wishListedProductIds: List<String>?,
                ): List<productcard.ProductCarouselItem> = emptyList()
            },
            tracker, logger,
            object : session.SessionManager {
                // This first name ends up in the search hint asserted below.
                override suspend fun getCustomerFirstName() = Result.Success("Ann")
            },
            object : favourites.FavouritesRepository {},
            object : config.ConfigRepository {},
            object : category.CategoryRepository {
                override suspend fun getCategories() = Result.Empty
            },
            object : locale.LocaleProvider {
                override val locale: Locale = Locale("nl", "NL")
            },
            object : product.ProductMapper {},
            object : eu.telmetix.shop.presentation.product.accessories.AccessoriesPresenter {
                override suspend fun getAccessories() = Result.Empty
            },
            resources,
            object : HomeScreenItemsRepository {
                // Returns the same itemsResult on each load.
                override suspend fun getItems(): Result<List<HomeScreenItem>> = itemsResult
            },
            SystemPermissionsManager(context),
            object : wishlistbadge.WishListBadgeProvider {},
            wishList,
            UpdateWishListProductUseCase(
                AddProductToWishListUseCase(wishList, errorHandler),
                RemoveProductFromWishListUseCase(wishList, errorHandler),
            ),
            object : tradein.DeviceTradeInRepository {
                override suspend fun getDeviceTradeIn(productTypeId: String): DeviceTradeIn =
                    DeviceTradeIn.ManualSelection(productTypeId)
            },
            object : dfpbanner.DfpBannerLoader {}, object : dfpbanner.DfpBannerConfig {
                // The two slot paths become the two small banners asserted in the initial-load
                // test.
                override val adUnitPath = "home"
                override val smallBannerSlotPaths = listOf("1", "2")
                override fun resolveSize(placement: BannerPlacement) = Size(320, 100)
            },
            object : reviewitem.ReviewItemPresenter {},
            FallbackBannerConfig(resources, urlResolver),
            object : tradeinitem.TradeInItemPresenter {},
            flags,
            UserLoggedInNotifier(object : ConditionCheck {
                override fun isEnabled() = true
            }),
            object : SuspendUseCase<HomepageBannersParams, Result<HomepageBanners>> {
                // Records each request's params before returning the configured banners.
                override suspend fun invoke(input: HomepageBannersParams): Result<HomepageBanners> {
                    requested.add(input)
                    return banners
                }
            },
            object : HomepageBannersMapper {
                override fun map(params: HomepageBannersMapperParams): HomepageBannersViewState =
                    MappedBanners(params.banners, params.page)
            },
            object : SuspendNoParamsUseCase<Result<Boolean>> {
                override suspend fun invoke(): Result<Boolean> = Result.Success(true)
            },
            object : UseCase<String, Boolean> {
                override fun invoke(input: String) = true
            },
            object : storeentrance.StoreEntrancePresenter {},
            object : ContentBlocksLoader.Factory {
                override fun create(blockTypes: List<String>) = object : ContentBlocksLoader {}
            },
            object : FeedbackBinaryManagerFactory {
                override fun create(scope: CoroutineScope) = object : FeedbackBinaryManager {
                    override val state = MutableStateFlow<FeedbackEvent?>(null)
                    override fun handleIntent(intent: FeedbackBinaryItem) = Unit
                }
            },
            object : promotions.PromotionsRepository {
                // The Black Friday modal is never requested here.
                override fun shouldShowBlackFridayModal() = flowOf(false)
            },
            object : promotions.PromotionsTracker {},
            urlResolver,
            object : PushCategoryPreferences {
                // Fixed at construction, so the same set is reported before and after a dismissal.
                override fun handledCategories(): Set<PushCategoryPreferences.Category> = handled
                override suspend fun subscribe(category: PushCategoryPreferences.Category) = Unit
                // Only dismissals are recorded; subscriptions do nothing.
                override suspend fun dismiss(category: PushCategoryPreferences.Category) {
                    dismissed.add(category)
                }
            },
            app.home.domain.GetRecentlyViewedProductsUseCase(
                object : stories.contract.MonthReportConverter {
                    override suspend fun convert() = Result.Empty
                },
                errorHandler,
            ),
        ).also { presenter.navigationCallback = module.bannerNavigation(it) }
    }

    /**
     * Before any intent, the state equals a default HomeBlockState. After loading, there is
     * exactly one request with null params and mapped banners for the HOME page.
     */
    @Test
    fun startsLoadingThenShowsTheHomePagesMappedBanners() {
        val banners = object : HomepageBanners {}
        val viewModel = viewModel(Result.Success(banners))
        assertEquals(HomeBlockState(), viewModel.state.value)

        runBlocking { viewModel.handleIntent(HomeIntent.LoadHomepageBanners) }

        assertEquals(listOf(HomepageBannersParams(null)), requested)
        assertEquals(MappedBanners(banners, BannerPage.HOME), viewModel.state.value.homepageBanners)
    }

    @Test
    fun theInitialLoadShowsTheLoadedSectionsForTheLoggedInCustomer() {
        val viewModel = viewModel(items = listOf(HomeScreenSection.BIG_BANNER, HomeScreenSection.USP))

        // HomeViewModelHandleInitial is invoked with runBlocking's scope, so the initial load
        // finishes before the state is read.
        runBlocking { HomeViewModelHandleInitial(viewModel)(this) }

        val state = viewModel.state.value
        val content = state.contentState as HomeBlockState.ContentState.Content
        assertEquals(listOf(HomeScreenSection.BIG_BANNER, HomeScreenSection.USP), content.homeScreenOrder)
        assertEquals(HomeBlockState.LatestOrderViewState.LoggedInViewState, content.loginCard)
        // The hint is a string resource combined with the fake session's first name.
        assertEquals("Search, Ann", state.searchToolbarViewState.hintText)
        // Each slot path is appended to the small-banner base path, for example "1" gives basePath
        // + "1".
        assertEquals(listOf("1", "2").map { BannerItem.AdManager(BannerPlacement.HOME_SMALL_BANNER.basePath + it) },
            content.smallBannersViewState.banners)
    }

    @Test
    fun anOutdatedApiShowsTheOutdatedAppScreenAndLeavesTheHomeLoading() {
        // An item load failing with OutdatedApiError.
        val viewModel = viewModel(itemsResult = Result.Failure(listOf(ErrorEntity.OutdatedApiError)))

        runBlocking { HomeViewModelHandleInitial(viewModel)(this) }

        // The content is expected to stay Loading; the error is reported only through the side
        // effect checked next.
        assertEquals(HomeBlockState.ContentState.Loading, viewModel.state.value.contentState)
        assertEquals(
            HomeEffect.ShowErrorLoadingScreen(HomeEffect.ShowErrorLoadingScreen.ErrorLoadingScreenType.APP_OUTDATED),
            runBlocking { viewModel.sideEffectFlow.first() }
        )
    }

    @Test
    fun aFailedBannerLoadShowsTheHomePagesBannerError() {
        // The banner use case fails with an exception instead of returning banners.
        val viewModel = viewModel(Result.Failure(listOf(IllegalStateException("offline"))))

        runBlocking { viewModel.handleIntent(HomeIntent.LoadHomepageBanners) }

        assertEquals(HomepageBannersViewState.Error(BannerPage.HOME), viewModel.state.value.homepageBanners)
    }

    @Test
    fun dismissingTheOptInReloadsTheItemsWithoutItOnceNotificationsAreOnAndPromotionalIsHandled() {
        // The items list the promotional opt-in block and one other item, and PROMOTIONAL is
        // already handled.
        val other = object : HomeScreenItem {}
        val viewModel = viewModel(
            items = listOf(HomeScreenItem.PromotionalQuareZo, other),
            handled = setOf(PushCategoryPreferences.Category.PROMOTIONAL),
        )

        runBlocking { viewModel.handleIntent(HomeIntent.PromotionalOptInBlockDismissed) }

        // The dismissal is forwarded to the push preferences exactly once.
        assertEquals(listOf(PushCategoryPreferences.Category.PROMOTIONAL), dismissed)
        // After the reload only the other item is left.
        assertEquals(listOf<HomeScreenItem>(other), viewModel.state.value.homeScreenItems)
    }

    @Test
    fun aBannerCountsItsFirstImpressionOnceUntilDismissedAndItsTappedLinkOpensAsADeeplink() {
        val viewModel = viewModel()
        // Trace of the sequence below: dismiss, shown (counted), shown (repeat not counted),
        // dismiss (resets), shown (counted again), tapped (selection). That yields impression,
        // impression, selection.
        val shown = BannerIntent.BannerItemIntent.Primary(1, "ad-1", 2)
        val tapped = BannerIntent.BannerOpenLinkIntent("https://shop.example/tv", 1, 2, BannerEvent.SelectBannerSubFeature.PRIMARY_LOCATION)

        runBlocking {
            listOf(BannerIntent.BannerDismissIntent, shown, shown, BannerIntent.BannerDismissIntent, shown, tapped)
                .forEach { viewModel.handleIntent(HomeIntent.DelegatedIntent.DfpBannerIntent(it)) }
        }

        val impression = BannerEvent.ShowBanner(1, 2, "ad-1", BannerEvent.ShowBannerSubFeature.PRIMARY_LOCATION)
        val selection = BannerEvent.SelectBanner(1, 2, "https://shop.example/tv", BannerEvent.SelectBannerSubFeature.PRIMARY_LOCATION)
        assertEquals(listOf(impression, impression, selection), tracked)
        // Besides tracking, the tap emits a deeplink navigation side effect carrying the banner's
        // URL.
        assertEquals(NavigateToDeeplink("https://shop.example/tv"), runBlocking { viewModel.sideEffectFlow.first() })
    }

    @Test
    fun theWishListIconOpensTheWishList() {
        val viewModel = viewModel()

        // The wish list icon's only expected effect is the ToWishList side effect.
        runBlocking { viewModel.handleIntent(HomeIntent.WishListIconClicked) }

        assertEquals(ToWishList, runBlocking { viewModel.sideEffectFlow.first() })
    }
}
