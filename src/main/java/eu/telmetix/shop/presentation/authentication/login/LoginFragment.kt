/*
 * Hosts the web shop login page in a WebView and routes everything the page does through
 * LoginViewModel. onCreate injects dependencies and builds the first view state. onViewCreated
 * configures the WebView, its JavaScript bridges and its client. onStart observes view state and
 * side effects, replays the current state to the view model and forwards subject events to it
 * until onStop clears them. render keeps currentViewState in step with the view model, so a
 * restarted fragment replays the last rendered state rather than the initial URL.
 */
package eu.telmetix.shop.presentation.authentication.login

import analytics.AnalyticsWebInterface
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebSettings
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.android.support.AndroidSupportInjection
import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.databinding.FragmentLoginBinding
import fragments.observe
import fragments.setUpWebView
import headers.DefaultHeaderCreator
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject
import monitoring.MonitoringWebInterface
import navigation.Navigator
import notifications.NotificationEvent
import notifications.NotificationManager
import notifications.NotificationViewAction
import useragent.UserAgentCreator
import by.kirich1409.viewbindingdelegate.viewBinding
import viewmodel.ViewModelFactoryProvider
import webinterface.TokenWebInterface
import webshop.WebShopUrlProvider

class LoginFragment : Fragment(R.layout.fragment_login) {

    @Inject lateinit var viewModelFactory: ViewModelFactoryProvider<LoginViewModel>
    @Inject lateinit var userAgentCreator: UserAgentCreator
    @Inject lateinit var webShopUrlProvider: WebShopUrlProvider
    @Inject lateinit var defaultHeaderCreator: DefaultHeaderCreator
    @Inject lateinit var analyticsWebInterface: AnalyticsWebInterface
    @Inject lateinit var monitoringWebInterface: MonitoringWebInterface
    @Inject lateinit var notificationManager: NotificationManager
    @Inject lateinit var navigator: Navigator

    private val viewModel: LoginViewModel by viewModels { viewModelFactory }
    private val binding: FragmentLoginBinding by viewBinding(FragmentLoginBinding::bind)

    /**
     * Messages from the notification manager arrive here once render registers this subject, and
     * onStart turns each one into a UiMessageReceived page event using its toString text.
     */
    private val uiEvents: PublishSubject<NotificationEvent.Message> = PublishSubject.create()
    private lateinit var currentViewState: LoginViewState

    private val disposables = CompositeDisposable()

    private val args: LoginFragmentArgs by navArgs()

    /**
     * The WebView client pushes page events here. A PublishSubject does not replay, so events
     * emitted while no subscription exists, before onStart or after onStop, are not seen by the
     * view model.
     */
    private val pageEvents: PublishSubject<LoginPageEvent> = PublishSubject.create()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the @Inject fields are set before any of them
        // is used below.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        // The screen source from the navigation arguments is stored on the shared analytics
        // interface, which the page later reaches as a JavaScript global.
        analyticsWebInterface.screenSource = args.analyticsScreenSource
        // A view state kept from an earlier creation is reused
        currentViewState = if (::currentViewState.isInitialized) {
            currentViewState
        } else {
            LoginViewState(
                url = webShopUrlProvider.getLoginUrl()
            )
        }
    }

    override fun onDestroyView() {
        // Pairs with notificationManager.register in render, so receivers do not outlive the view.
        notificationManager.unregisterReceivers()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        viewModel.pageEventReceived(LoginPageEvent.Lifecycle.Resumed)
    }

    override fun onStart() {
        super.onStart()
        observe(viewModel.viewState, ::render)
        observe(viewModel.sideEffects, ::handleSideEffects)
        with(viewModel) {
            // Each start hands the current state to the view model twice: as a page event, and
            // wrapped in a LoginActionEvent.
            loadPageEvent(currentViewState)
            loadActionEvent(
                loginActionEvent = LoginActionEvent(
                    loginUrl = currentViewState
                )
            )
        }
        binding.viewLoginToolbar.setOnIconTappedListener { viewModel.pageEventReceived(LoginPageEvent.BackTapped) }
        disposables.add(
            pageEvents.subscribe { event: LoginPageEvent -> viewModel.pageEventReceived(event) }
        )
        disposables.add(
            uiEvents.subscribe { uiEvent: NotificationEvent.Message -> viewModel.pageEventReceived(LoginPageEvent.UiMessageReceived(uiEvent.toString())) }
        )
    }

    override fun onStop() {
        // clear() rather than dispose() keeps the container usable, so the next onStart can add
        // new subscriptions.
        disposables.clear()
        super.onStop()
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpWebView(binding.viewLoginContent)
        activity?.window?.attributes
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        binding.viewLoginToolbar.render(
            ToolbarMolecule.State(
                iconResId = R.drawable.ic_navigation_cross,
                titleResId = R.string.login_title
            )
        )
        val tokenWebInterface = TokenWebInterface()
        with(binding.viewLoginContent) {
            settings.apply {
                // The user agent comes from the injected creator. LOAD_NO_CACHE makes the WebView
                // fetch from the network instead of its cache.
                userAgentString = userAgentCreator.invoke()
                javaScriptEnabled = true
                cacheMode = WebSettings.LOAD_NO_CACHE
            }
            // Each addJavascriptInterface call exposes the object to page scripts as a global
            // under the given name.
            addJavascriptInterface(
                tokenWebInterface,
                "TokenWebInterface"
            )

            addJavascriptInterface(
                analyticsWebInterface,
                "AnalyticsWebInterface"
            )

            addJavascriptInterface(
                monitoringWebInterface,
                "MonitoringWebInterface"
            )
        }

        // The token bridge forwards every token the page reports as a TokenReceived event. This is
        // wired before any URL loads, because loadUrl is only reached from render once observation
        // starts in onStart.
        tokenWebInterface.onTokenReceived = { token: String ->
            viewModel.pageEventReceived(LoginPageEvent.TokenReceived(token))
        }

        binding.viewLoginContent.webViewClient = LoginPageWebViewClient(
            eventProducer = pageEvents,
        )
    }

    private fun render(newState: LoginViewState) {
        currentViewState = newState
        with(binding) {
            // For example, WebShopPageLoading shows the loader, hides the content and calls
            // loadUrl. The following WebShopPageLoaded hides the loader, shows the content and
            // scrolls it to the top.
            viewLoaderLogin.setVisible(visible = newState.message is LoginViewState.Message.Loading || newState.message is LoginViewState.Message.WebShopPageLoading)
            viewLoginContent.isVisible = newState.message is LoginViewState.Message.WebShopPageLoaded
            when (newState.message) {
                is LoginViewState.Message.WebShopPageLoaded -> viewLoginContent.scrollTo(0, 0)
                is LoginViewState.Message.ShowingNotification -> {
                    // The subject is registered before notifications are sent, so messages
                    // produced by sendNotifications can reach uiEvents.
                    notificationManager.register(uiEvents)
                    notificationManager.sendNotifications(viewAction = NotificationViewAction.Initial)
                }
                is LoginViewState.Message.WebShopPageLoading -> viewLoginContent.loadUrl(
                    newState.url,
                    defaultHeaderCreator()
                )

                else -> Unit
            }
        }
    }

    private fun handleSideEffects(sideEffect: LoginViewModel.NavigationCommand) {
        // Complete is the only command handled, and it leaves the login screen by popping the back
        // stack.
        when (sideEffect) {
            is LoginViewModel.NavigationCommand.Complete -> findNavController().popBackStack()
        }
    }

}
