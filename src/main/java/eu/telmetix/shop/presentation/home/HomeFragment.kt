package eu.telmetix.shop.presentation.home

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.ads.banner.BannerIntent
import app.adapters2.HomeResultAdapter
import app.callbacks3.ModelMapper
import app.common2.ViewModelFactory
import app.compose.HomeFragmentAction
import app.compose.model.ViewModelFactoryResult
import app.compose.screen.ComposeFragment
import app.di2.ProductLinkBuilder
import app.dialog2.AlertDialogHelper
import app.disposables.CompositeDisposable
import app.error.HomeNavigation
import app.featureflag.FeatureFlagProvider
import app.formatting.CurrencyFormatter
import app.home.ui.SwitchFunction2
import app.home.ui.SwitchSupplier
import app.home2.HomeViewModelFactoryProvider
import app.home2.HomeViewStateProvider
import app.home2.NavigatorProvider
import app.home2.PostcodeResultListener
import app.home2.SearchTitleListener
import app.home2.StartContinuation
import app.home2.ViewModelFactoryProvider
import app.injection.FragmentInjector
import app.navigation.NavigatorFactory
import app.screen.ScreenSource
import search.base.FragmentActionFactory
import app.ui.confetti.resetStatusBarAppearance
import eu.telmetix.shop.presentation.postalcodecheck.entries.PostalCodeCheckGeneralEntryViewModel
import eu.telmetix.shop.presentation.product.accessories.AccessoriesView
import eu.telmetix.shop.presentation.product.accessories.AccessoriesViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.Logger
import snackbar2.SnackbarDisplay
import ui.layout.lambda.DispatchBlock

class HomeFragment : ComposeFragment<HomeBlockState, HomeIntent, HomeEffect>(), AccessoriesView.Navigator {

    @Inject
    lateinit var homeViewModelFactory: ViewModelFactory<HomeViewModel>

    @Inject
    lateinit var postalCodeEntriesFactory: ViewModelFactory<PostalCodeCheckGeneralEntryViewModel>

    @Inject
    lateinit var analyticsTracker: FeatureFlagProvider

    @Inject
    lateinit var navigator: NavigatorFactory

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

    private val uspViewModel: HomeNavigation by lazy(NavigatorProvider(0, this))

    private val deviceUpgradeProvider by lazy(FragmentActionFactory(1, this))

    /**
     * registerForActivityResult must be called during fragment initialisation, before the fragment
     * is created, so the launcher is built as a property.
     */
    private val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        HomeResultAdapter(this)
    )

    override fun navigateToProduct(productId: String?, productName: String?, categoryName: String?) {
        uspViewModel.openAccessorySearchResult(productId, categoryName, productName)
    }

    override fun navigateToAllAccessories(categoryCode: String?, categoryName: String?) {
        uspViewModel.openAccessoryCategories(categoryCode, categoryName)
    }

    override val viewModel: ViewModelFactoryResult<HomeViewModel>
        get() = homeViewModelFactory.createViewModel(HomeViewModel::class.java)
    private val homeViewModelDelegate: HomeViewModel by viewModels(factoryProducer = HomeViewModelFactoryProvider(this))
    private val postalCodeEntriesViewModelDelegate: PostalCodeCheckGeneralEntryViewModel by viewModels(factoryProducer = SwitchSupplier(1, this))
    private val accessoriesViewModelDelegate: AccessoriesViewModel by viewModels(factoryProducer = ViewModelFactoryProvider(0, this))

    override val viewModelLazy
        get() = lazy(HomeViewStateProvider(this))

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens in onAttach, before onCreate, because the viewModels factory producers
        // read the injected factories on first access.
        FragmentInjector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view models outlive the fragment, so these back-references are reassigned on every
        // onCreate to point at the current fragment instance.
        accessoriesViewModelDelegate.navigator = this
        postalCodeEntriesViewModelDelegate.homeFragment = this
        val postalCodeEntriesViewModel = postalCodeEntriesViewModelDelegate
        val screenSource = ScreenSource.HOME
        val homeViewModel = homeViewModelDelegate
        // All home sections report through the same mapper bound to the view model
        val modelMapper = ModelMapper(2, homeViewModel)
        // All four delegates share one ModelMapper bound to this view model, so every home section
        // maps its output through the same instance.
        homeViewModel.sectionDelegate.modelMapper = modelMapper
        homeViewModel.listDelegate.modelMapper = modelMapper
        homeViewModel.bannerDelegate.modelMapper = modelMapper
        homeViewModel.tileDelegate.modelMapper = modelMapper
        // The initial state update is applied before either start job is launched, so both jobs
        // begin from that state.
        homeViewModel.updateState(DispatchBlock(2))
        // The two start jobs run as separate coroutines in viewModelScope, so neither waits for
        // the other and both survive configuration changes.
        homeViewModel.viewModelScope.launch(block = HomeStartJob(homeViewModel, null))
        homeViewModel.viewModelScope.launch(block = StartContinuation(homeViewModel, null))
    }

    private val disposables = CompositeDisposable()

    override fun onDestroyView() {
        // Subscriptions tied to the view are cleared here so they do not outlive it; the fragment
        // instance itself may be reused.
        disposables.clear()
        super.onDestroyView()
    }
    override fun onResume() {
        super.onResume()
        // On every resume, a banner dismiss intent is sent so the banner state is reset each time
        // the screen comes back.
        sendIntent(HomeIntent.DelegatedIntent.DfpBannerIntent(BannerIntent.BannerDismissIntent))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated((view), (savedInstanceState))
        resetStatusBarAppearance()

        // Fragment result listeners are registered on each view creation; registering again under
        // the same key replaces the previous listener.
        setFragmentResultListener(
            "uspChange",
            PostcodeResultListener(this),
        )
        setFragmentResultListener(
            "AR_SESSION_KEY",
            SwitchFunction2(this),
        )
        setFragmentResultListener(
            "DEVICE_UPGRADE_FINISH_JOURNEY_KEY",
            SearchTitleListener(this),
        )
        setFragmentResultListener(
            "DEVICE_UPGRADE_CLOSE_JOURNEY_KEY",
            HomeFragmentAction(this),
        )
    }
}
