/*
 * Shows the checkout web page in a WebView as an MVI fragment: render receives each
 * CheckoutUiState and handleEffect each one-off CheckoutSideEffect, and user and page events go
 * back as CheckoutIntent values through dispatchIntent. render sets which views are visible,
 * renders the toolbar, builds request headers and loads the state's URL. handleEffect turns
 * effects into navigation, snackbars, analytics events, prompts and confetti. onViewCreated sets
 * up the WebView once and records the window's soft input mode. onStart subscribes to the web view
 * client, the toolbar and the prompt subjects, and onStop clears those subscriptions and restores
 * the soft input mode, so intents are dispatched only between start and stop.
 */
package eu.telmetix.shop.presentation.checkout.mvi.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import checkoutargs.CheckoutFragmentArgs
import eu.telmetix.shop.presentation.checkout.CheckoutIntent
import checkoutmvi.CheckoutSideEffect
import checkoutmvi.CheckoutUiState
import app.presentation.mapping.CheckoutViewModel
import app.common2.Refreshable
import app.common2.StringResolver
import app.connectivity.ConnectionState
import directions.OriginDirections
import eu.telmetix.designsystem.molecules.toolbar.ToolbarIntent
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.checkout.CheckoutScreenState
import eu.telmetix.shop.presentation.checkout.CheckoutWebAction
import eu.telmetix.shop.presentation.checkout.CheckoutWebViewClient
import eu.telmetix.shop.presentation.databinding.FragmentCheckoutBinding
import app.analytics.events.NotificationEvent
import extensions.getColorFromAttr
import extensions.isDarkMode
import extensions.navigateToProduct
import extensions.navigateToSegmentableProduct
import extensions.navigateToStoresOverview
import extensions.navigateWithDirections
import extensions.setInsetsListener
import extensions.setToolbarInsetsListener
import extensions.setWebViewDarkMode
import extensions.showConfettiHorizontalAnimationWithDelay
import app.featureflag.FeatureFlag
import app.featureflag.FeatureFlagProvider
import app.webview.ConsentHeaderProvider
import http.HttpClient
import insets.WebViewInsetsListener
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject
import monitoring.Monitor
import app.compose.screen.BaseFragment
import app.orders.cancel.CancelOrderView
import notifications.Prompt
import notifications.PromptView
import io.reactivex.rxjava3.kotlin.addTo
import snackbar2.SnackbarDisplay
import app.analytics6.CompositeTracker
import app.di2.ProductLinkBuilder
import accessory.query.UserAgentProvider
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * A Fragment which uses MVI as an architectural pattern
 */
class CheckoutMviFragment :
    BaseFragment<CheckoutUiState, CheckoutIntent, CheckoutSideEffect, CheckoutViewModel>(
        layout = R.layout.fragment_checkout,
    ), Refreshable {

    /**
     * createViewModel reads this factory, so it must be injected before the view model is first
     * created.
     */
    @Inject
    lateinit var viewModelFactory: CheckoutViewModel.Factory

    /**
     * Passes the navigation arguments to the factory, so the view model knows the order id and
     * whether checkout was opened from scan-and-go.
     */
    override fun createViewModel(): CheckoutViewModel =
        viewModelFactory.create(
            orderId = navArgs.orderId,
            fromScanAndGo = navArgs.fromScanAndGo,
        )

    /**
     * The delegate binds to the fragment's view, so it is usable only between onViewCreated and
     * the view's destruction; render, handleEffect and onStart all depend on that.
     */
    private val binding by viewBinding(FragmentCheckoutBinding::bind)

    @Inject
    lateinit var userAgentCreator: UserAgentProvider

    @Inject
    lateinit var defaultHeaderCreator: ConsentHeaderProvider

    @Inject
    lateinit var checkoutWebViewClient: CheckoutWebViewClient

    @Inject
    lateinit var mireNorManager: FeatureFlagProvider

    @Inject
    lateinit var httpClient: HttpClient

    @Inject
    lateinit var notificationManager: CancelOrderView

    @Inject
    lateinit var snackbarNotifier: SnackbarDisplay

    @Inject
    lateinit var resourceProvider: StringResolver

    @Inject
    lateinit var analyticsWebInterface: WebAnalyticsBridge

    @Inject
    lateinit var analyticsTracker: CompositeTracker

    @Inject
    lateinit var monitor: Monitor

    @Inject
    lateinit var webShopUrlProvider: ProductLinkBuilder

    /**
     * Stays null until onViewCreated reads the window attributes, and also stays null when there
     * is no activity, in which case onStop restores nothing.
     */
    private var savedSoftInputMode: Int? = null

    /**
     * Holds the status from the most recent render call.
     */
    private var viewState: CheckoutScreenState.Status? = null

    private val navArgs by navArgs<CheckoutFragmentArgs>()

    /**
     * Carries rating prompt events once RequestRating attaches it; onStart maps Closed,
     * PrimaryClicked and SecondaryClicked to the three rating intents.
     */
    private val notificationSubject: PublishSubject<PromptView.Event> =
        PublishSubject.create()

    /**
     * Both relays are wrapped into CheckoutIntent.WebAction by subscriptions in onStart.
     */
    private val interactionRelay = PublishSubject.create<CheckoutWebAction.Interaction>()
    private val actionRelay = PublishSubject.create<CheckoutWebAction>()
    /**
     * Carries checkout prompt events once render attaches it; Closed becomes PromptClosed and any
     * other event becomes PromptAnswered.
     */
    private val dialogSubject = PublishSubject.create<PromptView.Event>()

    /**
     * Filled in onStart and emptied with clear() in onStop, which keeps the container reusable for
     * the next onStart.
     */
    private val disposables = CompositeDisposable()

    override fun render(state: CheckoutUiState) {
        viewState = state.status
        binding.run {
            // Loading shows only the loader and Content shows only the web view; any other status
            // hides both.
            loader.setVisible(state.status == CheckoutScreenState.Status.Loading)
            webView.isVisible = state.status == CheckoutScreenState.Status.Content
            toolbar.render(state.toolbarState)

            // A linked map keeps insertion order, and a later put replaces an earlier value with
            // the same key. The consent headers go in first, then User-Agent, then the state's
            // header. So if state.header has key "User-Agent", its value is the one sent.
            val headers = linkedMapOf<String, String>().apply {
                putAll(defaultHeaderCreator.headers())
                put("User-Agent", userAgentCreator.userAgent())

                val header = state.header
                if (header != null) {
                    put(header.key, header.value)
                }
            }

            // Runs on every render where the flag is set, so the prompt is attached and rendered
            // again each time such a state arrives.
            if (state.dismissNotification) {
                notificationManager.attach(dialogSubject)
                notificationManager.render(Prompt.CheckoutPrompt)
            }
            // loadUrl runs on each render with a non-null url, using the headers built above.
            state.url?.let { url ->
                webView.loadUrl(url, headers)
            }
        }
    }

    override fun handleEffect(sideEffect: CheckoutSideEffect) {
        when (sideEffect) {
            is CheckoutSideEffect.NavigateBack -> {
                findNavController().navigateUp()
            }

            is CheckoutSideEffect.Finish -> {
                // Pops the checkout destination first, then navigates to the stores overview from
                // the destination beneath it.
                findNavController().popBackStack()
                navigateToStoresOverview()
            }

            is CheckoutSideEffect.OpenMarketPage -> {
                val storeMarketIntent = Intent(
                    Intent.ACTION_VIEW,
                    "market://details?id=com.example.storeapp".toUri(),
                )
                // NEW_DOCUMENT opens the store page as its own document in the recent apps list.
                storeMarketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                startActivity(storeMarketIntent)
            }

            is CheckoutSideEffect.ShowConfetti -> {
                val binding = binding
                val confettiColors = with(binding.rootLayout) {
                    // The flag only selects the palette; both branches resolve three colours from
                    // theme attributes through rootLayout.
                    if (mireNorManager.isEnabled(FeatureFlag.USE_BLACK_FRIDAY_CONFETTI)) {
                        listOf(
                            getColorFromAttr(R.attr.colorConfettiBlackFridayOne),
                            getColorFromAttr(R.attr.colorConfettiBlackFridayTwo),
                            getColorFromAttr(R.attr.colorConfettiBlackFridayThree)
                        )
                    } else {
                        listOf(
                            getColorFromAttr(R.attr.colorConfettiOne),
                            getColorFromAttr(R.attr.colorConfettiTwo),
                            getColorFromAttr(R.attr.colorConfettiThree)
                        )
                    }
                }
                showConfettiHorizontalAnimationWithDelay(binding.rootLayout, confettiColors)
            }

            is CheckoutSideEffect.ShowNoInternet -> {
                // Shows the error snackbar and records the same event for analytics with the
                // no-connection state value.
                snackbarNotifier.showErrorSnackbar(
                    message = getString(R.string.message_internet_not_connected),
                )
                analyticsTracker.trackEvent(
                    NotificationEvent.ShowErrorNotification(
                        ConnectionState.NO_INTERNET_CONNECTED.value,
                    ),
                )
            }

            is CheckoutSideEffect.ShowInternetRestored -> {
                snackbarNotifier.showSuccessSnackbar(
                    message = getString(R.string.message_internet_restored),
                    buttonText = null,
                    onButtonClick = null,
                )
                analyticsTracker.trackEvent(
                    NotificationEvent.ShowNotificationBox(
                        ConnectionState.INTERNET_CONNECTED.value,
                        NotificationEvent.NotificationSubFeature.OTHER,
                    ),
                )
            }

            is CheckoutSideEffect.RequestRating -> {
                // Attaches notificationSubject rather than dialogSubject, so this prompt's answers
                // become rating intents instead of prompt intents.
                notificationManager.attach(notificationSubject)
                notificationManager.render(Prompt.RequestRating)
            }

            is CheckoutSideEffect.OpenProduct -> {
                // The flag picks between two product screens; both receive the effect's URL and
                // origin "CHECKOUT".
                if (mireNorManager.isEnabled(FeatureFlag.SEGMENTABLE_PRODUCT_PAGE)) {
                    navigateToSegmentableProduct(
                        productUrl = sideEffect.url,
                        origin = "CHECKOUT",
                    )
                } else {
                    navigateToProduct(
                        productUrl = sideEffect.url,
                        origin = "CHECKOUT",
                    )
                }
            }

            is CheckoutSideEffect.PlaceOrder -> {
                // Navigates with directions whose origin is "PLACE_ORDER".
                val directions = OriginDirections("PLACE_ORDER")
                navigateWithDirections(directions)
            }

            is CheckoutSideEffect.Back -> {
                findNavController().popBackStack()
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // An error from the page-started stream dispatches PageFailed.
        checkoutWebViewClient.pageStartedEvents
            .doOnNext { dispatchIntent(CheckoutIntent.PageStarted) }
            .doOnError { dispatchIntent(CheckoutIntent.PageFailed) }
            .subscribe()
            .addTo(disposables)

        // retry() resubscribes after an error, so a failure dispatches PageFailed and later
        // page-finished events are still dispatched.
        disposables.add(
            checkoutWebViewClient.pageFinishedEvents
                .doOnNext { dispatchIntent(CheckoutIntent.PageFinished) }
                .doOnError { dispatchIntent(CheckoutIntent.PageFailed) }
                .retry()
                .subscribe(),
        )

        disposables.add(
            binding.toolbar.intents
                .ofType(ToolbarIntent.CloseIntent::class.java)
                .subscribe { dispatchIntent(CheckoutIntent.Close) },
        )

        // This subscription and the next one split the same events: every event leads to exactly
        // one intent, either PromptAnswered or PromptClosed.
        disposables.add(
            dialogSubject
                .filter { it !is PromptView.Event.Closed }
                .subscribe { dispatchIntent(CheckoutIntent.PromptAnswered) },
        )

        disposables.add(
            dialogSubject
                .ofType(PromptView.Event.Closed::class.java)
                .subscribe { dispatchIntent(CheckoutIntent.PromptClosed) },
        )

        // Drops URL events that arrive while the fragment is not attached to its activity.
        disposables.add(
            checkoutWebViewClient.urlLoadingEvents
                .filter { isAdded }
                .subscribe { url -> dispatchIntent(CheckoutIntent.UrlLoading(url)) },
        )

        disposables.add(
            notificationSubject
                .ofType(PromptView.Event.Closed::class.java)
                .subscribe { dispatchIntent(CheckoutIntent.RatingClosed) },
        )

        disposables.add(
            notificationSubject
                .ofType(PromptView.Event.PrimaryClicked::class.java)
                .subscribe { dispatchIntent(CheckoutIntent.RatingAccepted) },
        )

        disposables.add(
            notificationSubject
                .ofType(PromptView.Event.SecondaryClicked::class.java)
                .subscribe { dispatchIntent(CheckoutIntent.RatingDeclined) },
        )

        disposables.add(
            actionRelay
                .subscribe { action -> dispatchIntent(CheckoutIntent.WebAction(action)) },
        )

        // Navigation events are wrapped in Navigate. Back and close events are already
        // CheckoutIntent values and pass through unchanged.
        disposables.add(
            Observable.merge<CheckoutIntent>(
                checkoutWebViewClient.navigationEvents.map { CheckoutIntent.Navigate(it) },
                checkoutWebViewClient.backEvents,
                checkoutWebViewClient.closeEvents,
            )
                .subscribe { intent -> dispatchIntent(intent) },
        )

        disposables.add(
            interactionRelay
                .subscribe { action -> dispatchIntent(CheckoutIntent.WebAction(action)) },
        )
    }

    /**
     * Clearing first stops intents before the window's original soft input mode is put back.
     */
    override fun onStop() {
        disposables.clear()
        savedSoftInputMode?.let {
            activity?.window?.setSoftInputMode(it)
        }
        super.onStop()
    }

    /**
     * The lint suppression covers enabling JavaScript below.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setInsetsListener()
        binding.toolbar.setToolbarInsetsListener()
        // Web content follows the app's current dark mode setting.
        binding.webView.setWebViewDarkMode(isDarkMode())
        binding.webView.setHttpClient(httpClient)

        // Store the original soft input mode, so it can be restored when stopping.
        savedSoftInputMode = activity?.window?.attributes?.softInputMode

        // Window insets reaching the web view are handled by WebViewInsetsListener.
        ViewCompat.setOnApplyWindowInsetsListener(binding.webView, WebViewInsetsListener())
        binding.webView.settings.apply {
            // Uses the same user agent that render sends as a header with each loadUrl.
            userAgentString = userAgentCreator.userAgent()
            javaScriptEnabled = true
        }
        // JavaScript is enabled above so the page can call this object under the name
        // "AnalyticsWebInterface".
        binding.webView.addJavascriptInterface(analyticsWebInterface, "AnalyticsWebInterface")
        // Both dependencies must be injected before the web view client is attached.
        checkoutWebViewClient
        resourceProvider
        // This is the same client instance whose event streams onStart subscribes to, so page
        // events flow into the view model.
        binding.webView.webViewClient = checkoutWebViewClient
        val cookieManager = CookieManager.getInstance()
        // CookieManager is shared by the process's WebViews, so this cookie is set for the shop's
        // base host for every WebView, not just this one.
        cookieManager.setCookie(webShopUrlProvider.baseHost(), "implementing-return-url-generator=1")
    }

    /**
     * Called through Refreshable; dispatches Retry and leaves the response to the view model.
     */
    override fun refresh() {
        dispatchIntent(CheckoutIntent.Retry)
    }
}
