/*
 * Builds the account tab's fragment injectors as a map from fragment class to provider, which
 * ActivityComponent's supportFragmentInjector merges into its dispatcher, along with the order and
 * account repositories and the two order view models those screens use. A provider runs each time
 * the dispatcher looks up its fragment and returns a new injector factory. That injector only
 * assigns fields. View models are built later, when the fragment calls the factory it was given.
 * Both repository builders ask ClientFactory for a fresh API service over the parent graph's HTTP
 * client on each call. Each order view model gets one repository per build, and all of its order
 * use cases share it.
 */
package app.injection

import app.account2.AccountRepositoryImpl
import app.account2.AccountService
import app.analytics6.CompositeTracker
import app.auth.AuthorizationHeaderProvider
import app.common2.StringResolver
import app.common2.ViewModelFactory
import app.gartatec.DarkModeSettings
import app.home.DatadogMetricRepository
import app.webview.analytics.WebAnalyticsBridge
import app.di2.ImageUrlBuilder
import app.di2.PathUrlBuilder
import app.errors.DataErrorHandler
import app.hemingway.fields.StringValue
import app.media.WebCookieJar
import com.google.android.gms.internal.ads.n00_2
import app.order2.CancelOrder
import app.order2.GetOrderInvoiceUseCase
import app.accessories.ProductAccessoryFetcher
import app.download.DownloadFileParams
import app.order.domain.GetOrderUseCase
import app.order.domain.GetOrderWithOrderStatus
import app.order.events.OrderDetailContentMapper
import app.order.events.OrderDetailDeps
import app.order.events.OrderDetailViewModel
import app.system.ConnectionState
import eu.telmetix.shop.common.Result
import java.io.File
import usecase.UseCase
import app.order2.GetOrdersUseCase
import app.order4.OrderViewStateMapper
import app.orders.OrderApi
import app.orders.OrderRepository
import app.orders.OrderSummarySource
import currency.CurrencyFormatter
import dagger.android.AndroidInjector
import eu.telmetix.shop.presentation.gartatec.darkmode.DarkModeFragment
import eu.telmetix.shop.presentation.gartatec.languageandcountry.LanguageAndCountryFragment
import eu.telmetix.shop.presentation.gartatec.languageandcountry.LanguageAndCountryViewModel
import eu.telmetix.shop.presentation.gartatec.mydiscounts.MyDiscountsFragment
import eu.telmetix.shop.presentation.gartatec.mydiscounts.MyDiscountsViewModel
import eu.telmetix.shop.presentation.gartatec.myinformation.MyInformationFragment
import eu.telmetix.shop.presentation.gartatec.myinformation.MyInformationViewModel
import eu.telmetix.shop.presentation.gartatec.darkmode.DarkModeViewModel
import eu.telmetix.shop.presentation.gartatec.submenu.GartaTecSubMenuFragment
import eu.telmetix.shop.presentation.gartatec.submenu.GartaTecSubMenuViewModel
import eu.telmetix.shop.presentation.order.OrderOverviewFragment
import eu.telmetix.shop.presentation.order.cancel.CancelOrderDialogFragment
import eu.telmetix.shop.presentation.order.cancel.CancelOrderViewModel
import eu.telmetix.shop.presentation.order.cancel.information.CancelOrderInfoFragment
import eu.telmetix.shop.presentation.order.cancel.information.CancelOrderInfoViewModel
import eu.telmetix.shop.presentation.order.OrderOverviewViewModel
import eu.telmetix.shop.presentation.order.detail.presentation.ui.OrderDetailFragment
import javax.inject.Provider
import network.client.ClientFactory
import okhttp3.OkHttpClient
import preferences.PreferencesProvider
import session.SessionResetter

/**
 * The account tab's screens over the activity's graph (ActivityComponent registers them): the
 * orders and an order's detail, from the orders' REST API as the signed-in customer, and the cancel information; the sub
 * menus and the app settings' dark mode and language and country, kept in the app's preferences; the customer's discounts and my
 * information, the web shop's pages on a web view that signs in as the login's does.
 */
internal fun ActivityComponent.accountFragmentInjectors(): Map<Class<*>, Provider<*>> = mapOf(
    OrderOverviewFragment::class.java to Provider {
        // The provider runs on each lookup, so every injection gets a new factory. The overview's
        // view model is not built here: orderOverviewViewModel runs only when the fragment asks
        // its ViewModelFactory.
        AndroidInjector.Factory<OrderOverviewFragment> {
            AndroidInjector { fragment ->
                fragment.viewModelFactory = ViewModelFactory { orderOverviewViewModel() }
                // The component's single CancelOrderDialogController, the same object that the
                // cancel dialog, the web screens and the AR loading screen receive, so every
                // dialog of this activity goes through one controller.
                fragment.dialogs = cancelOrderView
            }
        }
    },
    OrderDetailFragment::class.java to Provider {
        AndroidInjector.Factory<OrderDetailFragment> {
            AndroidInjector { fragment ->
                fragment.viewModelFactory = object : OrderDetailViewModel.Factory {
                    // Each order number yields a new view model, and orderDetailViewModel builds
                    // it with its own repository, so two detail screens share no repository
                    // instance.
                    override fun create(orderNumber: String) = orderDetailViewModel(orderNumber)
                }
                // The activity itself is the snackbar notifier, so the detail screen's messages go
                // through MainActivity.
                fragment.snackbarNotifier = activity
            }
        }
    },
    CancelOrderDialogFragment::class.java to Provider {
        AndroidInjector.Factory<CancelOrderDialogFragment> {
            AndroidInjector { fragment ->
                val strings = StringResolver(activity.resources, activity)
                // One resolver per injection, shared by every cancel view model this factory
                // creates and by the fragment's resourceProvider, so the fragment and its view
                // model resolve strings through the same object.
                fragment.viewModelFactory = object : CancelOrderViewModel.Factory {
                    // Each create builds a new repository and a new CancelOrder use case for the
                    // given order id; the graph's error handler and logger are fetched at that
                    // moment, not at injection.
                    override fun create(orderId: String) =
                        CancelOrderViewModel(orderId, CancelOrder(orderRepository(), parent.errorHandler.get()), strings, parent.logger())
                }
                fragment.resourceProvider = strings
                // The cancel dialog reports through the same activity-wide dialog controller as
                // the order overview.
                fragment.notificationManager = cancelOrderView
            }
        }
    },
    CancelOrderInfoFragment::class.java to Provider {
        AndroidInjector.Factory<CancelOrderInfoFragment> {
            AndroidInjector { fragment ->
                fragment.viewModelFactory = ViewModelFactory {
                    // PathUrlBuilder reads the component's shared localePreferences, so the
                    // information page's links are built for whatever locale those preferences
                    // hold when the view model asks.
                    CancelOrderInfoViewModel(
                        parent.tracker(),
                        PathUrlBuilder(localePreferences, parent.buildSettings()),
                        StringResolver(activity.resources, activity),
                    )
                }
            }
        }
    },
    MyDiscountsFragment::class.java to Provider {
        AndroidInjector.Factory<MyDiscountsFragment> {
            AndroidInjector { fragment ->
                fragment.viewModelFactory = ViewModelFactory {
                    // MyDiscounts and MyInformation below are wired field for field alike, so a
                    // change to one web screen's wiring belongs in the other too. The
                    // authorization header reads the graph's active token.
                    MyDiscountsViewModel(
                        parent.tracker(),
                        parent.logger(),
                        AuthorizationHeaderProvider(parent.activeToken()),
                        productLinkBuilder(),
                        StringResolver(activity.resources, activity),
                        parent.metricReporter(),
                    )
                }
                fragment.userAgentCreator = parent.deviceInfo()
                // lazyBox must hand out an OkHttpClient; if it does not, the cast throws
                // ClassCastException while the fragment is being injected.
                fragment.okHttpClient = parent.lazyBox.get() as OkHttpClient
                fragment.logger = parent.logger()
                // The graph's logged-in event flows, the same object the login, checkout and web
                // screens receive, so a login redirection seen in this web view reaches every
                // listener of the graph.
                fragment.webViewLoginRedirectionNotifier = parent.loggedInEventFlows.get()
                fragment.mireNorManager = parent.featureFlagProvider()
                fragment.defaultHeaderCreator = consentHeaderProvider()
                // The bridge needs the graph's tracker as a CompositeTracker; the cast throws
                // ClassCastException if the tracker is any other type.
                fragment.analyticsWebInterface = WebAnalyticsBridge(parent.tracker() as CompositeTracker, parent.saveUserPropertyHandler())
                fragment.logoutUser = logoutUser()
                // The metric reporter must be a DatadogMetricRepository for this cast to succeed,
                // which is the same condition every web screen here depends on.
                fragment.monitoring = parent.metricReporter() as DatadogMetricRepository
            }
        }
    },
    MyInformationFragment::class.java to Provider {
        AndroidInjector.Factory<MyInformationFragment> {
            AndroidInjector { fragment ->
                fragment.viewModelFactory = ViewModelFactory {
                    // Identical to MyDiscountsViewModel's arguments; each request builds a new
                    // authorization header provider and link builder.
                    MyInformationViewModel(
                        parent.tracker(),
                        parent.logger(),
                        AuthorizationHeaderProvider(parent.activeToken()),
                        productLinkBuilder(),
                        StringResolver(activity.resources, activity),
                        parent.metricReporter(),
                    )
                }
                fragment.userAgentCreator = parent.deviceInfo()
                fragment.okHttpClient = parent.lazyBox.get() as OkHttpClient
                fragment.logger = parent.logger()
                fragment.webViewLoginRedirectionNotifier = parent.loggedInEventFlows.get()
                fragment.mireNorManager = parent.featureFlagProvider()
                fragment.defaultHeaderCreator = consentHeaderProvider()
                fragment.analyticsWebInterface = WebAnalyticsBridge(parent.tracker() as CompositeTracker, parent.saveUserPropertyHandler())
                fragment.logoutUser = logoutUser()
                // Like the discounts page, the cast ties this screen to the metric reporter being
                // a DatadogMetricRepository.
                fragment.monitoring = parent.metricReporter() as DatadogMetricRepository
            }
        }
    },
    GartaTecSubMenuFragment::class.java to Provider {
        AndroidInjector.Factory<GartaTecSubMenuFragment> {
            AndroidInjector { fragment ->
                fragment.viewModelFactory = ViewModelFactory {
                    // The same feature flag provider reaches both the view model and the fragment,
                    // which is assigned next, so both read one set of flags.
                    GartaTecSubMenuViewModel(parent.tracker(), parent.logger(), parent.featureFlagProvider())
                }
                fragment.featureFlagProvider = parent.featureFlagProvider()
            }
        }
    },
    LanguageAndCountryFragment::class.java to Provider {
        AndroidInjector.Factory<LanguageAndCountryFragment> {
            AndroidInjector { fragment ->
                fragment.viewModelFactory = ViewModelFactory {
                    // localePreferences and notificationPreferences are the component's lazy
                    // instances, so a language or country change made here goes into the same
                    // objects that every URL builder and preference screen of this activity reads.
                    // SessionResetter gets a new WebCookieJar.
                    LanguageAndCountryViewModel(
                        parent.tracker(),
                        localePreferences,
                        parent.comparisonStoreProvider.get(),
                        parent.saveUserPropertyHandler(),
                        notificationPreferences,
                        parent.featureFlagProvider(),
                        SessionResetter(WebCookieJar()),
                        parent.localeEventBus.get(),
                    )
                }
            }
        }
    },
    DarkModeFragment::class.java to Provider {
        AndroidInjector.Factory<DarkModeFragment> {
            AndroidInjector { fragment ->
                fragment.viewModelFactory = ViewModelFactory {
                    // DarkModeSettings is built over the graph's shared preferences, the same
                    // object onboardingViewModel wraps in its own DarkModeSettings, so both read
                    // one stored setting.
                    DarkModeViewModel(parent.tracker(), DarkModeSettings(parent.sharedPreferences()), StringResolver(activity.resources, activity))
                }
            }
        }
    },
)

/** The customer's orders at the mobile API, with the graph's HTTP client and active token (its pick-up orders through the graph's Apollo client). */
internal fun ActivityComponent.orderRepository() = OrderRepository(
    ClientFactory.createApiService(parent.buildSettings()) { parent.lazyBox.get() as OkHttpClient }
        .retrofit.create(OrderApi::class.java),
    AuthorizationHeaderProvider(parent.activeToken()),
    DataErrorHandler(parent.logger()),
    OrderSummarySource(parent.apiClientProvider.get()),
)

/**
 * The signed-in customer's account at the mobile API (me/account), with the graph's HTTP client and
 * active token: its first name kept in the app's preferences, its account id the analytics' user id.
 */
internal fun ActivityComponent.accountRepository() = AccountRepositoryImpl(
    ClientFactory.createApiService(parent.buildSettings()) { parent.lazyBox.get() as OkHttpClient }
        .retrofit.create(AccountService::class.java),
    AuthorizationHeaderProvider(parent.activeToken()),
    n00_2(PreferencesProvider(parent.sharedPreferences())),
    parent.loggerProvider.get() as StringValue,
    errorhandling.Logger(parent.logger()),
)

/**
 * The order detail's view model: the session, the order from the orders' REST API, its lines as
 * text, the return page's address. The product accessories and the product manual's download are
 * asked through another version's product repository and download use case
 * (`productquery.ProductFetcher`, `downloadfile/DownloadFileUseCase.kt`), which stay out: both
 * answer a failure, which the view model logs (accessories) or shows (manual).
 */
internal fun ActivityComponent.orderDetailViewModel(orderNumber: String): OrderDetailViewModel {
    // One repository per view model, shared by the order, order-status and invoice use cases, so
    // all three go through the same repository instance.
    val repository = orderRepository()
    // One resolver serves the content mapper, the view model and OrderDetailDeps alike.
    val strings = StringResolver(activity.resources, activity)
    // parent.serviceFactory is passed as it is here, whereas orderOverviewViewModel passes
    // serviceFactory.get().
    return OrderDetailViewModel(
        orderNumber,
        parent.serviceFactory,
        GetOrderUseCase(repository),
        GetOrderWithOrderStatus(repository),
        OrderDetailContentMapper(parent.contextLocale(), CurrencyFormatter(), strings),
        parent.tracker(),
        parent.logger(),
        strings,
        GetOrderInvoiceUseCase(repository, parent.errorHandler.get()),
        parent.metricReporter(),
        OrderDetailDeps(productLinkBuilder(), strings),
        ProductAccessoryFetcher { Result.Failure(listOf(UnsupportedOperationException(OUT_OF_BUILD))) },
        PathUrlBuilder(localePreferences, parent.buildSettings()),
        object : UseCase<DownloadFileParams, Result<File>> {
            // The input is never read: every download request answers Result.Failure holding an
            // UnsupportedOperationException, so no file is ever produced, and the view model's
            // failure branch is what runs.
            override fun invoke(input: DownloadFileParams) = Result.Failure(listOf(UnsupportedOperationException(OUT_OF_BUILD)))
        },
        ConnectionState(activity),
        notificationPreferences,
    )
}

/**
 * The message that both failure answers above carry, the accessory fetcher's and the manual
 * download's.
 */
private const val OUT_OF_BUILD = "another version's, out of the build"

/** The order overview's view model: the session, the orders' pages, their cancelling and their rows. */
internal fun ActivityComponent.orderOverviewViewModel(): OrderOverviewViewModel {
    // One repository per overview view model: GetOrdersUseCase and CancelOrder share it, so the
    // list and the cancellation go through the same instance.
    val repository = orderRepository()
    // The row mapper builds image URLs from the graph's requestFactory value and formats amounts
    // with a new CurrencyFormatter in the context locale.
    return OrderOverviewViewModel(
        parent.serviceFactory.get(),
        GetOrdersUseCase(repository, parent.errorHandler.get()),
        CancelOrder(repository, parent.errorHandler.get()),
        OrderViewStateMapper(parent.contextLocale(), ImageUrlBuilder(parent.requestFactory.get()), CurrencyFormatter()),
        parent.tracker(),
        parent.logger(),
        parent.metricReporter(),
    )
}
