/*
 * Builds each home view model's dependencies on demand from the application graph, the activity
 * component and its parent, and the home module. inject only sets fields; the two view model
 * factories defer to homeViewModel and postalCodeEntriesViewModel, which build new object trees
 * each time they run. Several home view model dependencies are anonymous objects defined in place,
 * some answering with fixed values. After the home view model exists, homeViewModel links it back
 * into the banner presenter and catalog item presenter, which had to be built before it.
 */
package app.injection

import app.ads.banner.BannerPlacement
import app.ads.banner.BannerSizeResolver
import app.common2.StringResolver
import app.common2.ViewModelFactory
import app.di.providers3.AddProductToWishListUseCase
import app.di.providers3.RemoveProductFromWishListUseCase
import app.di.providers3.UpdateWishListProductUseCase
import app.di2.BaseUrlBuilder
import app.di2.ImageUrlBuilder
import app.dialog2.AlertDialogHelper
import app.featureflag.FeatureFlag
import app.home.domain.GetRecentlyViewedProductsUseCase
import app.home.order.HomeScreenOrderRepositoryImpl
import app.viewmodel.SavedStateViewModelFactory
import components.HomeModule
import contentblocks.ContentBlocksLoader
import dagger.android.AndroidInjector
import dfpbanner.FallbackBannerConfig
import eu.telmetix.shop.common.Result
import eu.telmetix.shop.data.postalcode.ApolloDeliveryPropositionRepository
import eu.telmetix.shop.domain.postalcode.GetPostalCodeDeliveryStatusUseCase
import eu.telmetix.shop.presentation.postalcodecheck.entries.PostalCodeCheckGeneralEntryViewModel
import eu.telmetix.shop.presentation.home.HomeFragment
import eu.telmetix.shop.presentation.home.HomeIntent
import eu.telmetix.shop.presentation.home.HomeViewModel
import eu.telmetix.shop.presentation.product.accessories.AccessoriesViewModel
import errors.ErrorPresenter
import feedback.FeedbackBinaryManagerFactory
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOf
import permissions.SystemPermissionsManager
import postalcode.PreferencesPostalCodeStore
import postalcode.RefreshUserPostalCodeDeliveryStatus
import urls.UrlResolver
import viewmodel.ViewModelAssistedFactory
import wishlist2.AppUuidProvider

/**
 * Fills one HomeFragment's injected fields: its view models from the application graph's and the
 * main activity's products, its snackbars through the activity that shows them.
 */
class HomeFragmentInjectorStub(
    private val appComponent: AppComponent,
    private val activityComponent: ActivityComponent,
    private val module: HomeModule,
    private val fragment: HomeFragment,
) : AndroidInjector<Any> {

    /**
     * A getter, so each use goes back through the activity component's current parent.
     */
    private val parent get() = activityComponent.parent

    override fun inject(instance: Any) {
        // The cast throws ClassCastException for any instance that is not a HomeFragment.
        val target = instance as HomeFragment
        // Both view model factories wrap lambdas, so the view models and their dependency trees
        // are built only when a factory is asked, not during inject.
        target.homeViewModelFactory = ViewModelFactory { homeViewModel() }
        target.postalCodeEntriesFactory = ViewModelFactory { postalCodeEntriesViewModel() }
        target.analyticsTracker = appComponent.featureFlagProvider()
        // The home screen's retry repeats its one remote request, the homepage banners.
        target.navigator = object : ErrorPresenter {
            // Whatever request is passed, a retry sends LoadHomepageBanners to the fragment.
            override fun retry(request: Any?) = target.sendIntent(HomeIntent.LoadHomepageBanners)
        }
        target.currencyFormatter = module.currencyFormatter()
        target.sessionStore = appComponent.logger()
        target.resourceProvider = activityComponent.productLinkBuilder()
        target.preferences = AlertDialogHelper()
        target.featureToggles = activityComponent.activity
        // Only AccessoriesViewModel has an assisted factory in this map; it receives the argument
        // the saved state factory supplies, paired with the app tracker.
        target.savedStateViewModelFactory = SavedStateViewModelFactory(
            fragment,
            mapOf(AccessoriesViewModel::class.java to ViewModelAssistedFactory { AccessoriesViewModel(it, appComponent.tracker()) }),
        )
    }

    /** The postal code entry refreshes the stored code's delivery through the graph's Apollo client. */
    private fun postalCodeEntriesViewModel(): PostalCodeCheckGeneralEntryViewModel {
        // The same postal code store reaches both the delivery status use case and the refresh
        // wrapper, so both work on one store over the parent's shared preferences.
        val postalCodes = PreferencesPostalCodeStore(parent.sharedPreferences())
        val deliveryStatus = GetPostalCodeDeliveryStatusUseCase(
            ApolloDeliveryPropositionRepository(parent.apiClientProvider.get()),
            postalCodes,
        )
        return PostalCodeCheckGeneralEntryViewModel(
            RefreshUserPostalCodeDeliveryStatus(deliveryStatus, postalCodes),
            appComponent.logger(),
        )
    }

    /** The signed-in customer's first name from their account; logged out there is no name. */
    private fun sessionManager() = object : session.SessionManager {
        // A successful lookup with a null account yields Success(null); a failure is passed on
        // unchanged and Empty stays Empty.
        override suspend fun getCustomerFirstName(): Result<String?> =
            when (val account = activityComponent.accountRepository().getAccountInformation()) {
                is Result.Success -> Result.Success(account.value?.customerFirstName)
                is Result.Failure -> account
                Result.Empty -> Result.Empty
            }
    }

    /** The Black Friday modal shows while its flag is on, until it has been shown once. */
    private fun promotionsRepository() = object : promotions.PromotionsRepository {
        // flowOf emits one value computed when this method is called and then completes, so a
        // later flag change or a write of the shown key is not seen by that flow; a missing key
        // counts as not shown.
        override fun shouldShowBlackFridayModal() = flowOf(
            appComponent.featureFlagProvider().isEnabled(FeatureFlag.BLACK_FRIDAY_HOME_SCREEN_MODAL_DIALOG) &&
                !parent.sharedPreferences().getBoolean(HomeModule.BLACK_FRIDAY_MODAL_SHOWN, false),
        )
    }

    /** The ad units end in the customer's locale, as BannerAdUnits builds them; sizes by screen width. */
    private fun dfpBannerConfig() = object : dfpbanner.DfpBannerConfig {
        // Built once per config object, from the activity, the device info and the feature flags.
        private val sizes = BannerSizeResolver(activityComponent.activity, parent.readDeviceInfo(), appComponent.featureFlagProvider())
        // A val with an initializer, so the locale tag is read once when the config object is
        // made.
        override val adUnitPath = activityComponent.localePreferences.localeTag()
        override val smallBannerSlotPaths = emptyList<String>()
        override fun resolveSize(placement: BannerPlacement) = sizes.resolveSize(placement)
    }

    /**
     * wishList and errorHandler are each shared by the view model and both wish list use cases,
     * and urlResolver by the fallback banner config and the view model.
     */
    private fun homeViewModel(): HomeViewModel {
        val activity = activityComponent.activity
        val resources = StringResolver(activity.resources, activity)
        val urlResolver = UrlResolver(
            BaseUrlBuilder(activityComponent.localePreferences, parent.trackingParams.get(), parent.buildSettings()),
        )
        val wishList = activityComponent.wishListRepository()
        val errorHandler = parent.errorHandler.get()
        val flags = appComponent.featureFlagProvider()
        // The banner presenter is built first because the banner tracker wraps it; its navigation
        // callback needs the view model and is set in the also block below.
        val banners = module.bannerPresenter(appComponent.tracker(), appComponent.logger())
        val catalogItems = module.browseCatalogItemPresenter()
        return HomeViewModel(
            module.appFeaturesItemPresenter(),
            catalogItems,
            module.dfpBannerTracker(banners),
            module.welcomeItemPresenter(),
            module.recentlyViewedProductsMapper(),
            appComponent.tracker(),
            appComponent.logger(),
            sessionManager(),
            object : favourites.FavouritesRepository {},
            object : config.ConfigRepository {},
            // The category cards are the catalog's groups; the device's accessories have no source in the app yet: they load nothing.
            module.categoryRepository(activityComponent.getCategoryGroups(), ImageUrlBuilder(parent.requestFactory.get())),
            object : locale.LocaleProvider {
                // Read from the activity's current configuration on each access, so a
                // configuration change is picked up; locales[0] is the top preference.
                override val locale: Locale get() = activity.resources.configuration.locales[0]
            },
            object : product.ProductMapper {},
            object : eu.telmetix.shop.presentation.product.accessories.AccessoriesPresenter {
                // Every accessories request answers Result.Empty.
                override suspend fun getAccessories() = Result.Empty
            },
            resources,
            module.homeScreenItemsRepository(HomeScreenOrderRepositoryImpl(appComponent.featureFlagService(), appComponent.logger(), flags)),
            SystemPermissionsManager(activity),
            object : wishlistbadge.WishListBadgeProvider {},
            wishList,
            UpdateWishListProductUseCase(
                AddProductToWishListUseCase(wishList, errorHandler),
                RemoveProductFromWishListUseCase(wishList, errorHandler),
            ),
            module.deviceTradeInRepository(),
            object : dfpbanner.DfpBannerLoader {},
            dfpBannerConfig(),
            object : reviewitem.ReviewItemPresenter {},
            FallbackBannerConfig(resources, urlResolver),
            object : tradeinitem.TradeInItemPresenter {},
            flags,
            parent.userLoggedInNotifier.get(),
            module.homepageBanners(),
            module.homepageBannersMapper(),
            module.blackFridayModalShown(parent.sharedPreferences()),
            module.urlSupported(),
            object : storeentrance.StoreEntrancePresenter {},
            object : ContentBlocksLoader.Factory {
                // Each create returns a new loader whatever block types are asked for.
                override fun create(blockTypes: List<String>) = object : ContentBlocksLoader {}
            },
            object : FeedbackBinaryManagerFactory {
                // The scope plays no part; each call asks the module for a feedback manager.
                override fun create(scope: CoroutineScope) = module.feedbackBinaryManager()
            },
            promotionsRepository(),
            object : promotions.PromotionsTracker {},
            urlResolver,
            module.pushCategoryPreferences(parent.sharedPreferences()),
            GetRecentlyViewedProductsUseCase(
                module.recentlyViewedProducts(parent.apiClientProvider.get(), AppUuidProvider(parent.sharedPreferences())),
                errorHandler,
            ),
        ).also {
            // Wired after construction because the presenters and the view model each need the
            // other; the also block runs before homeViewModel returns, so the factory never hands
            // out an unlinked view model.
            banners.navigationCallback = module.bannerNavigation(it)
            catalogItems.viewModel = it
        }
    }
}
