/*
 * Wires one MainActivity's screens from the parent AppContainer's products and the activity
 * itself. Activity-wide objects (preferences, stores, managers, the dialog controller, the
 * fragment dispatcher) are lazy properties, built once on first read. The builder functions
 * instead return new view models, repositories and injector factories on every call, built over
 * those shared properties. supportFragmentInjector gathers every fragment's provider, from this
 * class and from extension maps such as accountFragmentInjectors, into one dagger-android
 * dispatcher that matches the injected object's exact class. inject hands that dispatcher and the
 * activity's other fields to MainActivity, and the injectors only assign factories, so view models
 * are created later, when a fragment asks for one.
 */
package app.injection

import app.chat.stream.ReadAndEmitMessageChunks
import app.chat.viewmodel.ChatDependencies
import app.chat.viewmodel.ChatViewModel
import app.chat2.ChatRetrofitService
import app.chat2.ChatService
import app.chat2.ChatSessionId
import app.chat2.GetConversationUseCase
import app.chat2.PostCustomerMessageUseCase
import app.compare.ConversationItemIdGenerator
import app.content.model.LambdaSuspend
import chat.usecase.ChatSessionUseCase
import chat2.ChatMoshiFactory
import com.squareup.moshi.Moshi
import eu.telmetix.shop.chat.domain.api.models.ChatSource
import eu.telmetix.shop.chat.ui.screen.ChatFragment
import eu.telmetix.shop.common.Result
import kotlinx.coroutines.Dispatchers
import messagefield.MessageTextFieldViewState
import messagefield.SendButtonStatus
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import support.chat.ChatState
import android.content.Context
import android.media.SoundPool
import android.net.ConnectivityManager
import android.view.View
import app.action.OverlayViewModel
import app.action.ShakeableOverlayFragment
import app.common2.StringResolver
import app.common2.ViewModelFactory
import app.config.BuildConstants
import app.customer.session.LogoutUser
import app.di.providers3.GetWishListProductsUseCase
import app.di2.BaseUrlBuilder
import app.di2.ProductLinkBuilder
import app.errors.DataErrorHandler
import app.factories.GetConsentSettingsUseCase
import app.gartatec.DarkModeSettings
import app.locale.factory.SimpleFactory
import app.media.SoundManager
import app.media.QuincyStorage
import app.notifications.preferences.NotificationPreferences
import app.notificationpreferences.NotificationPreferencesInput
import app.notificationpreferences.NotificationPreferencesViewModel
import eu.telmetix.shop.presentation.gartatec.notificationpreferences.NotificationPreferencesFragment
import app.orders.cancel.CancelOrderDialogController
import app.orders.cancel.CancelOrderDialogFragment
import app.orders.cancel.CancelOrderView
import app.notifications.preferences.PushPreferenceTagProvider
import app.onboarding.languageregion.LanguageRegionDependencies
import app.presentation.camerapermission.CameraPermissionArgs
import app.openinghours2.IsDateInRangeUseCase
import app.preferences.LocalNotificationPreferenceStore
import app.preferences.TagPreferenceManager
import app.provider2.OperationExecutor
import app.quincy2.CheckInStateProvider
import app.quincy2.PreferencesSolroVexDataSource
import app.quincy2.RefreshSolroVexWithGeofenceArea
import app.quincy2.SubReasonsUseCase
import app.shake.detector.AppThemeProvider
import app.shake.detector.Colors
import app.store2.ApolloService
import app.store2.PhysicalStoreMapper
import app.store2.StoreRepositoryImpl
import app.store2.StoreVisibilityDatesMapper
import app.webview.ConsentHeaderProvider
import auth.AuthState
import blackfriday.BlackFridayOverlayFragment
import cart.CartWebInterface
import christmas.ChristmasOverlayFragment
import com.google.android.gms.internal.ads.ag1_2
import com.google.common.collect.ImmutableMap
import connectivity.ConnectivityHandler
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import eu.telmetix.shop.presentation.home.HomeFragment
import eu.telmetix.shop.presentation.search.SearchFragment
import eu.telmetix.shop.presentation.search.catalog.CatalogFragment
import eu.telmetix.shop.presentation.search.querysearchresult.QuerySearchResultFragment
import eu.telmetix.shop.presentation.search.querysearchresult.QuerySearchResultViewModel
import eu.telmetix.shop.presentation.catalog.search.CatalogSearchViewModel
import eu.telmetix.shop.presentation.search.querysearchresult.QuerySearchResultViewState
import eu.telmetix.shop.presentation.search.toolbar.ToolbarState
import eu.telmetix.shop.common.presentation.SearchQueryViewState
import search.base.BaseSearchViewState
import eu.telmetix.shop.search.filter.FilterFragment
import eu.telmetix.shop.search.filter.PropertyExplanationViewState
import eu.telmetix.shop.search.filter.explanation.FilterExplanationFragment
import eu.telmetix.shop.search.filter.explanation.FilterExplanationViewModel
import filter.explanation.FilterExplanationPlaceholder
import search.FilterExplanationUseCase
import eu.telmetix.shop.search.filter.FilterStateMapper
import eu.telmetix.shop.search.filter.FilterViewModel
import eu.telmetix.shop.search.filter.SearchQuery as FilterSearchQuery
import app.search.filter.FilterButtonTitleFormatter
import app.search.filter.SearchResultViewModel
import app.locale.factory.LocaleFactory
import app.dialog2.AlertDialogHelper
import com.google.android.gms.internal.ads.k01_2
import com.google.android.gms.internal.ads.rs1
import com.google.android.gms.internal.ads.y52
import eu.telmetix.shop.presentation.catalog.search.CatalogSearchFragment
import app.catalog.search.CatalogSearchFragmentArgs
import eu.telmetix.shop.presentation.catalog.CatalogDetailFragment
import eu.telmetix.shop.presentation.catalog.CatalogDetailViewModel
import app.catalog3.GetCategoryGroup
import eu.telmetix.shop.deeplink.presentation.DeeplinkFragment
import eu.telmetix.shop.augmentedreality.camerapermission.CameraPermissionFragment as ArCameraPermissionFragment
import eu.telmetix.shop.augmentedreality.camerapermission.CameraPermissionViewModel as ArCameraPermissionViewModel
import eu.telmetix.shop.augmentedreality.loading.ArLoadingFragment
import eu.telmetix.shop.augmentedreality.loading.ArLoadingViewModel
import eu.telmetix.shop.augmentedreality.ARInput
import eu.telmetix.shop.augmentedreality.onboarding.OnboardingVideoFragment
import eu.telmetix.shop.augmentedreality.onboarding.OnboardingViewModel as ArOnboardingViewModel
import eu.telmetix.shop.augmentedreality.weltetec.ARSurface
import eu.telmetix.shop.augmentedreality.weltetec.WelteTecFragment
import eu.telmetix.shop.augmentedreality.weltetec.WelteTecViewModel
import arflow.ArPreferences
import weltetec.WelteTecNavigatorImpl
import eu.telmetix.shop.augmentedreality.photo.ArPhotoFragment
import eu.telmetix.shop.augmentedreality.photo.PhotoViewModelFactory
import app.callbacks.ScreenShotHandler
import app.callbacks4.DataHolder
import provider.InstanceProvider
import app.ar.model.TelevisionSizesLoader
import product.FetchProductUseCase
import product.repository.ProductService
import eu.telmetix.shop.augmentedreality.session.ARSessionFragment
import eu.telmetix.shop.augmentedreality.session.ARSessionPresenter
import eu.telmetix.shop.augmentedreality.session.explanation.ExplanationSheet
import eu.telmetix.shop.augmentedreality.session.explanation.ExplanationViewModel
import eu.telmetix.shop.augmentedreality.session.tvsizes.ScreenSizeSheetViewStateMapper
import eu.telmetix.shop.augmentedreality.session.tvsizes.ScreenSizesSheet
import eu.telmetix.shop.augmentedreality.session.tvsizes.ScreenSizesSheetViewModel
import app.adapters2.ArSessionFragmentHolder
import app.ar.scene.ArSceneController
import app.di.providers3.AddProductToWishListArUseCase
import app.explanation.ExplanationSheetNavigatorImpl
import eu.telmetix.shop.deeplink.presentation.DeeplinkViewModel
import eu.telmetix.shop.deeplink.presentation.DeeplinkDependencies
import eu.telmetix.shop.deeplink.presentation.DefaultStateLambda
import eu.telmetix.shop.deeplinkresolver.domain.models.DeeplinkDestination
import app.deeplinkresolver.GetDeeplinkDestinationUseCase
import app.deviceupgrade.usecase.GetDeviceTradeInUseCase
import app.localization.LocalePreferencesContext
import app.navigation2.GetSitemapNodeByRelativeUrlUseCase
import app.navigation2.GetSitemapNodePathByStoreIdUseCase
import app.content.model.Converter
import app.content.model.WishListCodec
import app.errors.ErrorReporter
import app.url.AllowedUriCheck
import app.url.DeeplinkSanitiser
import app.url.DomainFirewall
import app.url.QueryParametersSanitiser
import app.url.UriEncoder
import app.sitemap.query.StoreSitemapNodePathByIdQuery
import android.webkit.CookieManager
import com.google.ar.core.ArCoreApk
import components.HomeModule
import eu.telmetix.shop.common.domain.MyWishList
import locale.SupportedLocale
import notification.InAppNotificationManager
import android.net.Uri
import java.util.Locale
import app.errors.LogLevel
import sitemap.Sitemap
import sitemap.SitemapPage
import sitemap.SitemapRepository
import sitemap.mapper.PlainTextMapper
import deeplink.PathDeeplinkResolver
import app.sitemap.query.SitemapNodeByRelativeUrlQuery
import sitemap.mapper.PresentationSitemapNodeMapper
import sitemap.mapper.SitemapPresentationFormatMapper
import eu.telmetix.shop.common.domain.SitemapNode
import app.navigation2.DeepLinkParamsMapper
import eu.telmetix.shop.onboarding.presentation.evmedor.EvmeDorOnBoardingViewModel
import eu.telmetix.shop.onboarding.presentation.evmedor.ui.EvmeDorOnBoardingFragment
import eu.telmetix.shop.evmedor.ui.screen.EvmeDorBottomSheetFragment
import consent.flow.ConsentStep
import chat.di.EvmeDorOnBoardingComponent
import consent.flow.ConsentCategories
import app.consent.usecase.SetEvmeDorUseCase
import app.consent.tracking.EvmeDorTracker
import eu.telmetix.shop.presentation.search.SearchViewModel
import eu.telmetix.shop.onboarding.presentation.languageandregion.LanguageAndRegionFactory
import eu.telmetix.shop.onboarding.presentation.languageandregion.LanguageAndRegionOnboardingFragment
import eu.telmetix.shop.onboarding.presentation.location.LocationPermissionOnboardingFragment
import eu.telmetix.shop.onboarding.presentation.location.LocationPermissionOnboardingViewModel
import eu.telmetix.shop.onboarding.presentation.login.LoginViewModel
import eu.telmetix.shop.onboarding.presentation.notification.MireNorConfig
import eu.telmetix.shop.onboarding.presentation.notification.NotificationOnboardingFragment
import eu.telmetix.shop.onboarding.presentation.notification.NotificationOnboardingViewModel
import preferences.data.NotificationPreferenceMapper
import eu.telmetix.shop.onboarding.presentation.start.OnboardingStartFragment
import eu.telmetix.shop.onboarding.presentation.login.LoginFragment as OnboardingLoginFragment
import eu.telmetix.shop.presentation.MainActivity
import eu.telmetix.shop.presentation.gartatec.stores.inthestore.camerapermission.CameraPermissionFragment
import eu.telmetix.shop.presentation.gartatec.stores.inthestore.camerapermission.CameraPermissionViewModel
import eu.telmetix.shop.secondchance.explanation.ui.screen.ConditionExplanationBottomSheet
import eu.telmetix.shop.selretec.presentation.bottomsheet.inspirational.InspirationalBottomSheet
import eu.telmetix.shop.selretec.presentation.bottomsheet.stores.StoreInformationOpeningHoursBottomSheet
import eu.telmetix.shop.presentation.OnboardingViewModel
import eu.telmetix.shop.presentation.bottomnavigation.BottomNavigationViewModel
import evmedor.ConsentRepository
import geofence.GeofenceManager
import geofence.GetUserInGeofenceStoreIdUseCase
import graphql.GraphqlErrorsToDomainErrorsMapper
import host.NavigationHost
import javax.inject.Provider
import initialstate.InitialStateProvider
import locale.LocaleMapperImpl
import locale.LocalePreferences
import navigator.Navigator
import notifications.NotificationManager
import permissions.SystemPermissionsManager
import quincy2.GetCheckInTimeout
import quincy2.QuincyApolloService
import quincy2.QuincyLocalStore
import quincy2.QuincyRepositoryImpl
import rest.RestErrorToDomainErrorMapper
import storage.GeofenceStore
import store2.GetStoreGeofencesUseCase
import store2.GetStoresUseCase
import stores.StoresUseCase
import usecase.GetAppThemeUseCase
import app.auth.AuthorizationHeaderProvider
import app.wishlist.mapper.WishListProductMapper
import mapper.AddProductWishListResponseMapper
import mapper.RemoveProductDataToDomainMapper
import mapper.WishListDataToDomainMapper
import network.client.ClientFactory
import okhttp3.OkHttpClient
import wishlist.WishListApolloService
import wishlist.WishListRepositoryImpl
import wishlist.WishListService
import wishlist2.AppUuidProvider
import components.SearchModule
import app.hemingway.fields.StringValue
import mapping.SearchMapper
import app.account.GetAccountInformationUseCase
import app.catalog3.GetCategoryGroups
import app.catalog2.CategoryGroupRepositoryImpl
import app.catalog2.ApolloCategoryGroupSource
import app.catalog.mapping.CategoryGroupsDataToDomainMapper
import app.catalog.mapping.ChildCategoryDataToDomainMapper
import app.catalog.mapping.ProductTypeMapper
import searchitems.CategoryMapper
import app.di2.ImageUrlBuilder
import app.cart2.CartViewModelDependencies
import app.cart2.CartViewModelMvi
import app.chat.model.ValueHolder
import app.media.WebCookieJar
import app.webview.WebViewNavigationDetectorImpl
import eu.telmetix.shop.presentation.cart.CartFragment
import app.common2.AdviceContentHolder
import app.media.PaymentProgressStore
import eu.telmetix.shop.presentation.checkout.CheckoutFragment
import eu.telmetix.shop.presentation.checkout.CheckoutInteractor
import eu.telmetix.shop.presentation.checkout.CheckoutPresenter
import eu.telmetix.shop.presentation.checkout.CheckoutViewModel
import eu.telmetix.shop.presentation.checkout.SharedPreferencesRatingRequestStorage
import headers.DefaultHeaderCreator
import navigation.Navigator as CheckoutNavigator
import notification.NotificationManager as CheckoutNotifications
import payment.CheckoutRepository
import useragent.UserAgentCreator
import webshop.WebShopUrlProvider
import eu.telmetix.shop.login.ui.LoginFragment
import app.auth.AuthorizeUrlDependencies
import app.codechallenge.CodeChallengeHelper
import app.customer.session.CustomerRepositoryHolder
import app.customer.session.SaveCustomerId
import app.di2.IdentityProviderUrlBuilder
import app.di2.IdentityProviderUrls
import app.encoding.UrlSafeParameterEncoder
import app.home.DatadogMetricRepository
import app.home.WebAnalyticsInterface
import app.prefs2.PreferencesStore
import app.screen3.SaveOAuthAccessTokenUseCase
import app.screen3.SaveOAuthRefreshTokenUseCase
import app.screen3.SaveOAuthTokensUseCase
import app.webview.analytics.WebAnalyticsBridge
import authorize.GetOAuthAuthorizationCodeUseCase
import authorize.GetOAuthAuthorizeStateUseCase
import com.google.android.gms.internal.ads.af3
import com.google.android.gms.internal.ads.y81
import customer.CustomerByIdSource
import customer.GetCustomerByCustomerIdUseCase
import eu.telmetix.shop.common.ErrorEntity
import eu.telmetix.shop.common.Resource
import verifier.GetOAuthCodeVerifierUseCase
import login.presentation.LoginViewModel as WebLoginViewModel
import app.di2.PathUrlBuilder
import eu.telmetix.shop.presentation.gartatec.GartaTecFragment
import eu.telmetix.shop.energy.entrance.dataloader.presentation.ui.DataLoaderFragment
import eu.telmetix.shop.energy.gate.presentation.ui.GateFragment
import eu.telmetix.shop.feedback.ui.screen.general.GeneralFeedbackFragment
import eu.telmetix.shop.feedback.ui.screen.bottomsheet.rating.FeedbackRatingBottomSheetFragment
import eu.telmetix.shop.selretec.presentation.view.SelreTecFragment
import app.hemingway.article2.ArticlePageViewModel
import app.hemingway.article.SelreTecByRelativeUrlQuery
import app.apollo.ApolloQueries
import app.analytics.core.GraphQLOptionalInputValue
import generalfeedbackviewmodel.GeneralFeedbackViewModel
import eu.telmetix.shop.energy.contractselector.presentation.ui.ContractSelectorFragment
import eu.telmetix.shop.presentation.gartatec.GartaTecViewModel
import eu.telmetix.shop.presentation.gartatec.stores.StoreOverviewFragment
import eu.telmetix.shop.presentation.gartatec.stores.inthestore.InTheStoreFragment
import eu.telmetix.shop.presentation.gartatec.stores.inthestore.scanproduct.ScanProductFragment
import eu.telmetix.shop.presentation.gartatec.stores.inthestore.scanproduct.ScanProductViewModel
import com.google.android.gms.internal.ads.x42
import domain.urlexpander.GetExpandedUrl
import app.translation.StringConverter
import app.di7.InTheStoreViewModel
import eu.telmetix.shop.presentation.wishlist.WishListFragment
import eu.telmetix.shop.presentation.product.ProductFragment
import eu.telmetix.shop.presentation.product.imagegallery.ImageGalleryViewModel
import eu.telmetix.shop.presentation.product.ProductViewModel
import velravo.VelraVoActionHandler
import insurance.analytics.InsuranceAnalyticsTracker
import eu.telmetix.shop.insurance.inclusion.ui.screen.InclusionBottomSheet
import eu.telmetix.shop.crosssell.ui.CrossSellFragment
import crosssell.viewmodel.CrossSellScreenDependencies
import crosssell.viewmodel.CrossSellViewModel
import eu.telmetix.shop.presentation.product.accessories.AccessoriesViewModel
import eu.telmetix.shop.imageoverlay.SingleImageOverlayFragment
import app.notice2.ProductNoticeViewModel
import eu.telmetix.shop.presentation.product.priberel.PribeRelFactory
import eu.telmetix.shop.presentation.product.priberel.PribeRelFragment
import priberel.PribeRelDependencies
import eu.telmetix.shop.imageoverlay.SingleImageOverlayViewModel
import eu.telmetix.shop.presentation.product.accessories.categories.AccessoryCategoriesFragment
import eu.telmetix.shop.presentation.search.accessories.AccessorySearchResultsFragment
import eu.telmetix.shop.presentation.product.accessories.ViewStateMapper as AccessoriesViewStateMapper
import eu.telmetix.shop.presentation.product.reviews.overview.ReviewOverviewOverlayFragment
import eu.telmetix.shop.presentation.product.secondchance.SecondChanceFragment
import eu.telmetix.shop.presentation.product.secondchance.SecondChanceViewModel
import eu.telmetix.shop.presentation.product.actionbuttons.wishlistbutton.WishListButtonHelper
import eu.telmetix.shop.presentation.product.actionbuttons.wishlistbutton.WishListButtonViewModel
import app.di.providers3.AddProductToWishListUseCase
import app.di.providers3.RemoveProductFromWishListUseCase
import app.di.providers3.CheckProduct
import eu.telmetix.shop.presentation.gartatec.stores.StoreOverviewViewModel
import app.analytics6.CompositeTracker
import eu.telmetix.shop.presentation.product.reviews.writereview.WriteReviewFragment
import eu.telmetix.shop.presentation.product.reviews.writereview.WriteReviewViewModel
import app.quincy2.DirectPurchaseInstructionsEnabled
import app.location2.GpsLocationProvider
import app.storesearch.StoreSearchFilter
import preferences.PreferencesDataSource
import preferences.PreferencesRepository
import app.common2.BaseUrlSwitcher
import app.media.SettingsStore
import debugtool.environment.EnvironmentOptionsBottomSheet
import debugtool.environment.EnvironmentOptionsViewModel
import dratavia.DrataViaFragment
import dratavia.RecordsViewModel
import app.delivery.OrderMockViewModel
import eu.telmetix.shop.debugtool.presentation.mirenor.ui.MireNorFragment
import featuremanager.RemoteFeatureManager
import mirenor.state.MireNorViewModel
import eu.telmetix.shop.debugtool.presentation.ordermocktool.ui.view.OrderMockToolFragment
import rs.OrderMockingStore
import eu.telmetix.shop.debugtool.presentation.DebugFragment
import eu.telmetix.shop.debugtool.presentation.videoupload.ui.VideoUploadFragment
import notifier.SnackbarNotifier
import app.factory7.VideoUploadViewModel
import eu.telmetix.shop.debugtool.presentation.DebugToolViewModel
import eu.telmetix.shop.presentation.overlay.storedetail.StoreDetailOverlayFragment
import eu.telmetix.shop.presentation.overlay.storedetail.StoreDetailFragmentOverlayViewModel
import eu.telmetix.shop.presentation.overlay.storedetail.StoreDetailStateMapper
import app.analytics.core.DistanceFormatter
import app.data.DataFactory
import app.providers4.WeekScheduleBuilder
import app.viewmodel.SavedStateViewModelFactory
import com.google.android.gms.internal.ads.tf0_2
import store2.GetStoreInfoUseCase
import viewmodel.ViewModelAssistedFactory
import app.attributes.SpannableTextFormatter
import eu.telmetix.shop.data.postalcode.ApolloDeliveryPropositionRepository
import eu.telmetix.shop.domain.postalcode.GetPostalCodeDeliveryStatusUseCase
import eu.telmetix.shop.presentation.postalcodecheck.PostalCodeCheckBottomSheet
import eu.telmetix.shop.presentation.postalcodecheck.PostalCodeCheckDependencies
import eu.telmetix.shop.presentation.postalcodecheck.PostalCodeCheckViewModel
import eu.telmetix.shop.presentation.authentication.passwordreset.ResetPasswordFragment
import postalcode.PreferencesPostalCodeStore

/**
 * The main activity's object graph. AppContainer.plus builds one for each MainActivity, which
 * keeps it as its component; inject fills the activity's injected fields from the application
 * graph's products and from the activity itself. What the activity and its screens share lives
 * here once: the locale and notification preferences, the Quincy store, the geofence manager.
 */
class ActivityComponent(
    @JvmField val parent: AppContainer,
    @JvmField val activity: MainActivity,
) {
    /** The component itself, as the screens' injector factories take it. */
    @JvmField val self: ActivityComponent = this

    /** The energy section's objects and screens' injectors. */
    val energy by lazy { EnergyComponent(this) }

    /**
     * One LocalePreferences for the activity. Every PathUrlBuilder, ProductLinkBuilder,
     * ConsentHeaderProvider, identity-provider URL builder and locale lookup built in this
     * component takes this same instance rather than a copy.
     */
    val localePreferences by lazy { LocalePreferences(parent.sharedPreferences(), LocaleMapperImpl()) }

    /**
     * Shared by the Navigator objects built for the location onboarding, the store overview and
     * the onboarding view model, and passed to the onboarding view model directly as well.
     */
    val navigationHost by lazy { NavigationHost(activity) }

    /**
     * One manager per activity: inject gives it to MainActivity and storesUseCase passes this same
     * instance, so both work with one geofence manager.
     */
    val geofenceManager by lazy { GeofenceManager(activity, parent.logger()) }

    /** One in-app notification manager for the activity and its fragments. */
    val notificationManager by lazy { NotificationManager() }

    /** Push preferences are kept as Airship tags; local ones in the app's preferences. */
    val notificationPreferences: NotificationPreferences by lazy {
        // Built with new Airship channel and instance providers, with the activity's
        // localePreferences as its locale input. The onboarding, preferences and language screens,
        // and every PushPreferenceTagProvider built here, share this one instance.
        TagPreferenceManager(UAirshipChannelProvider(), UAirshipInstanceProvider(), localePreferences)
    }

    /**
     * Every PushPreferenceTagProvider built here pairs this store with notificationPreferences,
     * and the preferences screen, its input and the onboarding view model receive this same
     * instance.
     */
    val localNotificationPreferences by lazy { LocalNotificationPreferenceStore(parent.sharedPreferences()) }

    /**
     * One check-in store per activity, passed to the deeplink view model, to both store slots of
     * refreshSolroVexWithGeofenceArea and to the onboarding's check-in state. Those callers also
     * get their own QuincyStorage or remote source over the same shared preferences.
     */
    internal val quincyLocalStore by lazy { QuincyLocalStore(GetCheckInTimeout(), QuincyStorage(parent.sharedPreferences())) }

    /** The season's theme, read from the remote flag once for the activity. */
    val appThemeUseCase by lazy {
        // The use case is created once per component. The overlays' view models share it, and
        // onboardingViewModel's InitialStateProvider invokes it again each time it is asked.
        GetAppThemeUseCase(AppThemeProvider(parent.productProvider.get(), parent.logger(), Colors()))
    }

    /** Fragment injectors by class; screens join as their injector factories do. */
    @Suppress("UNCHECKED_CAST")
    val supportFragmentInjector: DispatchingAndroidInjector<Any> by lazy {
        // The map is built on first read, which inject triggers. Guava's builder rejects a class
        // key put twice, so a fragment registered both here and in one of the merged extension
        // maps makes build() throw IllegalArgumentException at that first read. Entries hold
        // providers, so no injector factory exists until the dispatcher looks a fragment up by its
        // exact class; a subclass needs its own entry. The string-keyed map is empty. The cast
        // only retypes the Guava map for the dispatcher and is unchecked.
        DispatchingAndroidInjector_Factory.newInstance<Any>(
            ImmutableMap.builder<Class<*>, Provider<*>>().putAll(ImmutableMap.of<Class<*>, Provider<*>>(
                OnboardingStartFragment::class.java,
                Provider { OnboardingStartFragmentInjectorFactory(parent, parent) },
                LanguageAndRegionOnboardingFragment::class.java,
                Provider {
                    // Each injection builds a new LanguageAndRegionFactory. The dependencies it
                    // receives wrap the locale, tracker and preference products in lambdas, so
                    // those are read when the view models ask, not when the fragment is injected.
                    AndroidInjector.Factory<LanguageAndRegionOnboardingFragment> {
                        AndroidInjector { fragment -> fragment.viewModelFactory = languageAndRegionViewModelFactory() }
                    }
                },
                HomeFragment::class.java,
                HomeInjectorFactoryProvider(this),
                LocationPermissionOnboardingFragment::class.java,
                Provider {
                    AndroidInjector.Factory<LocationPermissionOnboardingFragment> {
                        // The fragment and its view model navigate differently: the fragment gets
                        // a Navigator over the shared navigationHost, the view model the graph's
                        // onboarding navigator. A new view model is created for each deeplink
                        // value the fragment passes.
                        AndroidInjector { fragment ->
                            fragment.navigator = Navigator(navigationHost)
                            fragment.onboardingViewModelFactory = LocationPermissionOnboardingViewModel.Factory { deeplinkData ->
                                LocationPermissionOnboardingViewModel(
                                    deeplinkData,
                                    parent.tracker(),
                                    parent.saveUserPropertyHandler(),
                                    parent.onboardingNavigator.get(),
                                    parent.featureFlagProvider(),
                                )
                            }
                        }
                    }
                },
                OnboardingLoginFragment::class.java,
                Provider {
                    AndroidInjector.Factory<OnboardingLoginFragment> {
                        // This is the onboarding's LoginViewModel, created per deeplink value over
                        // the graph's onboarding navigator and logged-in notifier. The web login
                        // screen's view model is a different class, WebLoginViewModel, built by
                        // loginViewModel.
                        AndroidInjector { fragment ->
                            fragment.viewModelFactory = LoginViewModel.ViewModelFactory { deeplinkData ->
                                LoginViewModel(
                                    deeplinkData,
                                    parent.onboardingNavigator.get(),
                                    parent.userLoggedInNotifier.get(),
                                    parent.tracker(),
                                )
                            }
                        }
                    }
                },
                ConditionExplanationBottomSheet::class.java,
                ConditionExplanationFactoryProvider(),
                CameraPermissionFragment::class.java,
                Provider {
                    AndroidInjector.Factory<CameraPermissionFragment> {
                        // This is the in-the-store camera permission screen. The AR flow's screen
                        // of the same simple name is registered below under the alias
                        // ArCameraPermissionFragment, with a view model that also takes
                        // SystemPermissionsManager.
                        AndroidInjector { fragment ->
                            fragment.viewModelFactory = ViewModelFactory {
                                CameraPermissionViewModel(parent.tracker(), parent.saveUserPropertyHandler())
                            }
                            fragment.navigator = CameraPermissionArgs(fragment, activity)
                        }
                    }
                },
                ChristmasOverlayFragment::class.java,
                Provider { overlayInjectorFactory() },
                BlackFridayOverlayFragment::class.java,
                Provider { overlayInjectorFactory() },
            ))
                .put(NotificationOnboardingFragment::class.java, Provider { notificationOnboardingInjectorFactory() })
                .putAll(accountFragmentInjectors())
                .put(ResetPasswordFragment::class.java, Provider { resetPasswordInjectorFactory() })
                .putAll(privacyFragmentInjectors())
                .putAll(storeVisitFragmentInjectors())
                .putAll(directPurchaseFragmentInjectors())
                .put(CancelOrderDialogFragment::class.java, Provider {
                    AndroidInjector.Factory<CancelOrderDialogFragment> {
                        // This key is app.orders.cancel's CancelOrderDialogFragment. The account
                        // tab registers eu.telmetix.shop's class of the same simple name with its
                        // own injector, so the two keys differ and both fit in the map. The
                        // listener is the activity-wide dialog controller.
                        AndroidInjector { fragment -> fragment.listener = cancelOrderView }
                    }
                })
                .put(InspirationalBottomSheet::class.java, EmptyObjectProvider())
                .put(StoreInformationOpeningHoursBottomSheet::class.java, Provider { OpeningHoursSheetInjectorFactory() })
                .put(
                    SearchFragment::class.java,
                    Provider {
                        AndroidInjector.Factory<SearchFragment> {
                            // Each request builds a new SearchViewModel, but its search history
                            // comes from searchModule, so the history outlives the fragment and
                            // lasts as long as this component.
                            AndroidInjector { fragment -> fragment.viewModelFactory = ViewModelFactory { searchViewModel() } }
                        }
                    },
                )
                .put(
                    CartFragment::class.java,
                    Provider {
                        AndroidInjector.Factory<CartFragment> {
                            // A new cart view model for each request; cartViewModel fetches the
                            // graph's notifier, timer and tracking parameters at that moment.
                            AndroidInjector { fragment -> fragment.viewModelFactory = ViewModelFactory { cartViewModel() } }
                        }
                    },
                )
                .put(CheckoutFragment::class.java, Provider { checkoutInjectorFactory() })
                .put(
                    EvmeDorOnBoardingFragment::class.java,
                    Provider {
                        AndroidInjector.Factory<EvmeDorOnBoardingFragment> {
                            // Each deeplink value gets a view model with its own ConsentCategories
                            // over the requestFactory value and a consent setter over the shared
                            // preferences. The bottom sheet below uses the same kind of setter and
                            // tracker but gives ConsentStep the categories already resolved.
                            AndroidInjector { fragment ->
                                fragment.viewModelFactory = EvmeDorOnBoardingComponent.Factory { deeplinkData ->
                                    EvmeDorOnBoardingViewModel(
                                        deeplinkData,
                                        ConsentCategories(parent.requestFactory.get()),
                                        SetEvmeDorUseCase(parent.sharedPreferences()),
                                        EvmeDorTracker(parent.tracker()),
                                    )
                                }
                            }
                        }
                    },
                )
                .put(
                    EvmeDorBottomSheetFragment::class.java,
                    Provider {
                        AndroidInjector.Factory<EvmeDorBottomSheetFragment> {
                            AndroidInjector { fragment ->
                                fragment.viewModelFactory = object : ConsentStep.Factory {
                                    // categoriesFor() runs when create runs, so the consent step
                                    // takes the categories as they stand when the sheet's view
                                    // model is created, not when the sheet was injected.
                                    override fun create() = ConsentStep(
                                        ConsentCategories(parent.requestFactory.get()).categoriesFor(),
                                        SetEvmeDorUseCase(parent.sharedPreferences()),
                                        EvmeDorTracker(parent.tracker()),
                                    )
                                }
                            }
                        }
                    },
                )
                .put(
                    GartaTecFragment::class.java,
                    Provider {
                        AndroidInjector.Factory<GartaTecFragment> {
                            // Each request builds a new account-tab view model through
                            // gartaTecViewModel, with its own account and wish-list repositories.
                            AndroidInjector { fragment -> fragment.viewModelFactory = ViewModelFactory { gartaTecViewModel() } }
                        }
                    },
                )
                .put(
                    DebugFragment::class.java,
                    Provider {
                        AndroidInjector.Factory<DebugFragment> {
                            // One SharedPreferences value per injection feeds the raw preferences
                            // argument and both stores, so the debug view model and its two stores
                            // are built over the same preferences object.
                            AndroidInjector { fragment ->
                                val preferences = parent.sharedPreferences()
                                fragment.viewModelFactory = ViewModelFactory {
                                    DebugToolViewModel(preferences, app.media.PreferencesStore(preferences), SettingsStore(preferences))
                                }
                            }
                        }
                    },
                )
                .put(
                    EnvironmentOptionsBottomSheet::class.java,
                    Provider {
                        AndroidInjector.Factory<EnvironmentOptionsBottomSheet> {
                            AndroidInjector { sheet ->
                                sheet.viewModelFactory = ViewModelFactory {
                                    // The switcher is built over the graph's shared preferences;
                                    // the view model also gets the productProvider's value at the
                                    // moment it is created.
                                    EnvironmentOptionsViewModel(BaseUrlSwitcher(parent.sharedPreferences()), parent.productProvider.get())
                                }
                            }
                        }
                    },
                )
                .put(
                    OrderMockToolFragment::class.java,
                    Provider {
                        AndroidInjector.Factory<OrderMockToolFragment> {
                            AndroidInjector { fragment ->
                                fragment.viewModelFactory = object : OrderMockViewModel.Factory {
                                    // create takes no argument; each call builds a new mocking
                                    // store over the shared preferences.
                                    override fun create() = OrderMockViewModel(OrderMockingStore(parent.sharedPreferences()))
                                }
                            }
                        }
                    },
                )
                .put(
                    VideoUploadFragment::class.java,
                    Provider {
                        AndroidInjector.Factory<VideoUploadFragment> {
                            // findViewById runs here, at injection, so the activity's layout must
                            // already hold R.id.snackbar when this fragment is injected; the
                            // lookup is not repeated when a message is shown.
                            AndroidInjector { fragment ->
                                fragment.viewModelFactory = ViewModelFactory { VideoUploadViewModel(SystemPermissionsManager(activity)) }
                                // The activity's snackbar, where MainActivity shows its own messages.
                                fragment.uploadHelper = SnackbarNotifier().apply { snackbar = activity.findViewById(eu.telmetix.shop.R.id.snackbar) }
                            }
                        }
                    },
                )
                .put(
                    MireNorFragment::class.java,
                    Provider {
                        AndroidInjector.Factory<MireNorFragment> {
                            AndroidInjector { fragment ->
                                fragment.viewModelFactory = ViewModelFactory {
                                    // productProvider must hand out a RemoteFeatureManager when
                                    // the view model is created, or the cast throws
                                    // ClassCastException.
                                    MireNorViewModel(parent.productProvider.get() as RemoteFeatureManager)
                                }
                            }
                        }
                    },
                )
                .put(
                    DrataViaFragment::class.java,
                    Provider {
                        AndroidInjector.Factory<DrataViaFragment> {
                            AndroidInjector { fragment -> fragment.viewModelFactory = ViewModelFactory { RecordsViewModel() } }
                        }
                    },
                )
                .put(
                    WishListFragment::class.java,
                    Provider {
                        AndroidInjector.Factory<WishListFragment> {
                            AndroidInjector { fragment ->
                                fragment.getWishListProducts = GetWishListProductsUseCase(wishListRepository(), parent.errorHandler.get())
                                fragment.directPurchaseAvailability =
                                    DirectPurchaseInstructionsEnabled(DirectPurchaseState(parent.sharedPreferences()), parent.featureFlagProvider())
                                fragment.tracker = parent.tracker()
                            }
                        }
                    },
                )
                .put(
                    DeeplinkFragment::class.java,
                    Provider {
                        AndroidInjector.Factory<DeeplinkFragment> {
                            AndroidInjector { fragment ->
                                fragment.logger = parent.logger()
                                fragment.featureFlagProvider = parent.featureFlagProvider()
                                // InAppNotificationManager wraps the activity-wide dialog
                                // controller. deeplinkViewModelFactory is built once per
                                // injection, while each of its create calls builds a fresh set of
                                // collaborators.
                                fragment.notificationManager = InAppNotificationManager(cancelOrderView)
                                fragment.viewModelFactory = deeplinkViewModelFactory()
                            }
                        }
                    },
                )
                .put(
                    ArLoadingFragment::class.java,
                    Provider {
                        AndroidInjector.Factory<ArLoadingFragment> {
                            // The service below is built once per injection. The sizes loader and
                            // the product fetch of every view model this factory creates share it.
                            AndroidInjector { fragment ->
                                // The AR models from the mobile API's product service.
                                val service = ClientFactory.createApiService(parent.buildSettings()) { parent.lazyBox.get() as OkHttpClient }
                                    .retrofit.create(ProductService::class.java)
                                fragment.viewModelFactory = object : ArLoadingViewModel.Factory {
                                    override fun create(productId: String?) = ArLoadingViewModel(
                                        productId,
                                        parent.logger(),
                                        TelevisionSizesLoader(service, DataErrorHandler(parent.logger())),
                                        FetchProductUseCase(service),
                                    )
                                }
                                fragment.notificationManager = cancelOrderView
                                // The navigator wraps the fragment itself, so navigation happens
                                // from the AR loading screen's own fragment.
                                fragment.navigator = arloading.ArLoadingNavigator(fragment)
                            }
                        }
                    },
                )
                .put(
                    ArPhotoFragment::class.java,
                    Provider {
                        AndroidInjector.Factory<ArPhotoFragment> {
                            AndroidInjector { fragment ->
                                fragment.viewModelFactory = PhotoViewModelFactory(DataHolder(InstanceProvider { parent.tracker() }))
                                fragment.context = parent.context()
                                fragment.logger = parent.logger()
                                fragment.snackbarNotifier = activity
                                fragment.screenShotHandler = ScreenShotHandler(parent.context(), parent.logger())
                                fragment.systemPermissionManager = SystemPermissionsManager(activity)
                            }
                        }
                    },
                )
                .put(
                    ArCameraPermissionFragment::class.java,
                    Provider {
                        AndroidInjector.Factory<ArCameraPermissionFragment> {
                            // The AR flow's camera permission screen. Unlike the in-the-store
                            // screen, its view model also gets a SystemPermissionsManager over the
                            // activity.
                            AndroidInjector { fragment ->
                                fragment.viewModelFactory = ViewModelFactory {
                                    ArCameraPermissionViewModel(parent.tracker(), parent.saveUserPropertyHandler(), SystemPermissionsManager(activity))
                                }
                            }
                        }
                    },
                )
                .put(
                    WelteTecFragment::class.java,
                    Provider {
                        AndroidInjector.Factory<WelteTecFragment> {
                            // The navigator is assigned before the factory, and the factory's
                            // lambda reads fragment.navigator only when the view model is created.
                            // The view model therefore gets whatever navigator the fragment holds
                            // at that moment.
                            AndroidInjector { fragment ->
                                fragment.navigator = WelteTecNavigatorImpl(fragment, ArPreferences(parent.sharedPreferences()))
                                fragment.viewModelFactory = ViewModelFactory {
                                    WelteTecViewModel(parent.tracker(), parent.logger(), fragment.navigator, parent.featureFlagProvider())
                                }
                            }
                        }
                    },
                )
                .put(
                    OnboardingVideoFragment::class.java,
                    Provider {
                        AndroidInjector.Factory<OnboardingVideoFragment> {
                            AndroidInjector { fragment ->
                                fragment.viewModelFactory = object : ArOnboardingViewModel.Factory {
                                    // Each create takes the AR input and surface the fragment
                                    // passes, with a new ArPreferences over the same shared
                                    // preferences that WelteTec's navigator reads.
                                    override fun create(input: ARInput, surface: ARSurface) =
                                        ArOnboardingViewModel(input, surface, ArPreferences(parent.sharedPreferences()))
                                }
                            }
                        }
                    },
                )
                .put(
                    ARSessionFragment::class.java,
                    Provider {
                        AndroidInjector.Factory<ARSessionFragment> {
                            // wishList and errorHandler are made once per injection and shared by
                            // the check, add and remove use cases, so the presenter's three
                            // wish-list actions go through one repository instance.
                            AndroidInjector { fragment ->
                                val wishList = wishListRepository()
                                val errorHandler = parent.errorHandler.get()
                                // The holder wraps the fragment and is both the presenter's second
                                // argument and, further down, the fragment's viewModelFactory, so
                                // the presenter and the fragment reach view models through one
                                // object.
                                val holder = ArSessionFragmentHolder(fragment)
                                fragment.presenter = ARSessionPresenter(
                                    fragment,
                                    holder,
                                    parent.tracker(),
                                    productLinkBuilder(),
                                    ScreenSizeSheetViewStateMapper(),
                                    CheckProduct(wishList, errorHandler),
                                    AddProductToWishListArUseCase(wishList, errorHandler),
                                    RemoveProductFromWishListUseCase(wishList, errorHandler),
                                )
                                fragment.arSessionHandler = ArSceneController(activity, parent.logger())
                                fragment.snackbarDisplay = activity
                                fragment.viewModelFactory = holder
                                // The screenshot handler here gets the activity's application
                                // context, while ArPhotoFragment's gets parent.context().
                                fragment.screenshotHandler = ScreenShotHandler(activity.applicationContext, parent.logger())
                                fragment.activity = activity
                            }
                        }
                    },
                )
                .put(
                    ScreenSizesSheet::class.java,
                    Provider {
                        AndroidInjector.Factory<ScreenSizesSheet> {
                            AndroidInjector { sheet ->
                                sheet.viewModelFactory = ViewModelFactory { ScreenSizesSheetViewModel(ScreenSizeSheetViewStateMapper()) }
                            }
                        }
                    },
                )
                .put(
                    ExplanationSheet::class.java,
                    Provider {
                        AndroidInjector.Factory<ExplanationSheet> {
                            AndroidInjector { sheet ->
                                sheet.viewModelFactory = ViewModelFactory {
                                    // The explanation's navigator is built over the build settings
                                    // and the sheet itself, so it navigates from the sheet.
                                    ExplanationViewModel(
                                        ExplanationSheetNavigatorImpl(parent.buildSettings(), sheet),
                                        ScreenSizeSheetViewStateMapper(),
                                        parent.tracker(),
                                    )
                                }
                            }
                        }
                    },
                )
                .put(
                    StoreOverviewFragment::class.java,
                    Provider {
                        AndroidInjector.Factory<StoreOverviewFragment> {
                            // A new store overview view model for each request, each with its own
                            // location provider and store repository.
                            AndroidInjector { fragment -> fragment.viewModelFactory = ViewModelFactory { storeOverviewViewModel() } }
                        }
                    },
                )
                .put(
                    InTheStoreFragment::class.java,
                    Provider {
                        AndroidInjector.Factory<InTheStoreFragment> {
                            AndroidInjector { fragment ->
                                fragment.viewModelFactory = ViewModelFactory {
                                    // Only the tracker and a permissions manager over the
                                    // activity; this screen's view model takes nothing else from
                                    // the graph.
                                    InTheStoreViewModel(parent.tracker(), SystemPermissionsManager(activity))
                                }
                            }
                        }
                    },
                )
                .put(
                    ScanProductFragment::class.java,
                    Provider {
                        AndroidInjector.Factory<ScanProductFragment> {
                            AndroidInjector { fragment ->
                                fragment.logger = parent.logger()
                                fragment.viewModelFactory = ViewModelFactory {
                                    // Scanned links are resolved by a PathDeeplinkResolver over a
                                    // new PathUrlBuilder on the activity's localePreferences. x42
                                    // and the comparison store come from the fragment and the
                                    // graph as they stand at view model creation.
                                    ScanProductViewModel(
                                        parent.tracker(),
                                        parent.logger(),
                                        PathDeeplinkResolver(PathUrlBuilder(localePreferences, parent.buildSettings())),
                                        x42(fragment, parent.featureFlagProvider()),
                                        parent.comparisonStoreProvider.get(),
                                        // The short-link redirect service stays out of the build: a short link is used as scanned.
                                        GetExpandedUrl(
                                            object : StringConverter {
                                                override suspend fun convert(text: String) = text
                                                // invoke delegates to convert, so both entries
                                                // return their input unchanged: "abc" comes back as
                                                // "abc".
                                                override suspend fun invoke(p1: String) = convert(p1)
                                            },
                                        ),
                                    )
                                }
                            }
                        }
                    },
                )
                .put(
                    QuerySearchResultFragment::class.java,
                    Provider {
                        AndroidInjector.Factory<QuerySearchResultFragment> {
                            AndroidInjector { fragment ->
                                val query = fragment.requireArguments().getString("searchQuery").orEmpty()
                                fragment.searchPage = searchPage()
                                // searchPage and searchRepository are new per injection, but
                                // filterStores is searchModule's single instance, shared with the
                                // filter and catalog search screens.
                                fragment.filterStores = searchModule.filterStores
                                fragment.searchResults = searchRepository()
                                fragment.mireNorManager = parent.featureFlagProvider()
                                // As app/search/bridge/SearchQueryArgProvider.java builds it: the page's arrival time and the typed query.
                                fragment.initialState = BaseSearchViewState(System.currentTimeMillis(), SearchQueryViewState.StringSearchQueryViewState(query))
                                fragment.viewModelFactory = ViewModelFactory {
                                    // The tracking lambda calls parent.tracker() on every screen
                                    // event. The toolbar shows the query as static text with no QR
                                    // icon.
                                    QuerySearchResultViewModel(
                                        { screen -> parent.tracker().trackScreen(screen) },
                                        QuerySearchResultViewState(ToolbarState.WithoutQrIcon(ToolbarState.ToolbarContent.Static(query))),
                                    )
                                }
                            }
                        }
                    },
                )
                .put(FilterFragment::class.java, Provider { filterInjectorFactory() })
                .put(FilterExplanationFragment::class.java, Provider { filterExplanationInjectorFactory() })
                .put(
                    CatalogSearchFragment::class.java,
                    Provider {
                        AndroidInjector.Factory<CatalogSearchFragment> {
                            AndroidInjector { fragment ->
                                fragment.searchPage = searchPage()
                                fragment.filterStores = searchModule.filterStores
                                fragment.searchResults = searchRepository()
                                fragment.mireNorManager = parent.featureFlagProvider()
                                // Wired like the query results screen, except that the initial
                                // state carries the path query read from the fragment's navigation
                                // arguments, with the arrival time taken at injection.
                                fragment.initialState = BaseSearchViewState(
                                    System.currentTimeMillis(),
                                    SearchQueryViewState.PathSearchQueryViewState(CatalogSearchFragmentArgs.fromBundle(fragment.requireArguments()).pathSearchQuery),
                                )
                                // create takes the query and referrer the fragment passes, both
                                // nullable, and forwards them unchanged to a new view model.
                                fragment.viewModelFactorySearch = object : CatalogSearchViewModel.ViewModelFactory {
                                    override fun create(query: String?, referrer: String?) =
                                        CatalogSearchViewModel(parent.tracker(), parent.logger(), parent.featureFlagProvider(), query, referrer)
                                }
                            }
                        }
                    },
                )
                .put(
                    CatalogFragment::class.java,
                    Provider {
                        AndroidInjector.Factory<CatalogFragment> {
                            AndroidInjector { fragment ->
                                fragment.getCategoryGroups = getCategoryGroups()
                                fragment.linkBuilder = productLinkBuilder()
                            }
                        }
                    },
                )
                .put(
                    CatalogDetailFragment::class.java,
                    Provider {
                        AndroidInjector.Factory<CatalogDetailFragment> {
                            AndroidInjector { fragment ->
                                fragment.viewModelFactory = object : CatalogDetailViewModel.CatalogDetailViewModelFactory {
                                    // GetCategoryGroup takes the repository of a separate
                                    // getCategoryGroups() call, not the catalog screen's. The
                                    // search history is searchModule's, shared with the search
                                    // screens.
                                    override fun create(id: String) = CatalogDetailViewModel(
                                        id,
                                        GetCategoryGroup(getCategoryGroups().repository),
                                        parent.tracker(),
                                        parent.logger(),
                                        searchModule.searchHistory,
                                    )
                                }
                            }
                        }
                    },
                )
                .put(LoginFragment::class.java, Provider { loginInjectorFactory() })
                .put(StoreDetailOverlayFragment::class.java, Provider { storeDetailInjectorFactory() })
                // The rating feedback sheet, by the tree's factory of its injector.
                .put(FeedbackRatingBottomSheetFragment::class.java, Provider { FeedbackRatingSubcomponentFactory(parent, self) })
                .put(
                    GeneralFeedbackFragment::class.java,
                    Provider {
                        AndroidInjector.Factory<GeneralFeedbackFragment> {
                            AndroidInjector { fragment ->
                                fragment.tracker = parent.tracker()
                                // The view model is built right here at injection time, over the
                                // graph's Apollo client, not on demand through a factory.
                                fragment.generalFeedbackViewModel = GeneralFeedbackViewModel(parent.apiClientProvider.get())
                            }
                        }
                    },
                )
                .put(
                    SelreTecFragment::class.java,
                    Provider {
                        AndroidInjector.Factory<SelreTecFragment> {
                            AndroidInjector { fragment ->
                                fragment.viewModelFactory = ArticlePageViewModel.Factory { path ->
                                    ArticlePageViewModel(path, articlePage(), parent.logger())
                                }
                            }
                        }
                    },
                )
                .put(
                    NotificationPreferencesFragment::class.java,
                    Provider {
                        AndroidInjector.Factory<NotificationPreferencesFragment> {
                            AndroidInjector { fragment ->
                                fragment.viewModelFactory = ViewModelFactory { notificationPreferencesViewModel() }
                            }
                        }
                    },
                )
                .put(
                    ProductFragment::class.java,
                    Provider {
                        AndroidInjector.Factory<ProductFragment> {
                            AndroidInjector { fragment ->
                                fragment.viewModelFactory = ProductViewModel.Factory { productId, origin ->
                                    ProductViewModel(
                                        productId,
                                        origin,
                                        parent.apiClientProvider.get(),
                                        AppUuidProvider(parent.sharedPreferences()),
                                        parent.apiService(),
                                    )
                                }
                                fragment.linkBuilder = productLinkBuilder()
                                fragment.strings = StringResolver(activity.resources, activity)
                                fragment.featureFlags = parent.featureFlagProvider()
                                // This runs inside the dispatcher's inject, after the lazy has
                                // produced its value, so the read returns this same dispatcher
                                // instead of starting its initialisation again.
                                fragment.injector = supportFragmentInjector
                                // These three factories build a new view model per call from the
                                // savedStateHandle they are given; the notice view model ignores
                                // any handle and takes only the logger.
                                fragment.accessoriesViewModelFactory = { savedStateHandle -> AccessoriesViewModel(savedStateHandle, parent.tracker()) }
                                fragment.imageGalleryViewModelFactory = { savedStateHandle -> ImageGalleryViewModel(savedStateHandle, parent.tracker()) }
                                fragment.productNoticeViewModelFactory = { ProductNoticeViewModel(parent.logger()) }
                                fragment.velraVoActionHandlerFactory = {
                                    VelraVoActionHandler(PathUrlBuilder(localePreferences, parent.buildSettings()), InsuranceAnalyticsTracker(parent.tracker()))
                                }
                                fragment.accessoriesMapper = AccessoriesViewStateMapper(ImageUrlBuilder(parent.requestFactory.get()))
                                // One repository and one error handler per product fragment,
                                // shared by every WishListButtonViewModel the factory below
                                // creates during that fragment's life.
                                val wishList = wishListRepository()
                                val errorHandler = parent.errorHandler.get()
                                fragment.wishListButtonViewModelFactory = { savedStateHandle ->
                                    WishListButtonViewModel(
                                        savedStateHandle,
                                        parent.tracker(),
                                        AddProductToWishListUseCase(wishList, errorHandler),
                                        RemoveProductFromWishListUseCase(wishList, errorHandler),
                                        CheckProduct(wishList, errorHandler),
                                        parent.logger(),
                                        WishListButtonHelper(),
                                    )
                                }
                            }
                        }
                    },
                )
                // The product's write-review page: the web shop's page in a web view that signs in as the login's does.
                .put(
                    WriteReviewFragment::class.java,
                    Provider {
                        AndroidInjector.Factory<WriteReviewFragment> {
                            AndroidInjector { fragment ->
                                fragment.viewModel = WriteReviewViewModel(
                                    parent.tracker() as CompositeTracker,
                                    productLinkBuilder(),
                                    StringResolver(activity.resources, activity),
                                    PathUrlBuilder(localePreferences, parent.buildSettings()),
                                )
                                fragment.userAgentCreator = parent.deviceInfo()
                                fragment.defaultHeaderCreator = consentHeaderProvider()
                                fragment.analyticsWebInterface = WebAnalyticsBridge(parent.tracker() as CompositeTracker, parent.saveUserPropertyHandler())
                                fragment.notificationManager = cancelOrderView
                                fragment.httpClient = parent.lazyBox.get() as OkHttpClient
                                fragment.logger = parent.logger()
                                fragment.webViewLoginRedirectionNotifier = parent.loggedInEventFlows.get()
                                fragment.mireNorManager = parent.featureFlagProvider()
                                fragment.logoutUser = logoutUser()
                                fragment.monitoring = parent.metricReporter() as DatadogMetricRepository
                            }
                        }
                    },
                )
                .put(CrossSellFragment::class.java, Provider { crossSellInjectorFactory() })
                // The insurance inclusion sheet takes nothing from injection.
                .put(InclusionBottomSheet::class.java, Provider { AndroidInjector.Factory<InclusionBottomSheet> { AndroidInjector { } } })
                .put(
                    SingleImageOverlayFragment::class.java,
                    Provider {
                        AndroidInjector.Factory<SingleImageOverlayFragment> {
                            // stateStore is a ViewModelFactory for a view model that takes no
                            // arguments.
                            AndroidInjector { fragment -> fragment.stateStore = ViewModelFactory { SingleImageOverlayViewModel() } }
                        }
                    },
                )
                .put(
                    PribeRelFragment::class.java,
                    Provider {
                        AndroidInjector.Factory<PribeRelFragment> {
                            // PribeRelDependencies gets the tracker through a lambda, so it is
                            // fetched when asked.
                            AndroidInjector { fragment -> fragment.viewModelFactory = PribeRelFactory(PribeRelDependencies { parent.tracker() }) }
                        }
                    },
                )
                .put(
                    AccessoryCategoriesFragment::class.java,
                    Provider {
                        AndroidInjector.Factory<AccessoryCategoriesFragment> {
                            // The accessory categories fragment is given the graph's Apollo client
                            // itself, with no view model factory.
                            AndroidInjector { fragment -> fragment.apolloClient = parent.apiClientProvider.get() }
                        }
                    },
                )
                .put(
                    AccessorySearchResultsFragment::class.java,
                    Provider {
                        AndroidInjector.Factory<AccessorySearchResultsFragment> {
                            // A new search page source per injection, not shared with the search
                            // screens' sources.
                            AndroidInjector { fragment -> fragment.searchPage = searchPage() }
                        }
                    },
                )
                .put(
                    ReviewOverviewOverlayFragment::class.java,
                    Provider {
                        AndroidInjector.Factory<ReviewOverviewOverlayFragment> {
                            AndroidInjector { fragment ->
                                fragment.apolloClient = parent.apiClientProvider.get()
                                // The product link builder serves as the web shop URL provider;
                                // notices go through the activity-wide dialog controller.
                                fragment.webShopUrlProvider = productLinkBuilder()
                                fragment.notificationManager = cancelOrderView
                            }
                        }
                    },
                )
                .put(eu.telmetix.shop.webview.presentation.ui.WebViewFragment::class.java, Provider { webViewInjectorFactory() })
                .put(DataLoaderFragment::class.java, Provider { energy.dataLoaderInjectorFactory() })
                .put(GateFragment::class.java, Provider { energy.gateInjectorFactory() })
                .put(ContractSelectorFragment::class.java, Provider { energy.contractSelectorInjectorFactory() })
                .put(eu.telmetix.shop.energy.profile.ui.screen.ProfileFragment::class.java, Provider { energy.profileInjectorFactory() })
                .put(eu.telmetix.shop.energy.charging.mychargingstation.presentation.ui.MyChargingStationFragment::class.java, Provider { energy.myChargingStationInjectorFactory() })
                .put(eu.telmetix.shop.energy.charging.setupchargingschedule.presentation.ui.SetupSyviTroFragment::class.java, Provider { energy.setupSyviTroInjectorFactory() })
                .put(eu.telmetix.shop.mycontracts.ui.screen.MyContractsFragment::class.java, Provider { energy.myContractsInjectorFactory() })
                .put(eu.telmetix.shop.energy.webview.presentation.ui.WebViewFragment::class.java, Provider { energy.webViewInjectorFactory() })
                .put(eu.telmetix.shop.energy.insights.presentation.ui.InsightsFragment::class.java, Provider { energy.insightsInjectorFactory() })
                .put(
                    PostalCodeCheckBottomSheet::class.java,
                    Provider {
                        AndroidInjector.Factory<PostalCodeCheckBottomSheet> {
                            // Each request goes through postalCodeCheckViewModel, which reads the
                            // stored postal code.
                            AndroidInjector { fragment -> fragment.viewModelFactory = ViewModelFactory { postalCodeCheckViewModel() } }
                        }
                    },
                )
                .put(
                    SecondChanceFragment::class.java,
                    Provider {
                        AndroidInjector.Factory<SecondChanceFragment> {
                            // One view model per id the fragment passes, each over the graph's
                            // Apollo client and API service.
                            AndroidInjector { fragment ->
                                fragment.viewModelFactory = SecondChanceViewModel.Factory { id -> SecondChanceViewModel(id, parent.apiClientProvider.get(), parent.apiService()) }
                            }
                        }
                    },
                )
                .put(
                    eu.telmetix.shop.presentation.product.specifications.composed.TelveVexSpecificationsFragment::class.java,
                    Provider {
                        AndroidInjector.Factory<eu.telmetix.shop.presentation.product.specifications.composed.TelveVexSpecificationsFragment> {
                            AndroidInjector { fragment ->
                                fragment.viewModelFactory = object :
                                    eu.telmetix.shop.presentation.product.specifications.composed.ComposedSpecificationsActionHandler.ComposedSpecificationsActionHandlerFactory {
                                    // This factory creates an action handler, not a view model,
                                    // one per specifications block state, each with the graph's
                                    // tracker.
                                    override fun create(state: eu.telmetix.shop.presentation.product.specifications.composed.TelveVexSpecificationsBlockState) =
                                        eu.telmetix.shop.presentation.product.specifications.composed.ComposedSpecificationsActionHandler(state, parent.tracker())
                                }
                            }
                        }
                    },
                )
                .put(
                    ChatFragment::class.java,
                    Provider {
                        AndroidInjector.Factory<ChatFragment> {
                            // A bound function reference: each call with a source runs
                            // chatViewModel, which builds a new Retrofit service. chatSessionId is
                            // the component's lazy, so every chat view model of this activity uses
                            // one session id.
                            AndroidInjector { fragment -> fragment.viewModelFactory = ::chatViewModel }
                        }
                    },
                )
                .build() as Map<Class<*>, Provider<AndroidInjector.Factory<*>>>,
            ImmutableMap.of(),
        )
    }

    /**
     * The postal code check's view model: the stored postal code's delivery proposition through the
     * graph's Apollo client, its notice worded with the app's strings, dates and links.
     */
    internal fun postalCodeCheckViewModel(): PostalCodeCheckViewModel {
        // One postal code store goes to both the use case and the view model, so both use the same
        // stored postal code.
        val postalCodes = PreferencesPostalCodeStore(parent.sharedPreferences())
        // The resolver is shared by the view model and the notice's dependencies, so the notice
        // and the rest of the sheet word text alike.
        val resources = StringResolver(activity.resources, activity)
        return PostalCodeCheckViewModel(
            parent.tracker(),
            resources,
            GetPostalCodeDeliveryStatusUseCase(ApolloDeliveryPropositionRepository(parent.apiClientProvider.get()), postalCodes),
            PostalCodeCheckDependencies(resources, SpannableTextFormatter(activity), productLinkBuilder(), parent.contextLocale()),
            postalCodes,
        )
    }

    /** One controller of the app's alert dialogs for the activity and its screens. */
    val cancelOrderView: CancelOrderView by lazy { CancelOrderDialogController(activity) }

    /**
     * The in-app web view (the graph's webViewFragment): its view model loads the page with the
     * session's consent headers and resolves a followed link ([PathDeeplinkResolver]) to the screen
     * it opens; the page's client is the session's (a login page, an unauthorised page).
     */
    internal fun webViewInjectorFactory() = AndroidInjector.Factory<eu.telmetix.shop.webview.presentation.ui.WebViewFragment> {
        AndroidInjector { fragment ->
            fragment.viewModelFactory = object : app.webview.viewmodel.WebViewViewModel.Factory {
                // Each create builds new consent headers and URL builders. An empty cookie string
                // reaches the view model as null: create(url, "") passes null, while create(url,
                // "a=1") passes "a=1".
                override fun create(url: String, cookie: String) = app.webview.viewmodel.WebViewViewModel(
                    consentHeaderProvider(),
                    url,
                    cookie.takeIf { it.isNotEmpty() },
                    app.webview.helper.WebViewHelper(),
                    GetDeeplinkDestinationUseCase(PathDeeplinkResolver(PathUrlBuilder(localePreferences, parent.buildSettings()))),
                    productLinkBuilder(),
                )
            }
            // The same field set as the login, checkout, write-review and account web screens:
            // user agent, analytics bridge, login redirection, flags, HTTP client, logout and
            // monitoring. The two casts depend on the tracker and the metric reporter types.
            fragment.userAgentCreator = parent.deviceInfo()
            fragment.notificationManager = cancelOrderView
            fragment.analyticsWebInterface = WebAnalyticsBridge(parent.tracker() as CompositeTracker, parent.saveUserPropertyHandler())
            fragment.logger = parent.logger()
            fragment.webViewLoginRedirectionNotifier = parent.loggedInEventFlows.get()
            fragment.mireNorManager = parent.featureFlagProvider()
            fragment.httpClient = parent.lazyBox.get() as OkHttpClient
            fragment.logoutUser = logoutUser()
            fragment.monitoring = parent.metricReporter() as DatadogMetricRepository
            // The navigator holds the activity through MainActivityContextProvider rather than
            // through the fragment.
            fragment.navigator = app.webview.login.NavControllerHolder(app.injection.MainActivityContextProvider(activity))
        }
    }

    /** The onboarding's notification step: its view model over the graph's flags, tracker and navigator. */
    internal fun notificationOnboardingInjectorFactory() = AndroidInjector.Factory<NotificationOnboardingFragment> {
        AndroidInjector { fragment ->
            fragment.notificationManager = cancelOrderView
            // Each create receives the deeplink and whether notifications are enabled from the
            // fragment. The activity-wide notificationPreferences and localNotificationPreferences
            // are shared here with the preferences screen.
            fragment.notificationOnboardingViewModelFactory =
                object : NotificationOnboardingViewModel.NotificationOnboardingViewModelFactory {
                    override fun create(deeplinkData: String?, areNotificationsEnabled: Boolean) =
                        NotificationOnboardingViewModel(
                            deeplinkData,
                            areNotificationsEnabled,
                            MireNorConfig(parent.featureFlagProvider()),
                            parent.tracker(),
                            parent.onboardingNavigator.get(),
                            notificationPreferences,
                            PushPreferenceTagProvider(notificationPreferences, localNotificationPreferences),
                            NotificationPreferenceMapper(),
                            parent.featureFlagProvider(),
                            parent.saveUserPropertyHandler(),
                        )
                }
        }
    }

    /**
     * The notification preferences screen's view model: the activity's push (Airship tags) and
     * local preferences, their tags for the user property, and the device's notification setting.
     */
    internal fun notificationPreferencesViewModel(): NotificationPreferencesViewModel {
        // One permissions manager feeds both the view model and its input, so both query the
        // device setting through the same object.
        val permissions = SystemPermissionsManager(activity)
        return NotificationPreferencesViewModel(
            parent.tracker(),
            parent.saveUserPropertyHandler(),
            parent.logger(),
            notificationPreferences,
            localNotificationPreferences,
            PushPreferenceTagProvider(notificationPreferences, localNotificationPreferences),
            permissions,
            NotificationPreferencesInput(
                StringResolver(activity.resources, activity),
                notificationPreferences,
                localNotificationPreferences,
                permissions,
            ),
        )
    }

    /** The search screen's products that the app's graph lacks; its search history lasts as long as the activity. */
    internal val searchModule by lazy { SearchModule() }

    /** The catalog's category groups, asked over the app's graph's Apollo client (the search and catalog screens). */
    internal fun getCategoryGroups() = GetCategoryGroups(
        CategoryGroupRepositoryImpl(
            ApolloCategoryGroupSource(parent.apiClientProvider.get()),
            OperationExecutor(GraphqlErrorsToDomainErrorsMapper(), RestErrorToDomainErrorMapper()),
            CategoryGroupsDataToDomainMapper(
                ChildCategoryDataToDomainMapper(ProductTypeMapper()),
            ),
        ),
    )

    /**
     * The deeplink screen's view model: a link is resolved by [PathDeeplinkResolver] (the rules the
     * tree shows) and its site-map page looked up by its relative URL; the sanitiser and the domain
     * firewall vet a link from outside, as the in-app web view's are built.
     */
    internal fun deeplinkViewModelFactory() = object : DeeplinkViewModel.DeeplinkViewModelFactory {
        override fun create(
            deeplinkUrl: String?,
            deeplinkHost: String?,
            deeplinkEncodedQuery: String?,
            deeplinkDestination: DeeplinkDestination?,
            isCheckoutDeeplink: Boolean,
        ): DeeplinkViewModel {
            // Everything below is built fresh for each deeplink view model, except
            // localePreferences, quincyLocalStore and the graph's products.
            val urlBuilder = PathUrlBuilder(localePreferences, parent.buildSettings())
            val locale = LocalePreferencesContext(localePreferences)
            val strings = StringResolver(activity.resources, activity)
            // The level is never read: a report that carries a throwable goes to logger.exception,
            // and any other report, whatever its level, goes to logger.warning.
            val reporter = object : ErrorReporter {
                override suspend fun report(level: LogLevel, message: String, extras: Map<String, String>, throwable: Throwable?) {
                    if (throwable != null) parent.logger().exception(message, throwable, extras) else parent.logger().warning(message, extras)
                }
            }
            // One firewall per view model: AllowedUriCheck wraps it, both sanitisers share that
            // check, and the view model receives the firewall itself, so all link vetting uses the
            // same instance.
            val firewall = DomainFirewall(parent.buildSettings(), parent.featureFlagProvider())
            val isUriSuspicious = AllowedUriCheck(parent.buildSettings(), firewall)
            // One encoder, shared by the query-parameter sanitiser and the deeplink sanitiser.
            val encoder = UriEncoder(reporter)
            val wishLists = WishListCodec()
            return DeeplinkViewModel(
                deeplinkUrl,
                deeplinkHost,
                deeplinkEncodedQuery,
                deeplinkDestination,
                isCheckoutDeeplink,
                // The link content's own query stands out of the build: its pages are opened by their site-map node.
                { Resource.Error(ErrorEntity.UnknownError(null)) },
                locale,
                parent.tracker(),
                object : Converter<MyWishList> {
                    // encode and decode hand the value straight to the codec. decode2 turns a null
                    // from the codec into IllegalStateException through checkNotNull, while decode
                    // passes the null on.
                    override fun encode(value: MyWishList) = wishLists.encode(value)
                    override fun decode2(value: String) = checkNotNull(wishLists.decode2(value))
                    override fun decode(value: String) = wishLists.decode2(value)
                },
                SubReasonsUseCase(checkInRemoteSource()),
                quincyLocalStore,
                parent.featureFlagProvider(),
                parent.logger(),
                DeeplinkDependencies(productLinkBuilder(), parent.logger(), strings, PaymentProgressStore(parent.sharedPreferences()), CookieManager.getInstance()),
                { runCatching { ArCoreApk.getInstance().checkAvailability(activity).isSupported }.getOrDefault(false) },
                GetSitemapNodeByRelativeUrlUseCase(sitemapRepository()),
                urlBuilder,
                // A page's article opens where the article screen finds it.
                { relativeUrl -> runCatching { articlePage()(relativeUrl).data?.article != null }.getOrDefault(false) },
                DeepLinkParamsMapper(parent.requestFactory.get()),
                GetDeeplinkDestinationUseCase(PathDeeplinkResolver(urlBuilder)),
                productLinkBuilder(),
                strings,
                GetSitemapNodePathByStoreIdUseCase(sitemapRepository()),
                firewall,
                DeeplinkSanitiser(reporter, isUriSuspicious, QueryParametersSanitiser({ Uri.parse(it).scheme != null }, reporter, isUriSuspicious, encoder), encoder),
                // A link under another language's prefix of this shop is in that language's locale.
                { url ->
                    val language = Uri.parse(url).pathSegments.firstOrNull()
                    // For the path "/fr/tv", the first segment is "fr". If the current locale's
                    // country is BE, the SupportedLocale entry with language fr and country BE,
                    // compared ignoring case, is mapped through localeMapper.toLocale. With no
                    // such entry, or a URL without a path, the current locale is returned.
                    val app = locale.currentLocale()
                    SupportedLocale.entries
                        .firstOrNull { it.language.equals(language, true) && it.country.equals(app.country, true) }
                        ?.let(localePreferences.localeMapper::toLocale) ?: app
                },
                // The node's addresses in other locales stand out of the build: such a link opens in the browser.
                { null },
                GetDeviceTradeInUseCase(HomeModule().deviceTradeInRepository()),
                DefaultStateLambda(),
            )
        }
    }

    /** The site-map as the deeplink screen's use cases ask it: a node by its path, a store's page by its id. */
    internal fun sitemapRepository() = object : SitemapRepository {
        // Narrows the nullable node into a definite answer. If sitemapNodes answers Success(null)
        // for "/foo", this returns Failure holding NoSuchElementException("/foo"); a Failure
        // passes through unchanged.
        override suspend fun loadSitemapNode(path: String): Result<SitemapNode> = when (val node = sitemapNodes()(path)) {
            is Result.Success -> node.value?.let { Result.Success(it) } ?: Result.Failure(listOf(NoSuchElementException(path)))
            is Result.Failure -> node
            // An Empty answer is turned into the same not-found failure as a null node, so callers
            // only ever see Success with a node or Failure.
            Result.Empty -> Result.Failure(listOf(NoSuchElementException(path)))
        }

        // Answers exactly as loadSitemapNode for the same path, including the not-found failure.
        override suspend fun loadSitemapNodes(path: String) = loadSitemapNode(path)

        // A new executor per call maps GraphQL and REST errors into the Result's failure, and
        // PlainTextMapper turns the query's answer into a page. The query is asked by path alone;
        // the locale argument does not enter it.
        override suspend fun loadSitemapPage(path: String, locale: Locale): Result<SitemapPage?> =
            OperationExecutor(GraphqlErrorsToDomainErrorsMapper(), RestErrorToDomainErrorMapper()).execute(
                { parent.apiClientProvider.get().query(StoreSitemapNodePathByIdQuery(path)).execute() },
                PlainTextMapper(),
            )

        // The whole site map is served from the single node at the path, through loadSitemapNode.
        override suspend fun loadSitemap(path: String): Result<Sitemap?> = loadSitemapNode(path)
    }

    /** A site-map node by its relative URL, asked over the app's graph's Apollo client (the deeplink screen). */
    internal fun sitemapNodes(): suspend (String) -> Result<SitemapNode?> = { relativeUrl ->
        OperationExecutor(GraphqlErrorsToDomainErrorsMapper(), RestErrorToDomainErrorMapper()).execute(
            { parent.apiClientProvider.get().query(SitemapNodeByRelativeUrlQuery(relativeUrl)).execute() },
            PresentationSitemapNodeMapper(SitemapPresentationFormatMapper()),
        )
    }

    /** A site-map node's article with its blocks, by the node's relative URL (the V3 article query; the article screen). */
    internal fun articlePage(): suspend (String) -> SelreTecByRelativeUrlQuery.Data = { relativeUrl ->
        ApolloQueries.query(parent.apiClientProvider.get(), SelreTecByRelativeUrlQuery(relativeUrl, GraphQLOptionalInputValue(null))).dataAssertNoErrors
    }

    /** The results pages of a typed query or a category's path, asked over the app's graph's Apollo client. */
    internal fun searchPage() = searchModule.searchPage(
        parent.apiClientProvider.get(),
        OperationExecutor(GraphqlErrorsToDomainErrorsMapper(), RestErrorToDomainErrorMapper()),
    )

    /** The search with facets that the filter screen starts from and reloads (search.SearchRepository), over the app's graph's Apollo client. */
    internal fun searchRepository() = searchModule.searchRepository(
        parent.apiClientProvider.get(),
        OperationExecutor(GraphqlErrorsToDomainErrorsMapper(), RestErrorToDomainErrorMapper()),
    )

    /**
     * The search results' filter screen: its view model over the page's query and filter store
     * (shared with the results through [searchModule]), the facets' reload through
     * [searchRepository], the customer's stored postal code, and the activity's dialogs.
     */
    internal fun filterInjectorFactory() = AndroidInjector.Factory<FilterFragment> {
        AndroidInjector { fragment ->
            val strings = StringResolver(activity.resources, activity)
            // One number formatter per injection feeds FilterStateMapper (as rs1(numbers)),
            // FilterButtonTitleFormatter and fragment.numberFormatter, so all three format numbers
            // alike.
            val numbers = LocaleFactory.create(null, parent.requestFactory.get())
            fragment.injector = supportFragmentInjector
            // Each create takes the fragment's search query, current category id and the results'
            // temporary store. It gets a new k01_2-wrapped search repository and searchModule's
            // shared filter stores.
            fragment.viewModelFactory = object : FilterViewModel.Factory {
                override fun create(searchQuery: FilterSearchQuery, currentCategoryId: Long, tempSearchResultStore: SearchResultViewModel) =
                    FilterViewModel(
                        searchQuery,
                        currentCategoryId,
                        tempSearchResultStore,
                        parent.tracker(),
                        parent.logger(),
                        k01_2(searchRepository()),
                        FilterStateMapper(rs1(numbers), strings),
                        searchModule.filterStores,
                        FilterButtonTitleFormatter(activity.resources, numbers),
                        strings,
                        y52(PreferencesPostalCodeStore(parent.sharedPreferences())),
                        parent.featureFlagProvider(),
                    )
            }
            fragment.numberFormatter = numbers
            // Filter notices go through the activity-wide dialog controller, wrapped as checkout
            // notifications.
            fragment.notificationManager = CheckoutNotifications(cancelOrderView)
            fragment.analytics = parent.tracker()
            fragment.dialogBuilder = AlertDialogHelper()
            fragment.sideEffectSource = ViewModelFactory { SearchResultViewModel() }
        }
    }

    /**
     * A facet's explanation, which the filter screen opens: its view model over the search source's
     * explanation of the facet's property (the stand-in's article), the activity's dialogs for a failed load.
     */
    internal fun filterExplanationInjectorFactory() = AndroidInjector.Factory<FilterExplanationFragment> {
        AndroidInjector { fragment ->
            fragment.injector = supportFragmentInjector
            fragment.viewModelFactory = object : FilterExplanationViewModel.Factory {
                // Each create builds a new search data source and error executor. The failed-load
                // notice goes through the activity-wide dialog controller.
                override fun create(title: String, explanationPath: PropertyExplanationViewState) =
                    FilterExplanationViewModel(
                        title,
                        explanationPath,
                        parent.tracker(),
                        parent.logger(),
                        FilterExplanationUseCase(
                            searchModule.searchDataSource(
                                parent.apiClientProvider.get(),
                                OperationExecutor(GraphqlErrorsToDomainErrorsMapper(), RestErrorToDomainErrorMapper()),
                            ),
                        ),
                        FilterExplanationPlaceholder(),
                        CheckoutNotifications(cancelOrderView),
                    )
            }
        }
    }

    /** The search screen's view model over the app's graph: its tracker, logger, user id, categories and links. */
    internal fun searchViewModel() = SearchViewModel(
        searchModule.searchDataSource(
            parent.apiClientProvider.get(),
            OperationExecutor(GraphqlErrorsToDomainErrorsMapper(), RestErrorToDomainErrorMapper()),
        ),
        parent.tracker(),
        parent.logger(),
        parent.loggerProvider.get() as StringValue,
        SearchMapper(),
        searchModule.searchHistory,
        GetAccountInformationUseCase(accountRepository(), parent.errorHandler.get()),
        StringResolver(activity.resources, activity),
        getCategoryGroups(),
        CategoryMapper(ImageUrlBuilder(parent.requestFactory.get())),
        AppThemeProvider(parent.productProvider.get(), parent.logger(), Colors()),
        productLinkBuilder(),
    )

    /**
     * The cross-sell overlay after adding to the cart: the web shop's page for the added product,
     * loaded with the web shop's headers and the app's user agent, and the customer's first name.
     */
    internal fun crossSellInjectorFactory() = AndroidInjector.Factory<CrossSellFragment> {
        AndroidInjector { fragment ->
            fragment.viewModelFactory = object : CrossSellViewModel.CrossSellViewModelFactory {
                // Each product URL gets a new view model with its own account repository and
                // consent header provider, so the cross-sell page loads with the current consent
                // settings.
                override fun create(productUrl: String) = CrossSellViewModel(
                    productUrl,
                    GetAccountInformationUseCase(accountRepository(), parent.errorHandler.get()),
                    CrossSellScreenDependencies(
                        productLinkBuilder(),
                        StringResolver(activity.resources, activity),
                        consentHeaderProvider(),
                        parent.deviceInfo(),
                        WebViewNavigationDetectorImpl(parent.logger()),
                    ),
                )
            }
        }
    }

    /**
     * The cart's view model over the app's graph: the logged-in notifier, the cart store (its
     * count), the tracking parameters, the login session and the feature flags; its page is the
     * web shop's cart, opened with the app's user agent and HTTP client.
     */
    internal fun cartViewModel() = CartViewModelMvi(
        CartViewModelDependencies(
            parent.userLoggedInNotifier.get(),
            WebViewNavigationDetectorImpl(parent.logger()),
            parent.logger(),
            parent.wnProvider.get(),
            parent.deviceInfo(),
            StringResolver(activity.resources, activity),
            productLinkBuilder(),
        ),
        ValueHolder(parent.tracker()),
        parent.userLoggedInNotifier.get(),
        parent.timerSource.get(),
        parent.trackingParams.get(),
        WebCookieJar(),
        parent.serviceFactory.get(),
        parent.featureFlagProvider(),
    )

    /**
     * The checkout (the cart's checkout): its presenter and logic, its web view client over the
     * app's graph (the shop's HTTP client, session and links) and the activity's dialogs.
     */
    internal fun checkoutInjectorFactory() = AndroidInjector.Factory<CheckoutFragment> {
        AndroidInjector { fragment ->
            val strings = StringResolver(activity.resources, activity)
            // notifications and navigator both wrap the one cancelOrderView. The same navigator
            // goes to the presenter and to fragment.navigator, and notifications goes to the
            // interactor and to fragment.notificationManager.
            val notifications = CheckoutNotifications(cancelOrderView)
            val navigator = CheckoutNavigator(cancelOrderView)
            // The presenter gets the fragment itself as its first argument. Its repository sends
            // the graph's active token as the authorization header.
            fragment.presenter = CheckoutPresenter(
                fragment,
                navigator,
                CheckoutRepository(AuthorizationHeaderProvider(parent.activeToken())),
                parent.observableFlag.get(),
                parent.tracker(),
                CheckoutInteractor(fragment, SharedPreferencesRatingRequestStorage(parent.sharedPreferences()), notifications, parent.logger()),
                strings,
                parent.buildSettings(),
            )
            // Unlike the other web screens, which get deviceInfo() directly, the checkout wraps it
            // in UserAgentCreator, and wraps the consent headers in DefaultHeaderCreator.
            fragment.userAgentCreator = UserAgentCreator(parent.deviceInfo())
            fragment.defaultHeaderCreator = DefaultHeaderCreator(consentHeaderProvider())
            // The checkout's web view client is this CheckoutViewModel. Its PaymentProgressStore
            // is built over the same shared preferences as the deeplink dependencies' store.
            fragment.checkoutWebViewClient = CheckoutViewModel(
                PaymentProgressStore(parent.sharedPreferences()),
                parent.wnProvider.get(),
                parent.logger(),
                parent.loggedInEventFlows.get(),
                AdviceContentHolder(strings),
                productLinkBuilder(),
                parent.featureFlagProvider(),
                logoutUser(),
                parent.metricReporter() as DatadogMetricRepository,
            )
            fragment.bottomSheetController = parent.buildSettings()
            fragment.httpClient = parent.wnProvider.get()
            fragment.notificationManager = notifications
            fragment.dataStore = parent.cartApi.get()
            // One resolver serves the presenter, the advice content, resourceProvider and
            // stringProvider alike.
            fragment.resourceProvider = strings
            fragment.analyticsWebInterface = WebAnalyticsBridge(parent.tracker() as CompositeTracker, parent.saveUserPropertyHandler())
            fragment.navigator = navigator
            fragment.stringProvider = strings
            fragment.webShopUrlProvider = WebShopUrlProvider(productLinkBuilder())
        }
    }

    /**
     * The account tab's view model over the app's graph: the session, its logout, the account
     * (the greeting's name), the wish list (the icon's count) and the web shop's links.
     */
    /** The conversation's id at the chat host, kept for the activity's life. */
    private val chatSessionId by lazy { ChatSessionId() }

    /**
     * The chat of the given source, at the chat host (the virtual agent's server, with the chat's
     * Moshi, as `chat2/ApiServiceFactory.java` builds its service). The live chat's session
     * (Amazon Connect's SDK, which no registry serves) is none: continuing it answers nothing,
     * disconnecting and clearing it do nothing.
     */
    internal fun chatViewModel(source: ChatSource): ChatViewModel {
        // The same Moshi serves the Retrofit converter and the streamed message-chunk reader, so
        // replies and streamed chunks are parsed with the same adapters.
        val moshi = ChatMoshiFactory().get() as Moshi
        // Retrofit's baseUrl requires virtualAgentUrl to be an absolute http or https URL whose
        // path ends in "/"; otherwise it throws IllegalArgumentException.
        val service = Retrofit.Builder()
            .baseUrl(parent.buildSettings().virtualAgentUrl)
            .client(parent.lazyBox.get() as OkHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .create(ChatRetrofitService::class.java)
        // One no-op fills both live-chat slots of the view model.
        val noLiveChat = object : LambdaSuspend<Unit> {
            override suspend fun invoke() = Unit
        }
        // The chat starts in LoadingState with an empty message field and the send button
        // disabled.
        return ChatViewModel(
            source,
            GetConversationUseCase(service, chatSessionId),
            object : ChatSessionUseCase {
                override suspend fun invoke() = Result.Empty
            },
            PostCustomerMessageUseCase(ChatService(service, ReadAndEmitMessageChunks(moshi, Dispatchers.IO)), chatSessionId),
            noLiveChat,
            noLiveChat,
            ValueHolder(parent.tracker()),
            ChatDependencies(ConversationItemIdGenerator()),
            ChatState.LoadingState(MessageTextFieldViewState("", SendButtonStatus.DISABLED, true)),
        )
    }

    /**
     * Each call builds a new account-tab view model with its own account and wish-list
     * repositories and a new link builder and URL builder over the shared localePreferences.
     */
    internal fun gartaTecViewModel() = GartaTecViewModel(
        parent.serviceFactory.get(),
        logoutUser(),
        parent.tracker(),
        parent.logger(),
        parent.requestFactory.get(),
        parent.metricReporter(),
        GetAccountInformationUseCase(accountRepository(), parent.errorHandler.get()),
        parent.featureFlagProvider(),
        GetWishListProductsUseCase(wishListRepository(), parent.errorHandler.get()),
        productLinkBuilder(),
        StringResolver(activity.resources, activity),
        PathUrlBuilder(localePreferences, parent.buildSettings()),
    )

    /**
     * The stores overview's view model (the Stores tab and the account tab's stores sub menu): the graph's stores, sorted and
     * searched by the distance from the device's location.
     */
    internal fun storeOverviewViewModel(): StoreOverviewViewModel {
        // One GPS provider over the activity is shared by the view model and StoreSearchFilter, so
        // sorting and search measure distance from the same location source.
        val locationProvider = GpsLocationProvider(activity, activity)
        // GetStoresUseCase is built here exactly as storesUseCase builds it, each with its own
        // store repository.
        return StoreOverviewViewModel(
            CompositeTracker(parent.trackerSet(), parent.trackerSet()),
            GetStoresUseCase(storeRepository(), parent.errorHandler.get(), IsDateInRangeUseCase()),
            locationProvider,
            Navigator(navigationHost),
            parent.featureFlagProvider(),
            StringResolver(activity.resources, activity),
            StoreSearchFilter(locationProvider),
            parent.saveUserPropertyHandler(),
            PreferencesRepository(PreferencesDataSource(parent.sharedPreferences())),
        )
    }

    /**
     * The store detail overlay: its view model over the saved state, the graph's stores (the store
     * by its id), its mapper (image URLs, the week's opening hours, the distance from the device's
     * location) and the fragment as the view model's navigator.
     */
    internal fun storeDetailInjectorFactory() = AndroidInjector.Factory<StoreDetailOverlayFragment> {
        AndroidInjector { fragment ->
            val locationProvider = GpsLocationProvider(activity, activity)
            // One requestFactory value feeds both the image URL builder and the week schedule
            // builder.
            val localeManager = parent.requestFactory.get()
            // The mapper is built once per injection and shared by every view model the assisted
            // factory creates. Its location provider is the same one the view model receives.
            val mapper = StoreDetailStateMapper(
                ImageUrlBuilder(localeManager),
                WeekScheduleBuilder(parent.contextLocale(), StringResolver(activity.resources, activity), localeManager, LocaleMapperImpl()),
                DistanceFormatter(),
                locationProvider,
            )
            // Only StoreDetailFragmentOverlayViewModel is registered, and it is built with the
            // SavedStateHandle that the saved-state factory supplies.
            fragment.presenterFactory = SavedStateViewModelFactory(
                fragment,
                mapOf(
                    StoreDetailFragmentOverlayViewModel::class.java to ViewModelAssistedFactory { handle ->
                        StoreDetailFragmentOverlayViewModel(
                            handle, parent.logger(), GetStoreInfoUseCase(storeRepository()), mapper, locationProvider,
                        )
                    },
                ),
            )
            fragment.dataFactory = DataFactory()
            // The navigator wraps the fragment itself.
            fragment.navigator = tf0_2(fragment)
        }
    }

    /**
     * The login screen (the graph's login_graph): its web view's bridges, clients and
     * notifications over the app's graph, and its view model.
     */
    internal fun loginInjectorFactory() = AndroidInjector.Factory<LoginFragment> {
        AndroidInjector { fragment ->
            fragment.viewModelFactory = ViewModelFactory { loginViewModel() }
            fragment.userAgentCreator = parent.deviceInfo()
            fragment.analyticsWebInterface = WebAnalyticsBridge(parent.tracker() as CompositeTracker, parent.saveUserPropertyHandler())
            fragment.monitoringWebInterface = WebAnalyticsInterface(parent.logger(), parent.metricReporter() as DatadogMetricRepository)
            fragment.notificationManager = cancelOrderView
            fragment.buildConfigResourcesProvider = parent.buildSettings()
            fragment.mireNorManager = parent.featureFlagProvider()
            fragment.logger = parent.logger()
            fragment.webViewLoginRedirectionNotifier = parent.loggedInEventFlows.get()
            fragment.httpClient = parent.wnProvider.get()
            fragment.logoutUser = logoutUser()
            fragment.monitoring = parent.metricReporter() as DatadogMetricRepository
        }
    }

    /**
     * The login's view model: the authorize request (PKCE pair and state kept in the graph's token
     * store), the exchange of the returned code for tokens at the identity server, and the
     * customer's details after sign-in. No customer service is held, so the profile lookup finds
     * none and the login closes after saving the tokens.
     */
    internal fun loginViewModel(): WebLoginViewModel {
        // The graph's cartApi value serves as the token store for every step below. The state and
        // code verifier saved when the authorize URL is built are therefore read from the same
        // object when the returned code is exchanged.
        val tokens = parent.cartApi.get()
        // One customer store is shared by SaveCustomerId, the lookup use case and
        // CustomerRepositoryHolder, so the id saved after sign-in is the one they read.
        val customers = PreferencesStore(parent.sharedPreferences())
        // The same dependencies object goes to the view model and to SaveOAuthTokensUseCase, so
        // the authorize URL and the token exchange use identical settings.
        val authorizeUrlDependencies = AuthorizeUrlDependencies(
            IdentityProviderUrls(IdentityProviderUrlBuilder(localePreferences, parent.buildSettings())),
            parent.buildSettings(),
            CodeChallengeHelper(tokens),
            af3(tokens),
            localePreferences,
        )
        // The account path comes from a provider over localePreferences, read once here. Its value
        // must be a String for the cast.
        return WebLoginViewModel(
            productLinkBuilder(),
            LocalizedAccountPathProviderStub(this, provider.Provider { localePreferences }).get() as String,
            parent.logger(),
            authorizeUrlDependencies,
            SaveOAuthTokensUseCase(
                GetOAuthAuthorizeStateUseCase(tokens),
                GetOAuthCodeVerifierUseCase(tokens),
                GetOAuthAuthorizationCodeUseCase(tokens),
                y81(tokens),
                SaveOAuthAccessTokenUseCase(tokens),
                SaveOAuthRefreshTokenUseCase(tokens),
                parent.authRepository.get(),
                authorizeUrlDependencies,
                parent.userLoggedInNotifier.get(),
                WebCookieJar(),
                SaveCustomerId(customers, UrlSafeParameterEncoder()),
            ),
            GetCustomerByCustomerIdUseCase(customers, CustomerByIdSource { Resource.Error(ErrorEntity.NullDataError) }),
            CustomerRepositoryHolder(customers),
        )
    }

    /** The shaking overlays' sounds, played through one pool for the activity. */
    val soundPool: SoundPool by lazy { SoundPool.Builder().build() }

    /** The theme overlays (Christmas, Black Friday) play the season theme's sounds. */
    internal fun overlayInjectorFactory() = AndroidInjector.Factory<ShakeableOverlayFragment> {
        // The Christmas and Black Friday overlays both use this factory, so both play through the
        // component's one soundPool. With SoundPool.Builder's defaults, that pool plays one stream
        // at a time.
        AndroidInjector { fragment ->
            fragment.viewModelProvider = ViewModelFactory { OverlayViewModel(SoundManager(activity, soundPool), appThemeUseCase) }
        }
    }

    /** Injectors for the views that inject themselves; none is registered yet. */
    val viewInjector: DispatchingAndroidInjector<View> by lazy {
        // With both maps empty, the dispatcher's inject throws IllegalArgumentException for any
        // View passed to it.
        DispatchingAndroidInjector_Factory.newInstance<View>(ImmutableMap.of(), ImmutableMap.of())
    }

    /**
     * Must run before MainActivity uses these fields. Reading supportFragmentInjector here builds
     * the fragment map, so a duplicate class key fails at this call. The two view model factories
     * are lambdas, so the bottom navigation and onboarding view models are built only when
     * requested.
     */
    fun inject(target: MainActivity) {
        target.analyticsTracker = parent.tracker()
        target.appInformationProvider = BuildConstants(0)
        target.bottomNavigationViewModelFactory = ViewModelFactory { bottomNavigationViewModel() }
        target.cartWebInterface = CartWebInterface()
        // A new connectivity handler per inject, over the system's ConnectivityManager.
        target.connectivityHandler = connectivityHandler()
        target.defaultHeaderCreator = consentHeaderProvider()
        target.geofenceManager = geofenceManager
        target.httpClient = parent.wnProvider.get()
        target.logger = parent.logger()
        target.logoutUser = logoutUser()
        target.supportFragmentInjector = supportFragmentInjector
        target.viewInjector = viewInjector
        target.notificationManager = notificationManager
        // A new refresh instance built over the shared quincyLocalStore.
        target.refreshSolroVexWithGeofenceArea = refreshSolroVexWithGeofenceArea()
        target.mireNorManager = parent.orderProvider.get()
        target.onboardingStateHandler = parent.onboardingNavigator.get()
        target.mainViewModelFactory = ViewModelFactory { onboardingViewModel() }
        target.monitoring = parent.metricReporter()
        target.setUserPropertiesUseCase = parent.saveUserPropertyHandler()
        target.userAgentCreator = parent.deviceInfo()
        target.webShopUrlProvider = productLinkBuilder()
        target.webViewLoginRedirectionNotifier = parent.loggedInEventFlows.get()
    }

    /** The onboarding's language and region screen's view models, over the graph's locale products. */
    internal fun languageAndRegionViewModelFactory() = LanguageAndRegionFactory(
        LanguageRegionDependencies(
            parent.requestFactory,
            provider.Provider { parent.saveUserPropertyHandler() },
            provider.Provider { parent.tracker() },
            parent.onboardingNavigator,
            provider.Provider { notificationPreferences },
            provider.Provider { localePreferences },
            SimpleFactory(),
            parent.orderProvider,
            parent.localeEventBus,
        ),
    )

    /**
     * getSystemService with CONNECTIVITY_SERVICE answers a ConnectivityManager. Each call builds a
     * new handler over the graph's observable flag.
     */
    fun connectivityHandler() = ConnectivityHandler(
        activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager,
        parent.observableFlag.get(),
    )

    /**
     * A new provider per call. Each web screen, the checkout and MainActivity get their own, all
     * over the same localePreferences and consent settings repository.
     */
    internal fun consentHeaderProvider() = ConsentHeaderProvider(
        localePreferences,
        parent.uuidProvider(),
        GetConsentSettingsUseCase(parent.consentSettingsRepository()),
    )

    /**
     * Each call builds a new builder. localePreferences and the build settings go both to it and
     * to its BaseUrlBuilder, which also takes the graph's tracking parameters.
     */
    fun productLinkBuilder() = ProductLinkBuilder(
        localePreferences,
        parent.buildSettings(),
        BaseUrlBuilder(localePreferences, parent.trackingParams.get(), parent.buildSettings()),
    )

    /** The graph's logout, as its logout factory builds it. */
    internal fun logoutUser() = parent.viewModelFactory.get() as LogoutUser

    /** The Quincy check-in's remote source over the graph's Apollo client. */
    internal fun checkInRemoteSource() = QuincyRepositoryImpl(
        QuincyApolloService(parent.apiClientProvider.get()),
        DataErrorHandler(parent.logger()),
        QuincyStorage(parent.sharedPreferences()),
    )

    /**
     * quincyLocalStore fills both store parameters, so the refresh gets one object in both roles.
     * The geofence store id is read from a new GeofenceStore over the shared preferences.
     */
    internal fun refreshSolroVexWithGeofenceArea() = RefreshSolroVexWithGeofenceArea(
        SubReasonsUseCase(checkInRemoteSource()),
        GetUserInGeofenceStoreIdUseCase(GeofenceStore(parent.sharedPreferences())),
        quincyLocalStore,
        quincyLocalStore,
    )

    /** The stores, fetched through the graph's Apollo client. */
    fun storeRepository() = StoreRepositoryImpl(
        OperationExecutor(GraphqlErrorsToDomainErrorsMapper(), RestErrorToDomainErrorMapper()),
        ApolloService(parent.apiClientProvider.get()),
        PhysicalStoreMapper(StoreVisibilityDatesMapper()),
    )

    /**
     * Each call builds a new stores use case with its own repository, over the activity's single
     * geofenceManager.
     */
    fun storesUseCase() = StoresUseCase(
        GetStoreGeofencesUseCase(
            GetStoresUseCase(storeRepository(), parent.errorHandler.get(), IsDateInRangeUseCase()),
        ),
        geofenceManager,
    )

    /**
     * The wish list: queries and mutations through the graph's Apollo client, the product checks
     * through the REST services' client, as the logged-in customer (the graph's active token) or
     * as the app's guest uuid.
     */
    fun wishListRepository() = WishListRepositoryImpl(
        ClientFactory.createApiService(parent.buildSettings()) { parent.lazyBox.get() as OkHttpClient }
            .retrofit.create(WishListService::class.java),
        WishListApolloService(parent.apiClientProvider.get()),
        AddProductWishListResponseMapper(),
        RemoveProductDataToDomainMapper(),
        WishListDataToDomainMapper(WishListProductMapper()),
        OperationExecutor(GraphqlErrorsToDomainErrorsMapper(), RestErrorToDomainErrorMapper()),
        AuthorizationHeaderProvider(parent.activeToken()),
        AppUuidProvider(parent.sharedPreferences()),
        parent.userLoggedInNotifier.get(),
    )

    /**
     * Each request builds a new view model with its own wish-list repository and the graph's
     * current home badge source.
     */
    fun bottomNavigationViewModel() = BottomNavigationViewModel(
        parent.tracker(),
        parent.observableFlag.get(),
        parent.timerSource.get(),
        GetWishListProductsUseCase(wishListRepository(), parent.errorHandler.get()),
        parent.userLoggedInNotifier.get(),
        parent.homeBadgeSource(),
    )

    /**
     * One SharedPreferences value feeds QuincyStorage, DarkModeSettings, ConsentRepository and the
     * raw preferences argument, so all of them are built over the same preferences object.
     */
    fun onboardingViewModel(): OnboardingViewModel {
        val preferences = parent.sharedPreferences()
        // The same notifier is both read by the AuthState lambda on every call and passed to the
        // view model directly.
        val userLoggedInNotifier = parent.userLoggedInNotifier.get()
        return OnboardingViewModel(
            parent.saveUserPropertyHandler(),
            app.mainscreen.ConfigHolder(parent.tracker()),
            localePreferences,
            CheckInStateProvider(
                PreferencesSolroVexDataSource(
                    checkInRemoteSource(),
                    quincyLocalStore,
                    QuincyStorage(preferences),
                ),
            ),
            notificationPreferences,
            parent.onboardingNavigator.get(),
            parent.trackingParams.get(),
            navigationHost,
            DarkModeSettings(preferences),
            preferences,
            PushPreferenceTagProvider(notificationPreferences, localNotificationPreferences),
            storesUseCase(),
            // Authenticated is the logged-in state the notifier last published.
            AuthState { userLoggedInNotifier.loggedInStateFlow.value },
            ag1_2(activity.applicationContext, activity),
            StringResolver(activity.resources, activity),
            parent.loggedInEventFlows.get(),
            userLoggedInNotifier,
            parent.localeEventBus.get(),
            localNotificationPreferences,
            parent.productProvider.get(),
            SystemPermissionsManager(activity),
            parent.consentEvaluator(),
            ConsentRepository(preferences),
            Navigator(navigationHost),
            InitialStateProvider { appThemeUseCase() },
        )
    }
}
