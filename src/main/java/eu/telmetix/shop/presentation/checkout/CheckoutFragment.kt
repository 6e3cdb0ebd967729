/*
 * Shows the checkout page in a web view whose state comes from the presenter's stream. onCreate
 * restores the saved state or builds a Loading state from the navigation arguments. onViewCreated
 * sets up the web view and cookie, then onStart subscribes to the presenter and to the client's
 * navigation events, and onStop clears both. The presenter casts its view to this fragment and
 * reads its public subjects, binding and web view client, so stateStream may only run once the
 * view exists. render applies each state to the loader, web view, toolbar and prompt.
 */
package eu.telmetix.shop.presentation.checkout

import analytics.AnalyticsWebInterface
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import checkout.CheckoutFragmentArgs
import checkout.CheckoutView
import app.common2.Refreshable
import common.ResourceProvider
import config.AppConfig
import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.databinding.FragmentCheckoutBinding
import headers.DefaultHeaderCreator
import injection.FragmentInjection
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import keyboard.KeyboardInsetsListener
import navigation.Navigator
import notification.NotificationEvent
import notification.NotificationManager
import app.orders.cancel.OrderEvent
import okhttp3.OkHttpClient
import storage.DataStore
import strings.StringProvider
import ui.applyStatusBarPadding
import ui.applyStyle
import ui.applyWindowInsetsPadding
import ui.webViewStyle
import useragent.UserAgentCreator
import by.kirich1409.viewbindingdelegate.viewBinding
import webshop.WebShopUrlProvider

class CheckoutFragment : Fragment(R.layout.fragment_checkout), CheckoutView, Refreshable {
    @Inject
    lateinit var presenter: CheckoutPresenter
    @Inject
    lateinit var userAgentCreator: UserAgentCreator
    @Inject
    lateinit var defaultHeaderCreator: DefaultHeaderCreator
    @Inject
    internal lateinit var checkoutWebViewClient: CheckoutWebViewClient
    @Inject
    lateinit var bottomSheetController: AppConfig
    @Inject
    lateinit var httpClient: OkHttpClient
    @Inject
    lateinit var notificationManager: NotificationManager
    @Inject
    lateinit var dataStore: DataStore
    @Inject
    lateinit var resourceProvider: ResourceProvider
    @Inject
    lateinit var analyticsWebInterface: AnalyticsWebInterface
    @Inject
    lateinit var navigator: Navigator
    @Inject
    lateinit var stringProvider: StringProvider
    @Inject
    lateinit var webShopUrlProvider: WebShopUrlProvider

    /**
     * Notification actions for the presenter, which maps Dismissed to Back, PrimaryClicked to
     * Submit and SecondaryClicked to Cancel.
     */
    val intents = PublishSubject.create<NotificationEvent.Action>()

    /**
     * The presenter reads binding.toolbar.intents, so the binding must not be touched before
     * onViewCreated or after the view is destroyed.
     */
    val binding by viewBinding(FragmentCheckoutBinding::bind)

    private val disposables = CompositeDisposable()

    private val navArguments: CheckoutFragmentArgs by navArgs()

    /**
     * The window's input mode captured in onViewCreated and put back in onStop; stays null when
     * there is no activity.
     */
    private var softInputMode: Int? = null

    /**
     * Url and header of the last page loaded into the current web view; cleared in onViewCreated
     * because a new web view starts empty.
     */
    private var loadedPage: Pair<String, Any?>? = null

    val actions = PublishSubject.create<CheckoutIntent>()
    /**
     * Listener handed to the notification manager; the presenter maps Dismissed to Dismiss and
     * every other action to Confirm.
     */
    val promptActions = PublishSubject.create<NotificationEvent.Action>()
    val retryEvents = PublishSubject.create<CheckoutIntent.Retry>()

    /**
     * Latest rendered state, saved in onSaveInstanceState and used as the seed for each onStart
     * subscription, so a restart resumes from it.
     */
    private lateinit var currentViewState: CheckoutViewState

    /**
     * Pushes a Retry intent that the presenter hands to the interactor.
     */
    override fun refresh() {
        retryEvents.onNext(CheckoutIntent.Retry)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        FragmentInjection.inject(this)

        savedInstanceState?.getParcelable<CheckoutViewState>(KEY_STATE)?.let { currentViewState = it }

        // With no saved state, a fresh state is built in Loading status with the url and title
        // from the navigation arguments, so the first render loads the page.
        if (!::currentViewState.isInitialized) {
            val url = navArguments.url
            val toolbarTitle = navArguments.toolbarTitle

            currentViewState = CheckoutViewState(
                true,
                url,
                null,
                CheckoutViewState.Status.Loading,
                ToolbarMolecule.Config(R.drawable.ic_navigation_cross, 60, toolbarTitle, null, null),
                null,
                false,
                false,
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(KEY_STATE, currentViewState)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()

        // Each url is opened by the navigator; after an error is shown, retry() resubscribes so
        // later events still arrive.
        checkoutWebViewClient.navigationEvents
            .doOnNext { url -> navigator.open(this, url) }
            .doOnError { error -> navigator.showError(this, error) }
            .retry()
            .subscribe()
            .addTo(disposables)

        disposables.add(
            presenter
                .stateStream(currentViewState)
                .subscribe(::render)
        )
    }

    /**
     * The state is stored first, so a save during rendering keeps what is on screen.
     */
    private fun render(viewState: CheckoutViewState) {
        currentViewState = viewState
        with(binding) {
            loader.setVisible(viewState.status == CheckoutViewState.Status.Loading)
            webView.isVisible = viewState.status == CheckoutViewState.Status.Content
            toolbar.setup(viewState.toolbar)

            // Later puts win: a User-Agent from the default headers is replaced, and the state's
            // header replaces either of them if its name matches.
            val headers = mutableMapOf<String, String>().apply {
                putAll(defaultHeaderCreator.create())
                put("User-Agent", userAgentCreator.create())
                viewState.header?.let { put(it.name, it.value) }
            }

            // The prompt is shown on every render whose state has promptCheckout set.
            if (viewState.promptCheckout) {
                notificationManager.setActionListener(promptActions)
                notificationManager.show(OrderEvent.CheckoutPrompt)
            }

            // The page is loaded when the state asks for a (re)load (Loading: the start, a retry, a
            // restored connection, a payment's return) or when the url or the per-state header
            // differs from what this view last loaded, so toolbar or prompt changes do not reload it.
            viewState.url?.let {
                // Example: a state that only changes the toolbar gives the same pair with status
                // Content, so the page is not loaded again.
                val page = Pair<String, Any?>(it, viewState.header)
                if (page != loadedPage || viewState.status == CheckoutViewState.Status.Loading) {
                    loadedPage = page
                    webView.loadUrl(it, headers)
                }
            }
        }
    }

    override fun onStop() {
        // clear() keeps the composite usable, so onStart can add new subscriptions next time.
        disposables.clear()

        softInputMode?.let { getActivity()?.window?.setSoftInputMode(it) }

        super.onStop()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadedPage = null
        view.applyWindowInsetsPadding()
        binding.toolbar.applyStatusBarPadding()

        binding.webView.applyStyle(webViewStyle())

        binding.webView.httpClient = httpClient

        softInputMode = getActivity()?.window?.getAttributes()?.softInputMode

        // Lets the web view respond to keyboard insets.
        ViewCompat.setOnApplyWindowInsetsListener(binding.webView, KeyboardInsetsListener())

        binding.webView.getSettings().apply {
            setUserAgentString(userAgentCreator.create())
            javaScriptEnabled = true
        }

        // Pages reach this object from JavaScript under the name AnalyticsWebInterface.
        binding.webView.addJavascriptInterface(analyticsWebInterface, "AnalyticsWebInterface")

        // Both dependencies must have been injected before the client is attached.
        checkoutWebViewClient
        resourceProvider

        binding.webView.setWebViewClient(checkoutWebViewClient)

        // The cookie is set on the shop base url here, before onStart's first render loads the
        // page.
        val cookieManager = CookieManager.getInstance()
        cookieManager.setCookie(
            webShopUrlProvider.baseUrl(),
            "implementing-return-url-generator=1"
        )
    }

    companion object {
        private const val KEY_STATE = "KEY_STATE"
    }
}
