/*
 * Hosts a WebView screen for the user's information and drives it from MyInformationViewModel. The
 * last view state is saved in the Bundle and restored in onCreate; onViewCreated hands that state
 * back to the view model and picks the next step from its content, such as starting login or
 * loading the page. The web client and toolbar send actions through the events relay, which
 * forwards them to the view model only between onStart and onStop. View state toggles the loader
 * and WebView and starts page loads, while one-off effects step back, leave, open login or open an
 * external viewer.
 */
package eu.telmetix.shop.presentation.gartatec.myinformation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import app.common2.Refreshable
import app.common2.ViewModelFactory
import disposables.DisposableBag
import eu.telmetix.designsystem.molecules.toolbar.ToolbarIntent
import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule
import eu.telmetix.shop.R
import eu.telmetix.shop.analytics.client.screen.LoginScreenViewSource
import eu.telmetix.shop.presentation.databinding.FragmentMyInformationBinding
import app.featureflag.FeatureFlagProvider
import app.webview.ConsentHeaderProvider
import io.reactivex.rxjava3.kotlin.addTo
import injection.FragmentInjector
import javax.inject.Inject
import logging.Logger
import login.LoginNavigationCommand
import app.home.DatadogMetricRepository
import app.home.MetricEvent
import nav.NavControllerLookup
import navigation.NavControllers
import okhttp3.OkHttpClient
import option.None
import option.Some
import app.customer.session.LoggedInEventFlows
import app.customer.session.LogoutUser
import uiextensions.isDarkMode
import extensions.observeLiveData
import extensions.setInsetsListener
import uiextensions.setWebViewDarkMode
import accessory.query.UserAgentProvider
import app.webview.analytics.WebAnalyticsBridge
import com.jakewharton.rxrelay3.PublishRelay

internal class MyInformationFragment : Fragment(R.layout.fragment_my_information), Refreshable {

    @Inject lateinit var viewModelFactory: ViewModelFactory<MyInformationViewModel>
    @Inject lateinit var userAgentCreator: UserAgentProvider
    @Inject lateinit var okHttpClient: OkHttpClient
    @Inject lateinit var logger: Logger
    @Inject lateinit var webViewLoginRedirectionNotifier: LoggedInEventFlows
    @Inject lateinit var mireNorManager: FeatureFlagProvider
    @Inject lateinit var logoutUser: LogoutUser
    @Inject lateinit var monitoring: DatadogMetricRepository
    @Inject lateinit var defaultHeaderCreator: ConsentHeaderProvider
    @Inject lateinit var analyticsWebInterface: WebAnalyticsBridge

    private val viewModel: MyInformationViewModel by viewModels { viewModelFactory }
    private val disposables = DisposableBag()
    /**
     * Shared with MyInformationWebViewClient; a PublishRelay delivers only to current subscribers,
     * so web events arriving outside onStart to onStop are dropped.
     */
    private val events = PublishRelay.create<MyInformationViewAction>()
    private val binding by viewBinding(FragmentMyInformationBinding::bind)
    /**
     * Mirrors the latest state from the view model so onSaveInstanceState can store it; always set
     * in onCreate before onViewCreated reads it.
     */
    private lateinit var currentViewState: MyInformationViewState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FragmentInjector.inject(this)

        // Restores the state stored by onSaveInstanceState under the same key.
        savedInstanceState?.getParcelable<MyInformationViewState>("KEY_STATE")?.let {
            currentViewState = it
        }

        // A fresh screen, or a Bundle without the key, starts at Initial, which triggers the login
        // check in onViewCreated.
        if (!::currentViewState.isInitialized) currentViewState = MyInformationViewState(MyInformationContent.Initial)
    }

    override fun onResume() {
        super.onResume()
        viewModel.handleEvent(MyInformationViewAction.Lifecycle2.Resumed)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable("KEY_STATE", currentViewState)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // Subscribed in onStart because onStop clears disposables; subscribing again on each start
        // keeps the close button working when the screen returns.
        binding.viewToolbarMolecule.intents
            .ofType(ToolbarIntent.CloseIntent::class.java)
            .subscribe { NavControllerLookup.find(this).navigateUp() }
            .addTo(disposables)

        disposables.add(
            events.subscribe { viewModel.handleEvent(it) }
        )
    }

    override fun onStop() {
        // Ends the toolbar and events subscriptions added in onStart, so no view-model events are
        // sent while stopped.
        disposables.clear()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewMyInformationWebView.setWebViewDarkMode(isDarkMode = isDarkMode)
        binding.viewToolbarMolecule.setInsetsListener()
        binding.viewToolbarMolecule.setConfig(ToolbarMolecule.ToolbarConfig(
            leadingImage = R.drawable.ic_navigation_cross,
            title = R.string.my_telmetix_tab_my_information
        ))

        with(binding.viewMyInformationWebView) {
            settings.apply {
                userAgentString = userAgentCreator.create()
                javaScriptEnabled = true
            }
            // Page scripts reach the analytics bridge only under the name AnalyticsWebInterface.
            addJavascriptInterface(analyticsWebInterface, "AnalyticsWebInterface")
            // The client gets the events relay, so its actions reach the view model through the
            // subscription made in onStart.
            webViewClient = MyInformationWebViewClient(
                okHttpClient,
                logger,
                webViewLoginRedirectionNotifier,
                mireNorManager,
                logoutUser,
                monitoring,
                events
            )
        }

        with(viewModel) {
            observeLiveData(this@MyInformationFragment, viewState) { myInformationViewState ->
                currentViewState = myInformationViewState
                // The loader shows only during Loading, while the WebView stays GONE until content
                // becomes Content, so the page loads hidden behind the loader.
                binding.viewLoaderMyInformation.setVisible(myInformationViewState.content is MyInformationContent.Loading)
                if (myInformationViewState.content is MyInformationContent.Content) {
                    binding.viewMyInformationWebView.visibility = View.VISIBLE
                } else {
                    binding.viewMyInformationWebView.visibility = View.GONE
                }
                if (myInformationViewState.content is MyInformationContent.Loading) {
                    // A fresh map each time; only the consent headers from ConsentHeaderProvider
                    // are sent with the url.
                    val headers = mutableMapOf<String, String>()
                    headers.putAll(defaultHeaderCreator.getParams())

                    binding.viewMyInformationWebView.loadUrl(myInformationViewState.content.url, headers)
                }
            }

            observeLiveData(this@MyInformationFragment, effects) { myInformationEffect ->
                when (myInformationEffect) {
                    MyInformationNavigationCommand.EnableSwitchEffect -> {
                        // EnableSwitchEffect steps the WebView back one page instead of leaving
                        // the screen.
                        binding.viewMyInformationWebView.goBack()
                    }

                    MyInformationNavigationCommand.DisableSwitchEffect -> {
                        NavControllerLookup.find(this@MyInformationFragment).navigateUp()
                    }

                    MyInformationNavigationCommand.LoginEffect -> {
                        // Login is opened on the activity's controller, not the one found from
                        // this fragment as in the close and DisableSwitchEffect paths.
                        val navController = NavControllers.forActivity(requireActivity())
                        navController.navigate(LoginNavigationCommand(
                            source = LoginScreenViewSource.MY_INFORMATION
                        ))
                    }

                    is MyInformationNavigationCommand.OpenPrivacy -> {
                        // Privacy links open in another app through ACTION_VIEW; if no app can
                        // handle the Uri, startActivity throws ActivityNotFoundException.
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(myInformationEffect.url)
                            )
                        )
                    }
                }
            }

            // Read after both observers are attached, from the value restored or defaulted in
            // onCreate.
            val viewState = currentViewState

            // Pushing the saved state first lets the view model continue from where the screen
            // left off before the branches below change it.
            setState(viewState)

            // Without an authorization header the user is sent to login first; once back, a still
            // missing header closes the screen.
            if (viewState.content == MyInformationContent.Initial) {
                when (authorizationHeaderProvider.getAuthorizationHeader()) {
                    is None -> {
                        // Tracked only on the Initial path, so returning from login without a
                        // header does not count as a second login start.
                        this.monitoring.track(MetricEvent.LoginStart)
                        sendEffect(MyInformationNavigationCommand.LoginEffect)
                        // Moving to Empty means that when this view is created again after login,
                        // the Empty branch runs instead of opening login a second time.
                        updateState { MyInformationViewState(MyInformationContent.Empty) }
                    }
                    is Some -> {
                        updateState { MyInformationViewState(MyInformationContent.Loading(myInformationUrl)) }
                    }
                }
            } else if (viewState.content == MyInformationContent.Empty) {
                when (authorizationHeaderProvider.getAuthorizationHeader()) {
                    is None -> {
                        sendEffect(MyInformationNavigationCommand.DisableSwitchEffect)
                    }
                    is Some -> {
                        updateState { MyInformationViewState(MyInformationContent.Loading(myInformationUrl)) }
                    }
                }
            } else if (viewState.content == MyInformationContent.Content) {
                // A restored Content state goes back through Loading, so the page is requested
                // again with fresh headers.
                updateState { MyInformationViewState(MyInformationContent.Loading(myInformationUrl)) }
            }
        }
    }

    override fun refresh() {
        with(binding.viewMyInformationWebView) {
            // hasPreviousPageInWebView lets the view model choose between going back inside the
            // WebView and leaving; the url comes from the WebView tag and is null when the tag is
            // not a String.
            viewModel.handleEvent(
                MyInformationViewAction.NavigateBack(
                    hasPreviousPageInWebView = this.canGoBack(),
                    this.tag as? String
                )
            )
        }
    }
}
