/*
 * Shows the returns page in a WebView and lets view model state decide whether the loader or the
 * page is visible. onViewCreated configures the WebView and gives its client a relay. The client
 * pushes events into that relay, and onStart turns them into state changes or effects while the
 * fragment is started. Each rendered Loading state loads a URL with default headers. The window's
 * soft input mode is replaced while the view exists and put back when it is destroyed.
 */
package eu.telmetix.shop.presentation.gartatec.returns

import analytics.AnalyticsWebInterface
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.view.isVisible
import com.jakewharton.rxrelay3.PublishRelay
import by.kirich1409.viewbindingdelegate.viewBinding
import effects.ReturnsEffect
import eu.telmetix.designsystem.molecules.toolbar.ToolbarEvents
import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule
import eu.telmetix.shop.presentation.R
import eu.telmetix.shop.presentation.databinding.FragmentReturnsBinding
import features.RemoteFeatureManager
import headers.DefaultHeaderCreator
import helpers.ToolbarHelper
import helpers.WebViewHelpers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.ofType
import javax.inject.Inject
import logging.Logger
import login.LogoutUser
import login.WebViewLoginRedirectionNotifier
import monitoring.Monitoring
import mvi.ViewEffect
import mvi.ViewState
import mvvm.BaseMvvmFragment
import okhttp3.OkHttpClient
import useragent.UserAgentCreator
import viewmodel.ViewModelFactory

class ReturnsFragment : BaseMvvmFragment(R.layout.fragment_returns) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ReturnsViewModel>

    @Inject
    lateinit var defaultHeaderCreator: DefaultHeaderCreator

    @Inject
    lateinit var userAgentCreator: UserAgentCreator

    @Inject
    lateinit var analyticsWebInterface: AnalyticsWebInterface

    @Inject
    lateinit var okHttpClient: OkHttpClient

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var webViewLoginRedirectionNotifier: WebViewLoginRedirectionNotifier

    @Inject
    lateinit var mireNorManager: RemoteFeatureManager

    @Inject
    lateinit var logoutUser: LogoutUser

    @Inject
    lateinit var monitoring: Monitoring

    private val binding by viewBinding(FragmentReturnsBinding::bind)

    private val disposables = CompositeDisposable()

    /**
     * Carries events from ReturnsWebViewClient to this fragment. A PublishRelay keeps no events,
     * so anything emitted while nothing is subscribed, after onStop and before the next onStart,
     * is lost.
     */
    private val eventSubject = PublishRelay.create<MvIEvent>()

    // Soft input mode of the activity window before this screen changed it, restored in onDestroyView
    private var softInputMode: Int? = null

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        WebViewHelpers.attach(
            binding.webView,
            WebViewHelpers.scopeOf(this)
        )

        val window = activity
            ?.window

        // The mode is read before setSoftInputMode below overwrites it, so the original value is
        // the one restored. Without an activity or window this stays null.
        softInputMode = window
            ?.attributes
            ?.softInputMode

        // With resize, the window shrinks when the keyboard opens, so the WebView is resized
        // rather than covered.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        ToolbarHelper.setup(binding.toolbar)

        binding.toolbar.applyConfig(
            ToolbarMolecule.Config(
                R.color.action_gold,
                60,
                R.string.my_telmetix_tab_my_returns,
                null,
                null
            )
        )

        binding.webView.apply {
            settings.apply {
                userAgentString = userAgentCreator.create()
                javaScriptEnabled = true
            }

            addJavascriptInterface(
                analyticsWebInterface,
                "AnalyticsWebInterface"
            )

            // The client gets the same relay that onStart subscribes to, which is how page
            // progress reaches the state.
            webViewClient = ReturnsWebViewClient(
                okHttpClient = okHttpClient,
                logger = logger,
                webViewLoginRedirectionNotifier = webViewLoginRedirectionNotifier,
                mireNorManager = mireNorManager,
                logoutUser = logoutUser,
                monitoring = monitoring,
                eventSubject = eventSubject
            )
        }
    }

    override fun onStart() {
        super.onStart()

        binding.toolbar
            .intents
            .ofType<ToolbarEvents.Click>()
            .subscribe { intent ->
                when (intent) {
                    ToolbarEvents.Click.OnBack -> effect(ReturnsEffect.BackNavigation)
                }
            }.addTo(disposables)

        eventSubject
            .subscribe { event ->
                when (event) {
                    // Loading events only flip isLoading through mutState, while a completed
                    // operation becomes a Refresh effect instead.
                    MvIEvent.LoadReturnsOrder -> mutState { copy(isLoading = true) }
                    MvIEvent.ReturnsOrderLoaded -> mutState { copy(isLoading = false) }
                    MvIEvent.ReturnsOperationCompleted -> effect(ReturnsEffect.Refresh)
                }
            }
            .addTo(disposables)
    }

    override fun onStop() {
        // clear rather than dispose, so the same container still accepts the subscriptions added
        // on the next onStart.
        disposables.clear()
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // If no mode was captured in onViewCreated, the window is left as it is.
        softInputMode?.let { softInputModeToRestore ->
            activity
                ?.window
                ?.setSoftInputMode(softInputModeToRestore)
        }
    }

    override fun renderState(state: ViewState) {
        state as ReturnsState

        // Only Loading shows the loader and only Loaded shows the page, so any other ReturnsState
        // hides both.
        val isLoading = state is ReturnsState.Loading
        val webView = binding.webView

        binding.loader.isVisible = isLoading

        webView.isVisible = state is ReturnsState.Loaded

        // Every Loading state that gets rendered starts a new page load, even for the same URL.
        if (isLoading) {
            // A fresh map is built for each load and passed as extra request headers for this URL
            // only.
            val headers = mutableMapOf<String, String>().apply {
                putAll(defaultHeaderCreator.create())
            }

            webView.loadUrl(
                (state as ReturnsState.Loading).url,
                headers
            )
        }
    }

    override fun renderEffect(effect: ViewEffect) {
        // Only the type is checked, and no effect is acted on here.
        effect as ReturnsEffect
    }

    override fun createViewModel(): ReturnsViewModel {
        // viewModelFactory is lateinit, so it must already be injected when this is called.
        return viewModelFactory.create(ReturnsViewModel::class.java)
    }
}
