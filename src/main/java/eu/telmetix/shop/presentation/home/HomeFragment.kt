/*
 * Shows the home screen as a Compose fragment driven by HomeViewModel: state, HomeEffect side
 * effects and intents pass through the adapter built in getViewModel. HomeEffectHandler reacts to
 * effects using the navigators, the postal code and accessories view models and the notification
 * permission launcher. Dependencies are injected in onAttach, before onCreate first reads the view
 * model delegates whose factories are those injected fields. onCreate starts the initial load only
 * when no content is held, and results from other screens arrive through fragment result listeners
 * set in onViewCreated and become HomeIntents.
 */
package eu.telmetix.shop.presentation.home

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.ads.banner.BannerIntent
import app.common2.ViewModelFactory
import androidx.navigation.fragment.findNavController
import app.error.HomeNavigator
import banner.fallback.LeaderboardBannerNavigator
import core.ViewModelFactoryResult
import app.compose.contract.ScreenLifecycleEvent
import errors.ErrorPresenter
import app.compose.screen.ComposeFragment
import app.di2.ProductLinkBuilder
import app.dialog2.AlertDialogHelper
import app.disposables.CompositeDisposable
import app.error.HomeNavigation
import app.featureflag.FeatureFlagProvider
import app.formatting.CurrencyFormatter
import app.injection.FragmentInjector
import app.ui.confetti.resetStatusBarAppearance
import app.viewmodel.SavedStateViewModelFactory
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.postalcodecheck.entries.PostalCodeCheckGeneralEntryViewModel
import eu.telmetix.shop.presentation.product.accessories.AccessoriesView
import eu.telmetix.shop.presentation.product.accessories.AccessoriesViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import logging.Logger
import snackbar2.SnackbarDisplay

class HomeFragment : ComposeFragment<HomeBlockState, HomeIntent, HomeEffect>(), AccessoriesView.Navigator {

    @Inject
    lateinit var homeViewModelFactory: ViewModelFactory<HomeViewModel>

    @Inject
    lateinit var postalCodeEntriesFactory: ViewModelFactory<PostalCodeCheckGeneralEntryViewModel>

    @Inject
    lateinit var analyticsTracker: FeatureFlagProvider

    @Inject
    lateinit var navigator: ErrorPresenter

    @Inject
    lateinit var currencyFormatter: CurrencyFormatter

    @Inject
    lateinit var sessionStore: Logger

    @Inject
    lateinit var resourceProvider: ProductLinkBuilder

    @Inject
    lateinit var preferences: AlertDialogHelper

    @Inject
    lateinit var featureToggles: SnackbarDisplay

    @Inject
    lateinit var savedStateViewModelFactory: SavedStateViewModelFactory

    /**
     * Lazy because the injected navigator is only set in onAttach; it is built on first
     * navigation.
     */
    private val uspViewModel: HomeNavigation by lazy { HomeNavigator(this, navigator) }

    /**
     * Lazy because findNavController only works once the fragment is attached to a navigation
     * host.
     */
    private val deviceUpgradeProvider by lazy { LeaderboardBannerNavigator(findNavController(), resourceProvider) }

    /**
     * Registered as a field initializer, so it exists before the fragment is created, as activity
     * result registration requires; the boolean result becomes one of two intents.
     */
    private val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { granted ->
        sendIntent(if (granted) HomeIntent.NotificationPermissionGranted else HomeIntent.OnNotificationsPermissionDenied)
    }

    override fun navigateToProduct(productId: String, productName: String, categoryName: String) {
        // Arguments go in as id, category name, then product name.
        uspViewModel.openAccessorySearchResult(productId, categoryName, productName)
    }

    override fun navigateToAllAccessories(categoryCode: String, categoryName: String?) {
        // A null category name is passed on as an empty string.
        uspViewModel.openAccessoryCategories(categoryCode, categoryName.orEmpty())
    }

    override fun getViewModel(): ViewModelFactoryResult<HomeBlockState, HomeIntent, HomeEffect> {
        // The home view model takes its intents in its own coroutines and sends every screen
        // effect; the screen gets its state, its home effects and its intents through this view.
        val homeViewModel = homeViewModelDelegate
        return object : ViewModelFactoryResult<HomeBlockState, HomeIntent, HomeEffect> {
            override val state = homeViewModel.state
            /**
             * Effects of any other type are dropped, so the screen only sees HomeEffect values.
             */
            override val sideEffectFlow = homeViewModel.sideEffectFlow.filterIsInstance<HomeEffect>()
            override fun handleIntent(intent: HomeIntent) {
                homeViewModel.viewModelScope.launch { homeViewModel.handleIntent(intent) }
            }
            override fun onLifecycleEvent(event: ScreenLifecycleEvent) = homeViewModel.onLifecycleEvent(event)
        }
    }
    /**
     * Each delegate reads its factory only on first access, which happens after onAttach has
     * injected the factories.
     */
    private val homeViewModelDelegate: HomeViewModel by viewModels(factoryProducer = { homeViewModelFactory })
    private val postalCodeEntriesViewModelDelegate: PostalCodeCheckGeneralEntryViewModel by viewModels(factoryProducer = { postalCodeEntriesFactory })
    private val accessoriesViewModelDelegate: AccessoriesViewModel by viewModels(factoryProducer = { savedStateViewModelFactory })

    /**
     * The last argument is the callback HomeEffectHandler invokes to ask for POST_NOTIFICATIONS;
     * the answer returns through permissionLauncher as an intent.
     */
    override fun getViewModelLazy() = lazy {
        HomeEffectHandler(
            uspViewModel,
            postalCodeEntriesViewModelDelegate,
            homeViewModelDelegate,
            accessoriesViewModelDelegate,
            deviceUpgradeProvider,
            featureToggles,
        ) { permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection comes after super.onAttach and before onCreate, which needs the lateinit
        // factories and navigators set.
        FragmentInjector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both view models keep a reference to this fragment to call back into it; it is set again
        // on every creation so a recreated fragment replaces the old one.
        accessoriesViewModelDelegate.navigator = this
        postalCodeEntriesViewModelDelegate.homeFragment = this
        val homeViewModel = homeViewModelDelegate
        // A view model that survived a configuration change keeps its loaded content: only one
        // without content starts the initial load.
        if (homeViewModel.state.value.contentState is HomeBlockState.ContentState.Content) return
        // The initial state update (content back to Loading) is applied before the start job is
        // launched, so it begins from that state.
        homeViewModel.updateState { it.copy(contentState = HomeBlockState.ContentState.Loading) }
        // The start job runs in viewModelScope, so it survives configuration changes.
        homeViewModel.viewModelScope.launch(block = HomeViewModelHandleInitial(homeViewModel))
    }

    private val disposables = CompositeDisposable()

    override fun onDestroyView() {
        // Clears subscriptions with the view, since they must not outlive it.
        disposables.clear()
        super.onDestroyView()
    }
    override fun onResume() {
        super.onResume()
        // Each resume sends a banner dismiss intent, so returning to the screen always passes it
        // through the banner delegate.
        sendIntent(HomeIntent.DelegatedIntent.DfpBannerIntent(BannerIntent.BannerDismissIntent))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated((view), (savedInstanceState))
        // Reapplied on each view creation, since screens opened from here may change the status
        // bar.
        resetStatusBarAppearance()

        setFragmentResultListener("uspChange") { _, bundle ->
            // Any non-null postcode, even empty, reports the change; a missing key does nothing.
            if (bundle.getString("postcode") != null) sendIntent(HomeIntent.OnPostCodeChanged)
        }
        // Returning from the AR session reports it with no data from the result bundle.
        setFragmentResultListener("AR_SESSION_KEY") { _, _ -> sendIntent(HomeIntent.OnBackFromARSession) }
        setFragmentResultListener("DEVICE_UPGRADE_FINISH_JOURNEY_KEY") { _, _ ->
            sendIntent(
                HomeIntent.OnDeviceUpgradeJourneyCompleted(
                    getString(R.string.search_title_smartphones),
                    getString(R.string.search_smartphones),
                ),
            )
        }
        setFragmentResultListener("DEVICE_UPGRADE_CLOSE_JOURNEY_KEY") { _, _ ->
            sendIntent(HomeIntent.OnDeviceUpgradeJourneyClosed)
        }
    }
}
