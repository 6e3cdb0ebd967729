/*
 * Shows the write-review page for a product in a WebView and saves its view state across
 * recreation. onCreate restores the state from the bundle or starts at Initial with the navigation
 * argument's product id. onStart pushes that state to the view model, and the Initial case also
 * applies ReviewStateUpdater. render stores each state it is given. Loading shows the loader and
 * loads the page with consent headers, Idle shows the WebView, and Submitted shows a notification.
 * Side effects pop the back stack, open customer service in a web view screen, or hand the privacy
 * link to an external activity.
 */
package eu.telmetix.shop.presentation.product.reviews.writereview

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import eu.telmetix.designsystem.molecules.toolbar.ToolbarIntent
import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.databinding.FragmentWriteReviewBinding
import eu.telmetix.shop.presentation.product.reviews.writereview.WriteReviewViewState.WriteReviewContent.Idle
import eu.telmetix.shop.presentation.product.reviews.writereview.WriteReviewViewState.WriteReviewContent.Loading
import eu.telmetix.shop.presentation.product.reviews.writereview.WriteReviewViewState.WriteReviewContent.Submitted
import eventstream.Provider
import extensions.isDarkMode
import extensions.navigateToWebViewFragment
import extensions.observeLiveData
import extensions.setInsetsListenerA
import extensions.setWebViewDarkMode
import app.featureflag.FeatureFlagProvider
import app.webview.ConsentHeaderProvider
import http.HttpClient
import injection.inject
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject
import logging.Logger
import app.home.DatadogMetricRepository
import app.orders.cancel.CancelOrderView
import notifications.NotificationContent
import app.orders.cancel.OrderEvent
import app.presentation.review.ReviewStateUpdater
import app.presentation.review.WriteReviewActionHandler
import reviewwriting.WriteReviewArgs
import app.customer.session.LoggedInEventFlows
import app.customer.session.LogoutUser
import accessory.query.UserAgentProvider
import app.webview.analytics.WebAnalyticsBridge

internal class WriteReviewFragment : Fragment(R.layout.fragment_write_review) {

    private val navArgs: WriteReviewArgs by navArgs()

    private val binding by viewBinding(FragmentWriteReviewBinding::bind)

    @Inject
    lateinit var viewModel: WriteReviewViewModel

    private val disposables = CompositeDisposable()

    private val notificationEvents = Provider.create<NotificationContent.CancelOrderNotification>()

    @Inject
    lateinit var userAgentCreator: UserAgentProvider

    @Inject
    lateinit var defaultHeaderCreator: ConsentHeaderProvider

    @Inject
    lateinit var analyticsWebInterface: WebAnalyticsBridge

    @Inject
    lateinit var notificationManager: CancelOrderView

    @Inject
    lateinit var httpClient: HttpClient

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var webViewLoginRedirectionNotifier: LoggedInEventFlows

    @Inject
    lateinit var mireNorManager : FeatureFlagProvider

    @Inject
    lateinit var logoutUser: LogoutUser

    @Inject
    lateinit var monitoring: DatadogMetricRepository

    /**
     * Stays empty unless onCreate found no saved state.
     */
    private var productId = ""

    private lateinit var currentViewState: WriteReviewViewState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inject()
        if (savedInstanceState != null) {
            // A missing or null entry leaves currentViewState unset, so the check below takes
            // over.
            savedInstanceState.getParcelable<WriteReviewViewState>(KEY_STATE)
                ?.let { currentViewState = it }
        }

        // Only this fallback path assigns productId from the navigation arguments.
        if (!::currentViewState.isInitialized) {
            currentViewState =
                WriteReviewViewState(WriteReviewViewState.WriteReviewContent.Initial(navArgs.productId))
            productId = navArgs.productId
        }
    }

    override fun onResume() {
        super.onResume()
        // Sends the resume event with productId on every resume.
        viewModel.handleEvent(WriteReviewEvent.ResumeEvent.OnResume(productId))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The current state is written before super runs, under KEY_STATE, where onCreate reads it
        // back.
        super.onSaveInstanceState(outState.apply {
            putParcelable(KEY_STATE, currentViewState)
        })
    }

    override fun onStart() {
        super.onStart()

        // The observers, registered with the view, render the pushed state.
        viewModel.setState(currentViewState)
        val state = currentViewState.content

        // Loading, Idle and Submitted states are only pushed to the view model, without running
        // ReviewStateUpdater.
        if (state is WriteReviewViewState.WriteReviewContent.Initial) {
            viewModel.reduceState(ReviewStateUpdater(viewModel, state.productId))
        }
    }

    override fun onDestroyView() {
        // Disposes the toolbar close subscription made in onViewCreated, with the view it was made
        // for.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new web view is empty: a page that was shown (Idle) is loaded again from the start.
        if (currentViewState.content is Idle) {
            currentViewState = WriteReviewViewState(WriteReviewViewState.WriteReviewContent.Initial(navArgs.productId))
        }

        binding.viewWriteReviewWebView.setWebViewDarkMode(isDarkMode)

        // The toolbar shows a close action titled with the write-review string, and its close
        // intent is handled further below.
        with(binding.viewToolbarMolecule) {
            setInsetsListenerA()
            setState(
                ToolbarMolecule.ViewState
                    .close(toolbarTitle = R.string.my_telmetix_tab_write_review),
            )
        }

        binding.viewWriteReviewWebView.apply {
            settings.userAgentString = userAgentCreator.userAgent()
            // JavaScript is enabled so page scripts can call the bridge, which is registered under
            // the name "AnalyticsWebInterface".
            settings.javaScriptEnabled = true
            addJavascriptInterface(analyticsWebInterface, "AnalyticsWebInterface")
            // The client gets httpClient as its liveChatStateMapper argument, and a
            // WriteReviewActionHandler bound to this fragment as its event sink.
            webViewClient = WriteReviewWebViewClient(
                liveChatStateMapper = httpClient,
                logger = logger,
                loggedInEventFlows = webViewLoginRedirectionNotifier,
                featureFlagProvider = mireNorManager,
                logoutUser = logoutUser,
                datadogMetricRepository = monitoring,
                eventSink = WriteReviewActionHandler(this@WriteReviewFragment),
            )
        }

        // Observed once per view, so a stop and start add no second observer.
        observeLiveData(viewModel.state, ::render)
        // Effects are observed the same way, so each view gets exactly one effect observer.
        observeLiveData(viewModel.events, ::handleSideEffect)

        binding.viewToolbarMolecule.intents
            .ofType(ToolbarIntent.CloseIntent::class.java)
            .subscribe { viewModel.handleEvent(WriteReviewEvent.BackPressed) }
            .addTo(disposables)
    }

    private fun render(viewState: WriteReviewViewState) {
        // The state is stored first, so onSaveInstanceState and onStart use the latest state that
        // was rendered.
        currentViewState = viewState
        val state = currentViewState.content

        // The loader is shown only in Loading and the WebView only in Idle, so a page loads while
        // its view is hidden.
        binding.viewLoaderWriteReview.setVisible(state is Loading)
        binding.viewWriteReviewWebView.isVisible = state is Idle

        when (state) {
            is Loading -> {
                // The headers are copied into a new map, which keeps the iteration order of params
                // and leaves params itself untouched.
                val headers = LinkedHashMap<String, String>().apply {
                    putAll(defaultHeaderCreator.params)
                }
                binding.viewWriteReviewWebView.loadUrl(state.url, headers)
            }

            is Submitted -> {
                // The provider is attached again on every Submitted render, before the
                // UnknownError event is rendered.
                notificationManager.attach(notificationEvents)
                notificationManager.render(OrderEvent.UnknownError)
            }

            else -> Unit
        }
    }

    private fun handleSideEffect(effect: WriteReviewEffect) {
        when (effect) {
            WriteReviewEffect.ToPreviousScreen -> findNavController().popBackStack()
            is WriteReviewEffect.ToCustomerService -> navigateToWebViewFragment(
                url = effect.url,
                title = getString(R.string.customer_service_title),
            )

            is WriteReviewEffect.ToOpenPrivacy -> {
                // ACTION_VIEW hands the link to whichever app handles that URI, outside this
                // fragment's navigation.
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        effect.privacyLink.toUri()
                    )
                )
            }
        }
    }

    companion object {
        /**
         * This is the bundle key used by onSaveInstanceState to write the view state and by
         * onCreate to read it.
         */
        private const val KEY_STATE = "KEY_STATE"

        /** The lowered lambdas' `$$delegatedProperties`, which they read. */
        @JvmField val delegatedProperties: Array<kotlin.reflect.KProperty<Any>> = emptyArray()
    }
}
