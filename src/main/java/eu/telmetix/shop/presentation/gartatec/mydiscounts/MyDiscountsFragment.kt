/*
 * Shows the discounts page in a WebView and links it to MyDiscountsViewModel. Back presses,
 * toolbar close, resume and the WebView client's actions (through actionRelay) all go into
 * handleAction. The view model's state comes back through render, which toggles the loader and the
 * WebView and loads URLs. Its commands come back through navigate. The last rendered state is
 * saved in the instance-state Bundle; onViewCreated gives it back to the view model and, depending
 * on whether an authorization header exists, moves it on to loading, login or close.
 */
package eu.telmetix.shop.presentation.gartatec.mydiscounts

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import arrow.core.None
import arrow.core.Some
import common.HasLogicalBackPressActionHandler
import app.common2.ViewModelFactory
import eu.telmetix.designsystem.molecules.toolbar.ToolbarIntent
import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule
import eu.telmetix.shop.R
import eu.telmetix.shop.analytics.client.screen.LoginScreenViewSource
import eu.telmetix.shop.presentation.databinding.FragmentMyDiscountsBinding
import eu.telmetix.shop.presentation.gartatec.mydiscounts.MyDiscountsAction.LifecycleEvent
import eu.telmetix.shop.presentation.gartatec.mydiscounts.MyDiscountsAction.NavigateBack
import eu.telmetix.shop.presentation.gartatec.mydiscounts.MyDiscountsNavigationCommand.Close
import eu.telmetix.shop.presentation.gartatec.mydiscounts.MyDiscountsNavigationCommand.GoBack
import eu.telmetix.shop.presentation.gartatec.mydiscounts.MyDiscountsPageState.Failed
import eu.telmetix.shop.presentation.gartatec.mydiscounts.MyDiscountsPageState.Initial
import eu.telmetix.shop.presentation.gartatec.mydiscounts.MyDiscountsPageState.Loaded
import eu.telmetix.shop.presentation.gartatec.mydiscounts.MyDiscountsPageState.Loading
import app.featureflag.FeatureFlagProvider
import app.webview.ConsentHeaderProvider
import injection.FragmentInjector
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject
import logging.Logger
import mainscreen.MainScreenCommand
import app.home.DatadogMetricRepository
import app.home.MetricEvent
import nav.NavControllerLookup
import okhttp3.OkHttpClient
import app.customer.session.LoggedInEventFlows
import app.customer.session.LogoutUser
import ui.applyWindowInsets
import ui.isDarkMode
import extensions.observeLiveData
import ui.setWebViewDarkMode
import accessory.query.UserAgentProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import app.webview.analytics.WebAnalyticsBridge

internal class MyDiscountsFragment :
    Fragment(R.layout.fragment_my_discounts),
    HasLogicalBackPressActionHandler {

    @Inject lateinit var viewModelFactory: ViewModelFactory<MyDiscountsViewModel>

    @Inject lateinit var userAgentCreator: UserAgentProvider

    @Inject lateinit var okHttpClient: OkHttpClient

    @Inject lateinit var logger: Logger

    @Inject lateinit var webViewLoginRedirectionNotifier: LoggedInEventFlows

    @Inject lateinit var mireNorManager: FeatureFlagProvider

    @Inject lateinit var defaultHeaderCreator: ConsentHeaderProvider

    @Inject lateinit var analyticsWebInterface: WebAnalyticsBridge

    @Inject lateinit var logoutUser: LogoutUser

    @Inject lateinit var monitoring: DatadogMetricRepository

    private val viewModel: MyDiscountsViewModel by viewModels { viewModelFactory }
    private val binding by viewBinding(FragmentMyDiscountsBinding::bind)

    private val disposables = CompositeDisposable()
    /**
     * Carries actions from MyDiscountsWebViewClient to the view model. A PublishSubject keeps no
     * backlog, so actions emitted between onStop and the next onStart are not delivered.
     */
    private val actionRelay = PublishSubject.create<MyDiscountsAction>()
    /**
     * Set in onCreate from the saved Bundle, or to Initial, and updated on every render.
     * onSaveInstanceState writes it out, and onViewCreated seeds the view model with it.
     */
    private lateinit var currentViewState: MyDiscountsViewState

    override fun handleLogicalBackPressAction() {
        val webView = binding.viewMyDiscountsWebView
        // Both back presses and toolbar close end here. The tag is passed as the current URL only
        // when it holds a String, otherwise null, and the view model picks GoBack or Close from
        // it.
        viewModel.handleAction(NavigateBack(webView.canGoBack(), webView.tag as? String))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before anything reads viewModel, because its lazy delegate needs
        // viewModelFactory.
        FragmentInjector.inject(this)
        val state = savedInstanceState?.getParcelable<MyDiscountsViewState>(KEY_STATE)
        if (state != null) {
            currentViewState = state
        }
        // Covers a fresh start and a Bundle without the key; a value restored just above is kept.
        if (!::currentViewState.isInitialized) {
            currentViewState =
                MyDiscountsViewState(Initial)
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume asks the view model to track the screen view.
        viewModel.handleAction(LifecycleEvent.Resumed)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(KEY_STATE, currentViewState)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // Toolbar close is treated as a logical back press, so it may step back in WebView history
        // instead of closing the screen.
        binding.viewToolbarMolecule
            .getIntents()
            .ofType(ToolbarIntent.CloseIntent::class.java)
            .subscribe { handleLogicalBackPressAction() }
            .addTo(disposables)

        // Actions from the WebView client reach the view model only while the fragment is started.
        disposables.add(
            actionRelay.subscribe { action -> viewModel.handleAction(action) }
        )
    }

    override fun onStop() {
        // clear() keeps the CompositeDisposable usable for the next onStart's subscriptions.
        disposables.clear()
        super.onStop()
    }

    @SuppressLint("SetJavaScriptEnabled", "RequiresFeature")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewToolbarMolecule.applyWindowInsets()

        // Besides drawing, render also updates currentViewState and starts the WebView load for a
        // Loading state.
        observeLiveData(viewModel.state, ::render)

        observeLiveData(viewModel.events, ::navigate)

        val oldState = currentViewState
        // This local shadows the field and holds only the restored page state, which picks the
        // branch below.
        val currentViewState = oldState.viewState
        with(viewModel) {
            val headerProvider = dataSource
            // Seeds the view model with the restored state, so Loading and Idle carry over
            // unchanged; only Initial, Failed and Loaded are replaced below.
            setState(oldState)
            if (currentViewState == Initial) {
                // With no authorization header on first entry, the login flow starts and the state
                // becomes Failed. When the view is created again, the Failed branch decides: a
                // header now present loads the page, and still none closes the screen.
                when (headerProvider.getAuthorizationHeader()) {
                    is None -> {
                        monitoring.report(MetricEvent.LoginFlow.START)
                        sendEvent(MyDiscountsNavigationCommand.Login)
                        reduceState { MyDiscountsViewState(Failed) }
                    }
                    is Some -> reduceState { MyDiscountsViewState(Loading(url)) }
                }
            } else if (currentViewState == Failed) {
                when (headerProvider.getAuthorizationHeader()) {
                    is None -> sendEvent(Close)
                    is Some -> reduceState { MyDiscountsViewState(Loading(url)) }
                }
            } else if (currentViewState is Loaded) {
                // A page that had been shown is loaded again from the start URL rather than from
                // WebView history.
                reduceState { MyDiscountsViewState(Loading(url)) }
            }
        }

        binding.viewMyDiscountsWebView.setWebViewDarkMode(isDarkMode())

        with(binding.viewToolbarMolecule) {
            set(
                ToolbarMolecule.ToolbarViewModel(
                    R.drawable.ic_navigation_cross,
                    60,
                    R.string.my_telmetix_tab_my_discounts,
                    null,
                    null
                )
            )
        }

        with(binding.viewMyDiscountsWebView) {
            with(settings) {
                userAgentString = userAgentCreator.userAgent
                javaScriptEnabled = true
            }
            // Pages reach this bridge as AnalyticsWebInterface from JavaScript, which needs
            // javaScriptEnabled above.
            addJavascriptInterface(analyticsWebInterface, "AnalyticsWebInterface")
        }

        with(binding.viewMyDiscountsWebView) {
            // The client gets actionRelay as its channel for sending actions back to the view
            // model, along with the injected collaborators.
            webViewClient = MyDiscountsWebViewClient(
                okHttpClient,
                logger,
                webViewLoginRedirectionNotifier,
                mireNorManager,
                logoutUser,
                monitoring,
                actionRelay,
            )
        }
    }

    companion object {
        private const val KEY_STATE = "KEY_STATE"
    }

    private fun render(newState: MyDiscountsViewState) {
        // Stored first, so onSaveInstanceState always writes the last rendered state.
        currentViewState = newState

        // The loader shows only while Loading and the WebView only once Loaded, so a page loads
        // hidden until a LoadFinished action moves the state to Loaded.
        binding.viewLoaderMyDiscounts.setVisible(newState.viewState is Loading)
        binding.viewMyDiscountsWebView.setVisibility(if (newState.viewState is Loaded) View.VISIBLE else View.GONE)

        when (val oldState = newState.viewState) {
            is Loading -> {
                val headers: MutableMap<String, String> = LinkedHashMap()
                // Consent parameters from defaultHeaderCreator go out as extra request headers on
                // this load.
                headers.putAll(defaultHeaderCreator.getParams())
                binding.viewMyDiscountsWebView.loadUrl(oldState.url, headers)
            }
            else -> Unit
        }
    }

    private fun navigate(command: MyDiscountsNavigationCommand) {
        // GoBack steps back in WebView history, and Close navigates up through the fragment's
        // NavController. Login uses the activity-level NavController with DISCOUNTS as the login
        // source.
        when (command) {
            GoBack -> {
                binding.viewMyDiscountsWebView.goBack()
            }

            Close -> findNavController().navigateUp()

            MyDiscountsNavigationCommand.Login -> {
                NavControllerLookup.find(requireActivity())
                    .navigate(MainScreenCommand(LoginScreenViewSource.DISCOUNTS))
            }
        }
    }
}
