/*
 * Hosts a login page in a WebView and connects it to LoginViewModel. The view model's state
 * LiveData drives render, which switches between the loader and the web view, shows an error
 * notification or loads a URL. Its events LiveData closes the screen on a dismiss effect. Page
 * events from LoginWebViewClient, toolbar taps and notification dismissals all reach
 * viewModel.handleIntent through relays subscribed in onViewCreated. The last rendered state is
 * kept in currentViewState and handed back to the view model each time the view is created.
 */
package eu.telmetix.shop.login.ui

import app.webview.analytics.WebAnalyticsBridge
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebSettings
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import app.config.EnvironmentConfig
import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule
import eu.telmetix.shop.R
import login.LoginEffect as LoginSideEffect
import login.LoginEffect.DismissEffect
import login.LoginViewState
import login.LoginViewStateContent.ErrorContent
import login.LoginViewStateContent.FailureContent
import login.LoginViewStateContent.IdleContent
import login.LoginViewStateContent.LoadingContent
import login.WebViewEvent2 as WebViewEvent
import eu.telmetix.shop.login.ui.databinding.FragmentLoginBinding
import app.featureflag.FeatureFlagProvider
import http.HttpClient
import injection.FragmentInjector
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject
import logging.Logger
import login.presentation.LoginViewModel
import app.login.LoginFragmentArgs
import app.login.LoginWebViewClient
import app.home.DatadogMetricRepository
import app.home.WebAnalyticsInterface
import app.common2.ViewModelFactory
import androidx.navigation.fragment.findNavController
import app.orders.cancel.OrderEvent as Notification
import app.orders.cancel.CancelOrderDialogFragment as NotificationEvent
import app.orders.cancel.CancelOrderView as OrderCancelsPresenter
import app.customer.session.LogoutUser
import app.customer.session.LoggedInEventFlows as WebViewLoginRedirectionNotifier
import uiutils.applyStatusBarInsets
import uiutils.applySystemBarInsets
import extensions.isDarkMode
import extensions.observeLiveData
import app.ui.confetti.resetStatusBarAppearance
import app.ui.confetti.setWebViewDarkMode
import accessory.query.UserAgentProvider
import com.jakewharton.rxrelay3.PublishRelay

class LoginFragment : Fragment(R.layout.fragment_login) {

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory<LoginViewModel>

    @Inject
    lateinit var userAgentCreator: UserAgentProvider

    @Inject
    lateinit var analyticsWebInterface: WebAnalyticsBridge

    @Inject
    internal lateinit var monitoringWebInterface: WebAnalyticsInterface

    @Inject
    lateinit var notificationManager: OrderCancelsPresenter

    @Inject
    lateinit var buildConfigResourcesProvider: EnvironmentConfig

    @Inject
    lateinit var mireNorManager: FeatureFlagProvider

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var webViewLoginRedirectionNotifier: WebViewLoginRedirectionNotifier

    @Inject
    lateinit var httpClient: HttpClient

    @Inject
    internal lateinit var logoutUser: LogoutUser

    @Inject
    internal lateinit var monitoring: DatadogMetricRepository

    private val viewModel by viewModels<LoginViewModel> { viewModelFactory }
    private val binding: FragmentLoginBinding by viewBinding(FragmentLoginBinding::bind)

    private val navArgs by navArgs<LoginFragmentArgs>()

    /**
     * Handed to notificationManager.attach; any emission is treated as a dismissal, and the
     * event's content is ignored.
     */
    private val resultSubject = PublishRelay.create<NotificationEvent.Event>()
    /**
     * Fed by LoginWebViewClient and forwarded unchanged to the view model. A relay never
     * terminates, so it can be subscribed again after the view is recreated.
     */
    private val webViewEventSubject = PublishRelay.create<WebViewEvent>()

    /**
     * Written by every render and pushed into the view model in onViewCreated, so a recreated view
     * resumes from the last rendered state. It lives only in this fragment instance and is not
     * written to the saved-state Bundle.
     */
    internal lateinit var currentViewState: LoginViewState
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first, because the following lines read analyticsWebInterface and
        // navArgs, and the viewModel delegate needs viewModelFactory.
        FragmentInjector.inject(this)
        super.onCreate(savedInstanceState)
        analyticsWebInterface.screenSource = navArgs.loginScreenSource
        // Seeds a default state only when nothing has assigned the field yet, so a value set
        // earlier is kept.
        if (!::currentViewState.isInitialized) {
            currentViewState = LoginViewState()
        }
    }

    override fun onDestroyView() {
        notificationManager.detach()
        // clear rather than dispose leaves the container usable, so subscriptions made by the next
        // onViewCreated are tracked again.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        this.resetStatusBarAppearance()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.statusBarSpacer.applyStatusBarInsets()
        view.applySystemBarInsets()

        with(binding.viewLoginContent) {
            setWebViewDarkMode(this@LoginFragment.isDarkMode)
        }

        activity?.window?.attributes
        // Resizes the window when the keyboard opens, which keeps the web form's input fields in
        // view.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        binding.viewLoginToolbar.bindViewState(
            ToolbarMolecule.ViewState(
                icon = R.drawable.ic_navigation_cross,
                textRes = R.string.login_title
            )
        )

        with(binding.viewLoginContent) {
            settings.apply {
                userAgentString = userAgentCreator.userAgent()
                // JavaScript must be enabled for the page to call the two interfaces registered
                // below. LOAD_NO_CACHE makes every load go to the network.
                javaScriptEnabled = true
                cacheMode = WebSettings.LOAD_NO_CACHE
            }
            // The second argument is the global name under which the page's JavaScript reaches
            // each object.
            addJavascriptInterface(analyticsWebInterface, "AnalyticsWebInterface")
            addJavascriptInterface(monitoringWebInterface, "MonitoringWebInterface")
            webViewClient = LoginWebViewClient(
                loginWebViewClientIntent = webViewEventSubject,
                buildConfigResourcesProvider = buildConfigResourcesProvider,
                mireNorManager = mireNorManager,
                httpClient = httpClient,
                logger = logger,
                webViewLoginRedirectionNotifier = webViewLoginRedirectionNotifier,
                logoutUser = logoutUser,
                monitoring = monitoring
            )
        }

        // Observers are registered before setState, so the restored state is rendered straight
        // away.
        observeLiveData(viewModel.state, ::render)
        observeLiveData(viewModel.events, ::handleSideEffects)

        viewModel.setState(currentViewState)
        viewModel.reduceState { viewModel.onPageInit() }

        binding.viewLoginToolbar.setOnIconTappedListener {
            viewModel.handleIntent(WebViewEvent.NavigateBack)
        }

        // Both subscriptions are added to disposables and cleared in onDestroyView. Without this,
        // a recreated view would forward each event twice.
        webViewEventSubject
            .subscribe { event -> viewModel.handleIntent(event) }
            .addTo(disposables)

        resultSubject
            .subscribe { viewModel.handleIntent(WebViewEvent.UserNotificationDialogDismissed) }
            .also(disposables::add)
    }

    /**
     * Loading shows the loader and hides the web view. Error also shows the loader, hides the web
     * view and loads state.urlToLoad. Idle shows the web view scrolled to the top. Failure hides
     * both views and shows the UnknownError notification.
     */
    private fun render(state: LoginViewState) {
        currentViewState = state
        binding.apply {
            viewLoaderLogin.setVisible(
                state.content is LoadingContent ||
                    state.content is ErrorContent
            )
            viewLoginContent.visibility = if (state.content is IdleContent) View.VISIBLE else View.GONE
            if (state.content is IdleContent) {
                viewLoginContent.scrollTo(0, 0)
            } else if (state.content is FailureContent) {
                // Attaching on each failure render links the notification to resultSubject, so its
                // dismissal comes back as UserNotificationDialogDismissed.
                notificationManager.attach(resultSubject)
                notificationManager.render(Notification.UnknownError)
            } else if (state.content is ErrorContent) {
                viewLoginContent.loadUrl(state.urlToLoad)
            }
        }
    }

    /**
     * DismissEffect is the only effect handled here; it pops this screen off the navigation back
     * stack.
     */
    private fun handleSideEffects(effect: LoginSideEffect) {
        when (effect) {
            is DismissEffect -> findNavController().popBackStack()
        }
    }

}
