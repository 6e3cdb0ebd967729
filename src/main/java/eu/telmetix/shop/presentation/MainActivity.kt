/*
 * Hosts the shop's navigation graph under a bottom navigation bar and turns the MVI view model's
 * events into navigation, dialogs and restarts. `attachBaseContext` applies the stored or system
 * locale first. `onCreate` then builds and injects the activity's DI component, wires the bottom
 * bar and destination listener, and emits `CreateApplication`. Each `onResume` emits
 * `ResumeApplication` with the current intent's deeplink data and then clears the intent, so a
 * deeplink is handled once. Block states only drive the theme overlay, while side effects go
 * through `performSideEffect` to the private navigation helpers. The snackbar notifier lives in
 * the companion object, so every instance of this activity shares it and delegates
 * `SnackbarDisplay` to it.
 */
package eu.telmetix.shop.presentation

import app.analytics6.Tracker
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.annotation.Keep
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import app.config.BuildConstants
import blackfriday.BlackFridayOverlayFragment
import bottombar.CartDestinationChanged
import cart.CartWebInterface
import christmas.ChristmasOverlayFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.common2.Refreshable
import app.common2.ViewModelFactory
import connectivity.ConnectivityHandler
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import app.bindings.BottomNavigationBinding
import di.ActivityComponent
import eu.telmetix.shop.R
import eu.telmetix.shop.analytics.client.screen.LoginScreenViewSource
import eu.telmetix.shop.presentation.bottomnavigation.BottomNavigationComponent
import eu.telmetix.shop.presentation.bottomnavigation.BottomNavigationState
import eu.telmetix.shop.presentation.bottomnavigation.BottomNavigationViewModel
import app.featureflag.FeatureFlag
import app.featureflag.FeatureFlagProvider
import geofence.GeofenceManager
import geofence.GeofenceRegion
import app.webview.ConsentHeaderProvider
import injection.MainScreenNavigation
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import locale.LocaleMapperImpl
import logging.Logger
import app.mainscreen.MainBlockState
import mainscreen.NavigateToLoginAction
import app.home.MetricReporter
import app.compose.screen.BaseMviActivity
import app.navigation.defaultNavOptions
import app.navigation.navigateSafely
import network.HttpClient
import notifications.NotificationManager
import notifier.SnackbarNotifier
import onboarding.OnboardingNavigator
import onboarding.OnboardingStep
import userproperties.AccessibilitySettingsProperty
import quincy.QuincyDialogManager
import app.customer.session.LoggedInEventFlows
import app.customer.session.LogoutUser
import snackbar2.SnackbarDisplay
import theming.AppTheme
import theming.AppThemeWithOverlay
import theming.ThemeKind
import app.di2.ProductLinkBuilder
import accessory.query.UserAgentProvider
import app.userproperty.handlers.SaveUserPropertyHandler
import viewext.setVisible
import app.quincy2.RefreshSolroVexWithGeofenceArea

/**
 * `Keep` stops the shrinker from removing or renaming the class. `SnackbarDisplay` is delegated to
 * the companion's single `snackbarNotifier`, which is why `onCreate` has to point that notifier at
 * this instance's snackbar view.
 */
@Keep
class MainActivity : BaseMviActivity<MainBlockState, ApplicationEvent, NavigationEvent>(),
    MainScreenNavigation
    , SnackbarDisplay by snackbarNotifier {

    @Inject
    lateinit var analyticsTracker: Tracker

    @Inject
    lateinit var appInformationProvider: BuildConstants

    // Assigned in `onCreate` after `setContentView`. Any earlier use throws because it is
    // `lateinit`.
    private lateinit var binding: BottomNavigationBinding

    @Inject
    internal lateinit var bottomNavigationViewModelFactory: ViewModelFactory<BottomNavigationViewModel>

    @Inject
    internal lateinit var cartWebInterface: CartWebInterface

    lateinit var component: ActivityComponent

    @Inject
    internal lateinit var connectivityHandler: ConnectivityHandler

    @Inject
    internal lateinit var defaultHeaderCreator: ConsentHeaderProvider

    @Inject
    internal lateinit var geofenceManager: GeofenceManager

    @Inject
    internal lateinit var httpClient: HttpClient

    @Inject
    internal lateinit var logger: Logger

    @Inject
    internal lateinit var logoutUser: LogoutUser

    // Created lazily on first access through the injected factory. The first access happens in
    // `setupBottomNavigationView`, after `component.inject(this)` has filled the factory.
    private val bottomNavigationViewModel: BottomNavigationViewModel by viewModels {
        bottomNavigationViewModelFactory
    }

    private val compositeDisposable = CompositeDisposable()

    @Inject
    lateinit var supportFragmentInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewInjector: DispatchingAndroidInjector<View>

    // Assigned only when the "your turn" dialog is shown, so `onDestroy` must check
    // `isInitialized` before disposing it.
    private lateinit var quincyYourTurnDialogDisposable: Disposable

    private val quincyDialogManager = QuincyDialogManager()

    @Inject
    internal lateinit var notificationManager: NotificationManager

    @Inject
    internal lateinit var refreshSolroVexWithGeofenceArea: RefreshSolroVexWithGeofenceArea

    @Inject
    internal lateinit var mireNorManager: FeatureFlagProvider

    @Inject
    internal lateinit var onboardingStateHandler: OnboardingNavigator

    // Builds the `OnboardingViewModel` that `createViewModel` hands to the MVI base class.
    @Inject
    internal lateinit var mainViewModelFactory: ViewModelFactory<OnboardingViewModel>
    @Inject
    internal lateinit var monitoring: MetricReporter

    // Looked up again on every read. It is null when the container holds no fragment or a fragment
    // of another type.
    private val navHostFragment: NavHostFragment?
        get() {
            val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            return (navHostFragment as? NavHostFragment)
        }

    // Registered in `onCreate` against this activity's lifecycle, so it only receives back presses
    // while the activity is at least started.
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {

        override fun handleOnBackPressed() {
            // Before onboarding is complete, back closes the activity instead of walking the
            // navigation stack.
            if (onboardingStateHandler.currentStep == OnboardingStep.COMPLETED) {
                val currentFragment =
                    navHostFragment?.childFragmentManager?.fragments?.get(0)

                // A `Refreshable` screen reacts to back by refreshing itself, and the press goes
                // no further.
                if (currentFragment is Refreshable) {
                    currentFragment.refresh()
                } else {
                    // Disabling this callback before re-dispatching lets the dispatcher fall
                    // through to the next handler, such as the fragment back stack. Otherwise the
                    // dispatcher would call this same callback again.
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                }
            } else {
                finish()
            }
        }
    }

    @Inject
    lateinit var setUserPropertiesUseCase: SaveUserPropertyHandler

    @Inject
    internal lateinit var userAgentCreator: UserAgentProvider

    @Inject
    internal lateinit var webShopUrlProvider: ProductLinkBuilder

    @Inject
    internal lateinit var webViewLoginRedirectionNotifier: LoggedInEventFlows

    override fun androidInjector() = supportFragmentInjector

    override fun attachBaseContext(newBase: Context?) {
        val localeMapper = LocaleMapperImpl()
        // `newBase` is asserted non-null, and the private preferences file holds the user's chosen
        // locale tag.
        val preferences = newBase!!.getSharedPreferences("TELMETIX", Context.MODE_PRIVATE)
        // A locale chosen by the user wins over the system locale
        val storedLocale = preferences.getString("USER_LOCALE_KEY", null)
            ?.let { localeMapper.fromTag(it) }
        // Used only when no stored tag exists or the stored tag does not map to a value.
        val systemLocale = localeMapper.fromLocale(Locale.getDefault())
        // Example: with a stored tag that maps, the system locale is ignored. With no stored tag
        // and a system locale the mapper rejects, `locale` is null and the original context is
        // kept.
        val locale = (storedLocale ?: systemLocale)?.let { localeMapper.toLocale(it) }
        var context: Context = newBase
        if (locale != null) {
            // A fresh `Configuration` carries only the locale, so `createConfigurationContext`
            // overrides just that field of `newBase`'s configuration.
            val configuration = Configuration()
            configuration.setLocale(locale)
            context = newBase.createConfigurationContext(configuration)
        }
        super.attachBaseContext(context)
    }

    override fun createViewModel() = mainViewModelFactory.create(OnboardingViewModel::class.java)

    // Bundles the raw URL, host and encoded query for the global deeplink action.
    // `isExternalCaller` is always true on this path.
    private fun navigateToDeeplink(
        deeplinkUrl: String?,
        deeplinkHost: String?,
        deeplinkEncodedQuery: String?,
    ) {
        val navController = findNavController(R.id.nav_host_fragment)
        navController.navigate(
            resId = R.id.actionGlobalDeeplinkNavigation,
            args = Bundle().apply {
                putString("url", deeplinkUrl)
                putString("deeplinkHost", deeplinkHost)
                putString("deeplinkEncodedQuery", deeplinkEncodedQuery)
                putBoolean("isExternalCaller", true)
            },
        )
    }

    // Login opened this way always reports an `UNKNOWN` view source to analytics.
    private fun navigateToLogin() {
        val navController = findNavController(R.id.nav_host_fragment)
        navController.navigate(
            NavigateToLoginAction(
                LoginScreenViewSource.UNKNOWN,
            ),
        )
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        // When the launching intent asks for it, the app-wide dependency graph is rebuilt before
        // this activity's subcomponent is derived from it.
        if (intent.extras?.getBoolean(
                "resetDiComponentBundleKey",
            ) == true
        ) {
            (application as App).initDependencies()
        }
        component = (application as App).appComponent.plus(this)
        // Injection runs before `super.onCreate` so that fragments re-created there can reach
        // `supportFragmentInjector`.
        component.inject(this)
        enableEdgeToEdge()
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        super.onCreate(savedInstanceState)
        val binding =
            BottomNavigationBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        // Records whether the system accessibility service is on as a user property, once per
        // creation.
        trackAccessibility()
        // The FragmentContainerView's host fragment has no view before onStart, so its controller
        // is taken from the fragment itself.
        val navController = navHostFragment!!.navController
        // Needs `binding` to be set, because it reads the bottom navigation view from it.
        setupBottomNavigationView(navController)
        // Because the notifier is shared, the most recently created activity's snackbar is the one
        // shown.
        snackbarNotifier.snackbar = this.binding.snackbar
        // The navigation controller also invokes a newly added listener for the current
        // destination, so bar visibility and the consent check apply to the start screen too.
        navController.addOnDestinationChangedListener(
            { _, destination, _ ->
                onDestinationChanged(destination)
            },
        )
        // Runs in `lifecycleScope`, so it is cancelled if the activity is destroyed before it
        // finishes.
        setupStoreSolroVex()
        if (resources.getBoolean(R.bool.portrait_only)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        val deeplink = intent.dataString
        // Null when the intent has no extras, and false when the extras lack the key.
        val cameFromOnboarding = intent.extras?.getBoolean("CAME_FROM_ONBOARDING", false)

        emitIntent(
            ApplicationEvent.CreateApplication(
                cameFromOnboarding = cameFromOnboarding,
                deeplinkUrl = deeplink,
            ),
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the composite, and then separately disposes the dialog subscription if one was
        // ever created.
        compositeDisposable.clear()
        if (::quincyYourTurnDialogDisposable.isInitialized) {
            quincyYourTurnDialogDisposable.dispose()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so the `onResume` that follows a new intent reads the new
        // deeplink, not the old one.
        setIntent(intent)
    }

    private fun onDestinationChanged(destination: NavDestination) {
        // Tells the bottom bar's view model whether the cart screen is now current.
        bottomNavigationViewModel.onIntent(
            CartDestinationChanged(destination.id == R.id.cartFragment),
        )
        binding.bottomNavigationComponent.visibility =
            if (shouldShowFullScreen(destination)) View.GONE else View.VISIBLE
        requestConsentsOnNavDestinationChanged(destination)
    }

    override fun onResume() {
        super.onResume()
        intent?.let { entryIntent ->
            if (entryIntent.hasExtra("IS_AIRSHIP_EMBEDDED_URL")) {
                (entryIntent.getParcelableExtra<Parcelable>("embedded_url") as? Uri)?.let(
                    ::openEmbeddedUrl,
                )
            }

            // Each deeplink part is null when the intent carries no data URI, and the extras are
            // passed through as they are.
            emitIntent(
                ApplicationEvent.ResumeApplication(
                    deeplinkUrl = entryIntent.data?.toString(),
                    deeplinkHost = entryIntent.data?.host,
                    deeplinkEncodedQuery = entryIntent.data?.encodedQuery,
                    deeplinkExtra = entryIntent.extras,
                ),
            )
        }
        // Clearing the intent keeps a later resume, for example one after returning from another
        // app, from replaying the same deeplink. It is also why `intent` is read with `?.`.
        setIntent(null)
    }

    override fun onStart() {
        super.onStart()
        // The connectivity observer is active only between `onStart` and `onStop`.
        connectivityHandler.setupObserver()
    }

    override fun onStop() {
        super.onStop()
        connectivityHandler.removeObserver()
    }

    // Only the theme is taken from the block state. It is re-applied on every render.
    override fun renderBlockState(blockState: MainBlockState) {
        setupTheme(blockState.appTheme)
    }

    override fun viewInjector(): AndroidInjector<View> = viewInjector

    override fun getResources(): Resources {
        // `baseContext` is the locale-configured context from `attachBaseContext`, so every string
        // lookup uses the chosen locale.
        return baseContext.resources
    }

    private fun openEmbeddedUrl(uri: Uri) {
        try {
            // Throws `ActivityNotFoundException` when no app can handle the custom-tab intent.
            // That is caught and logged so it does not crash the activity.
            CustomTabsIntent.Builder().build().launchUrl(this, uri)
        } catch (exception: ActivityNotFoundException) {
            logger.exception(
                "Airship notification URL not well formed for embedded browser",
                exception,
                emptyMap(),
            )
        }
    }

    private fun requestConsentsOnNavDestinationChanged(destination: NavDestination) {
        if (shouldShowEvmeDorBottomSheetOnOnboarding(destination) ||
            shouldShowEvmeDorBottomSheetIfOnboarded(destination)
        ) {
            // Raised as an application event, not shown directly, so the view model decides and
            // answers with `NavigationEvent.ShowEvmeDorBottomSheet`.
            emitIntent(ApplicationEvent.ShowEvmeDorBottomSheet)
        }
    }

    private fun restartActivity() {
        val intent = Intent(this, MainActivity::class.java)
        // `NEW_TASK` together with `CLEAR_TASK` discards the current task, so the new instance
        // starts alone and goes through `attachBaseContext` with the current locale. The intent
        // carries no reset extra, so the new `onCreate` does not rebuild dependencies again.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
            Intent.FLAG_ACTIVITY_CLEAR_TASK or
            Intent.FLAG_ACTIVITY_CLEAR_TOP or
            Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
    }

    private fun setupBottomNavigationView(navController: NavController) {
        // Throws if the layout has no bottom navigation component.
        findViewById<BottomNavigationComponent>(R.id.bottomNavigationComponent)!!.setup(
            viewModel = bottomNavigationViewModel,
            userAgentCreator = userAgentCreator,
            cartWebInterface = cartWebInterface,
            webShopUrlProvider = webShopUrlProvider,
            defaultHeaderCreator = defaultHeaderCreator,
            snackbarNotifier = snackbarNotifier,
            analyticsTracker = analyticsTracker,
            mireNorManager = mireNorManager,
            httpClient = httpClient,
            logger = logger,
            logoutUser = logoutUser,
            monitoring = monitoring,
            webViewLoginRedirectionNotifier = webViewLoginRedirectionNotifier,
        )
        binding.bottomNavigationComponent
            .findViewById<BottomNavigationView>(R.id.bottom_navigation_view)!!
            .apply {
                // Sets up the back stack and selection syncing with the controller before the item
                // listener is replaced below.
                setupWithNavController(navController)
                // Replaces the listener set above so tab changes are tracked and routed here
                setOnItemSelectedListener { item ->
                    if (this.selectedItemId != item.itemId) {
                        when (item.itemId) {
                            R.id.home -> {
                                bottomNavigationViewModel.handleState(
                                    BottomNavigationState.Home,
                                )
                                showHome()
                            }
                            R.id.search -> {
                                bottomNavigationViewModel.handleState(
                                    BottomNavigationState.Search,
                                )
                                showSearch()
                            }
                            R.id.inStoreNavGraph -> {
                                bottomNavigationViewModel.handleState(
                                    BottomNavigationState.Stores,
                                )
                                showInStore()
                            }
                            // The cart tab reports the `Title` state, and the account tab below
                            // reports `Login`.
                            R.id.cart -> {
                                bottomNavigationViewModel.handleState(
                                    BottomNavigationState.Title,
                                )
                                showCart()
                            }
                            R.id.wish_list -> {
                                bottomNavigationViewModel.handleState(
                                    BottomNavigationState.Wishlist,
                                )
                                showWishlist()
                            }

                            R.id.my_telmetix -> {
                                bottomNavigationViewModel.handleState(
                                    BottomNavigationState.Login,
                                )
                                showGartaTecAccount()
                            }
                        }
                    }
                    true
                }
            }
    }

    private fun showQuareZoBottomSheet() {
        val navController = findNavController(R.id.nav_host_fragment)
        val currentDestination = navController.currentDestination
        // Skipped when that screen is already current, so repeated events do not stack copies of
        // it.
        if (currentDestination?.id == R.id.quareZoFragment) {
            return
        }
        navController.navigateSafely(
            ActionOnlyNavDirections(R.id.action_global_notifications_optin),
        )
    }

    private fun setupGeofences(geofenceRegions: List<GeofenceRegion>) {
        // Registration is a suspending call in `lifecycleScope`, so it is cancelled with the
        // activity.
        lifecycleScope.launch {
            geofenceManager.registerGeofences(geofenceRegions)
        }
    }

    private fun setupStoreSolroVex() {
        lifecycleScope.launch {
            refreshSolroVexWithGeofenceArea()
        }
    }

    private fun setupTheme(appTheme: AppTheme) {
        // Only overlay themes add anything. Each call replaces the overlay fragment that an earlier
        // call or a restored activity left in the container.
        if (appTheme !is AppThemeWithOverlay) {
            return
        }
        binding.themingMainOverlayContainer.setVisible(true)
        // Used as an expression, so the `when` must cover every `ThemeKind`. A new kind fails to
        // compile until it gets a fragment here.
        val overlayFragment = when (appTheme.kind) {
            ThemeKind.BlackFriday -> BlackFridayOverlayFragment()
            ThemeKind.Christmas -> ChristmasOverlayFragment()
        }
        supportFragmentManager.commit {
            // `replace` with a null tag swaps out whatever fragment the overlay container already
            // holds.
            replace(
                R.id.theming_main_overlay_container,
                overlayFragment,
                null,
            )
        }
    }

    private fun showHome() {
        findNavController(R.id.nav_host_fragment).navigate(
            resId = R.id.home,
        )
    }

    private fun showCart() {
        // The only tab reached through a string route with the shared default options. The other
        // tabs navigate by resource id.
        findNavController(R.id.nav_host_fragment).navigate(
            "cart",
            defaultNavOptions(),
        )
    }

    private fun showGartaTecAccount() {
        findNavController(R.id.nav_host_fragment).navigate(
            resId = R.id.my_telmetix,
        )
    }

    private fun showInStore() {
        findNavController(R.id.nav_host_fragment).navigate(
            resId = R.id.inStoreNavGraph,
        )
    }

    private fun showSearch() {
        findNavController(R.id.nav_host_fragment).navigate(
            resId = R.id.search,
        )
    }

    private fun showEvmeDorBottomSheet() {
        val navController = findNavController(R.id.nav_host_fragment)
        val currentDestination = navController.currentDestination
        // Skipped when the sheet is already showing. The destination check also excludes the
        // sheet, so navigating to it does not trigger it again.
        if (currentDestination?.id == R.id.evmeDorBottomSheetFragment) {
            return
        }
        navController.navigateSafely(
            ActionOnlyNavDirections(R.id.action_global_consent_mode),
        )
    }

    private fun shouldShowEvmeDorBottomSheetOnOnboarding(destination: NavDestination): Boolean {
        // Example: mid-onboarding on a screen inside `onboardingGraph` other than its start
        // screen, with the flag on, the result is true. On `onboarding_start` it is false.
        val isOnOnboarding = destination.parent?.id == R.id.onboardingGraph
        return onboardingStateHandler.currentStep != OnboardingStep.COMPLETED &&
            isOnOnboarding &&
            destination.id != R.id.onboarding_start &&
            mireNorManager.isEnabled(FeatureFlag.ENABLE_CONSENT_MODE_ONBOARDING)
    }

    // Once onboarded, every destination triggers it except the deeplink screen, the sheet itself
    // and the login (which a signed-out user is sent to). Showing either on top of itself would
    // loop, since showing it is a navigation that calls this again.
    private fun shouldShowEvmeDorBottomSheetIfOnboarded(destination: NavDestination): Boolean {
        return onboardingStateHandler.currentStep == OnboardingStep.COMPLETED &&
            destination.id != R.id.deeplinkFragment &&
            destination.id != R.id.loginFragment &&
            destination.id != R.id.evmeDorBottomSheetFragment
    }

    private fun showWishlist() {
        // Assumes the primary navigation fragment is a `NavHostFragment`. The unchecked cast
        // throws when it is null or of another type.
        val navHostFragment = supportFragmentManager.primaryNavigationFragment as NavHostFragment
        NavHostFragment.findNavController(navHostFragment).navigateSafely(
            ActionOnlyNavDirections(R.id.action_global_WishList),
        )
    }

    // Destinations that hide the bottom navigation
    private fun shouldShowFullScreen(destination: NavDestination): Boolean {
        // Most full-screen cases are decided by the destination's enclosing graph, not by the
        // destination itself.
        val parentId = destination.parent?.id
        return when {
            parentId == R.id.filter ||
                parentId == R.id.quincy ||
                parentId == R.id.augmentedRealityGraph ||
                parentId == R.id.onboardingGraph ||
                parentId == R.id.productRenbeBexGraph ||
                parentId == R.id.deeplinkGraph ||
                parentId == R.id.stories_nav_graph ||
                parentId == R.id.device_upgrade_graph ||
                parentId == R.id.wish_list ||
                parentId == R.id.chat_nav_graph -> true
            // Example: a screen in `direct_purchase_nav_graph` nested under `wish_list` hides the
            // bar. The same graph nested anywhere else keeps it visible.
            parentId == R.id.direct_purchase_nav_graph -> {
                destination.parent?.parent?.id == R.id.wish_list
            }
            else -> {
                // Outside those graphs, only the listed screens hide the bar.
                when (destination.id) {
                    R.id.checkoutFragment,
                    R.id.checkoutMviFragment,
                    R.id.belneZaFragment,
                    R.id.crossSell,
                    R.id.imageGalleryFragment,
                    R.id.loginFragment,
                    R.id.scanProductFragment,
                    R.id.elnoNoFragment,
                    R.id.calroRelFragment,
                    R.id.renbeBexFragment,
                    -> {
                        true
                    }
                    else -> {
                        false
                    }
                }
            }
        }
    }

    private fun trackAccessibility() {
        val accessibilityManager = getSystemService(Context.ACCESSIBILITY_SERVICE)
            as AccessibilityManager
        // The flag is read once at creation, so a change made while the activity is alive is not
        // recorded until the next `onCreate`.
        setUserPropertiesUseCase(AccessibilitySettingsProperty(accessibilityManager.isEnabled))
    }

    override fun performSideEffect(sideEffect: NavigationEvent) {
        // Each navigation event maps to exactly one helper. Only the locale change does more than
        // navigate.
        when (sideEffect) {
            is NavigationEvent.NavigateToDeeplink ->
                navigateToDeeplink(
                    sideEffect.deeplinkUrl,
                    sideEffect.deeplinkHost,
                    sideEffect.deeplinkEncodedQuery,
                )
            is NavigationEvent.ShowEvmeDorBottomSheet -> showEvmeDorBottomSheet()
            is NavigationEvent.SetupGeofences -> setupGeofences(sideEffect.geofenceRegions)
            is NavigationEvent.ShowItsYourTurnDialog -> showItsYourTurnDialog()
            is NavigationEvent.ShowQuareZoBottomSheet -> showQuareZoBottomSheet()
            is NavigationEvent.NavigateToLogin -> navigateToLogin()
            is NavigationEvent.OnLocaleChanged -> {
                (application as App).initDependencies()
                // Dependencies are rebuilt first, so the restarted activity's `onCreate` injects
                // from the new graph.
                restartActivity()
            }
        }
    }

    private fun showItsYourTurnDialog() {
        // `onDispose` disposes the stored subscription, and the in-store button opens the in-store
        // graph through the same path as its tab.
        quincyYourTurnDialogDisposable = quincyDialogManager.showYourTurnDialog(
            fragmentManager = supportFragmentManager,
            onDispose = { quincyYourTurnDialogDisposable.dispose() },
            onInStoreClicked = { showInStore() },
        )
    }

    companion object {
        /**
         * Held at class level, so it outlives any single activity instance and is the object the
         * class header delegates `SnackbarDisplay` to.
         */
        private val snackbarNotifier = SnackbarNotifier()
    }
}
