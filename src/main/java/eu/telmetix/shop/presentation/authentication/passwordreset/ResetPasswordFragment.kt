/*
 * Shows the password reset web page and hands the user to the login screen when the page links
 * there. Web view callbacks go through the events provider to the view model, whose state LiveData
 * drives the screen: Redirect asks for the start URL, Loading shows the loader and loads that URL,
 * and Ready reveals the web view. The latest state is mirrored in currentViewState so it can be
 * saved, and it is pushed into the view model once both observers exist. A NavigateHome command
 * pops this screen and opens login.
 */
package eu.telmetix.shop.presentation.authentication.passwordreset

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.gms.internal.ads.wp1
import databinding.FragmentResetPasswordBinding
import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule
import eu.telmetix.shop.R
import eu.telmetix.shop.analytics.client.screen.LoginScreenViewSource
import app.featureflag.FeatureFlagProvider
import http.HttpClient
import injection.FragmentInjector
import javax.inject.Inject
import logging.Logger
import login.LoginScreenDirection
import app.home.DatadogMetricRepository
import navhost.navController
import navigation.Lazy
import navigation.activityNavController
import resetpassword.ResetPasswordArgs
import resetpassword.ResetPasswordViewState
import app.customer.session.LoggedInEventFlows
import app.customer.session.LogoutUser
import stream.Provider
import ui.isDarkMode
import extensions.observeLiveData
import ui.setWebViewDarkMode
import accessory.query.UserAgentProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import app.webview.analytics.WebAnalyticsBridge
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

internal class ResetPasswordFragment : Fragment(R.layout.fragment_reset_password) {

    @Inject
    lateinit var userAgentCreator: UserAgentProvider

    @Inject
    lateinit var analyticsWebInterface: WebAnalyticsBridge

    @Inject
    lateinit var httpClient: HttpClient

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var webViewLoginRedirectionNotifier: LoggedInEventFlows

    @Inject
    lateinit var mireNorManager: FeatureFlagProvider

    @Inject
    lateinit var logoutUser: LogoutUser

    @Inject
    lateinit var monitoring: DatadogMetricRepository

    @Inject
    lateinit var navigator: wp1

    private val viewModel: ResetPasswordViewModel by viewModels<ResetPasswordViewModel>()
    /**
     * Read only on a fresh start, when no usable state was restored; a missing arguments bundle
     * throws IllegalStateException.
     */
    private val args by Lazy(ResetPasswordArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    /**
     * Carries web view events to the view model; subscribed between onCreate and onDestroy, so
     * events emitted while stopped are still handled.
     */
    private val events: Provider<ResetPasswordEvent> = Provider.create()
    private val disposables = CompositeDisposable()

    private val binding: FragmentResetPasswordBinding by viewBinding(FragmentResetPasswordBinding::bind)

    /**
     * Latest state seen from the view model; written in onCreate, then on each state emission, and
     * saved in onSaveInstanceState.
     */
    private lateinit var currentViewState: ResetPasswordViewState
    /**
     * Start URL from the arguments, set only when no state was restored and read when the state is
     * Redirect.
     */
    private lateinit var setNewPasswordUrl: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injects the lateinit fields before onViewCreated uses them in the web view setup.
        FragmentInjector.inject(this)

        events.subscribe { event ->
            viewModel.handleEvent(event)
        }.addTo(disposables)

        // A restored state other than Ready wins over the arguments, so a recreated fragment resumes
        // where it was instead of loading the start URL again; a restored Ready state starts again
        // from the start URL because the web view content itself is not saved.
        savedInstanceState?.getParcelable<ResetPasswordViewState>(KEY_STATE)
            ?.takeIf { it.content !is ContentState.Ready }
            ?.let { currentViewState = it }

        // True on a fresh start or when only a Ready state was saved; both begin at Redirect,
        // which in turn requests the start URL.
        if (!::currentViewState.isInitialized) {
            setNewPasswordUrl = args.url
            currentViewState = ResetPasswordViewState(ContentState.Redirect)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the last observed state under KEY_STATE so onCreate can resume from it.
        outState.putParcelable(KEY_STATE, currentViewState)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()

        // The toolbar icon behaves like the system back action.
        binding.viewResetPasswordToolbar.setOnIconTappedListener {
            requireActivity().onBackPressed()
        }
    }

    override fun onDestroy() {
        // Ends the events subscription made in onCreate.
        disposables.clear()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewResetPasswordContent.setWebViewDarkMode(isDarkMode())

        binding.viewResetPasswordToolbar.state = ToolbarMolecule.ToolbarState(
            R.drawable.ic_navigation_cross,
            60,
            R.string.reset_password_title,
            null,
            null
        )

        // The web view client must be set before the observers, since the first state emission may
        // load a URL.
        initiateWebView()
        initObservers()
    }

    /**
     * Sets the user agent, enables JavaScript and exposes analyticsWebInterface to pages as
     * AnalyticsWebInterface; the client sends page and login-link events into events.
     */
    private fun initiateWebView() {
        val webView = binding.viewResetPasswordContent

        webView.settings.apply {
            userAgentString = userAgentCreator.userAgent()
            javaScriptEnabled = true
        }

        webView.addJavascriptInterface(analyticsWebInterface, "AnalyticsWebInterface")
        webView.webViewClient = ResetPasswordWebViewClient(
            httpClient = httpClient,
            logger = logger,
            webViewLoginRedirectionNotifier = webViewLoginRedirectionNotifier,
            mireNorManager = mireNorManager,
            logoutUser = logoutUser,
            monitoring = monitoring,
            events = events
        )
    }

    private fun initObservers() {
        viewModel.run {
            // Each state updates the mirror, the visibility and, where needed, the next step; e.g.
            // Redirect hides both views and emits ViewLoaded, then Loading(url) shows only the
            // loader and loads url, and Ready shows only the web view.
            observeLiveData(state) { newState ->
                currentViewState = newState

                binding.viewResetPasswordLoader.setVisible(newState.content is ContentState.Loading)
                binding.viewResetPasswordContent.isVisible = newState.content is ContentState.Ready

                when (val content = newState.content) {
                    is ContentState.Redirect -> {
                        // Turns the Redirect state into Loading with the start URL via the view
                        // model.
                        viewModel.handleEvent(ResetPasswordEvent.ViewLoaded(setNewPasswordUrl))
                    }

                    is ContentState.Loading -> {
                        // When the page finishes, the client emits PageFinished and the state
                        // becomes Ready.
                        binding.viewResetPasswordContent.loadUrl(content.url)
                    }

                    else -> Unit
                }
            }

            // One-off commands from the view model; NavigateHome is the only one.
            observeLiveData(events) { event ->
                when (event) {
                    is ResetPasswordCommand.NavigateHome -> {
                        // Leaves the reset flow and opens the login screen
                        val fragment = navigator.a as ResetPasswordFragment
                        // Removes the reset screen from the fragment back stack before opening
                        // login.
                        navController(fragment).popBackStack()
                        // With no attached activity the pop still happens but login is not opened.
                        fragment.activity?.let { activity ->
                            activityNavController(activity).navigate(
                                LoginScreenDirection(LoginScreenViewSource.HOME)
                            )
                        }
                    }
                }
            }

            // Pushed last, after both observers are registered, so the first emission runs the
            // state handling above.
            setState(currentViewState)
        }
    }

    private companion object {
        private const val KEY_STATE = "KEY_STATE"
    }
}
