/*
 * Hosts a WebView that loads a page and turns its navigation, toolbar taps and downloads into
 * intents for WebViewViewModel. onViewCreated configures the WebView, toolbar and keyboard mode
 * and attaches the notification view to intentSubject. Between onStart and onStop that subject is
 * forwarded to the view model. The view model's state switches between loader and content in
 * renderBlockState, and its effects (navigation, page loads, file downloads) are carried out in
 * handleSideEffect.
 */
package eu.telmetix.shop.webview.presentation.ui

import app.webview.analytics.WebAnalyticsBridge
import android.app.DownloadManager
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.WindowManager
import android.webkit.WebSettings
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule
import eu.telmetix.shop.R
import eu.telmetix.shop.webview.databinding.FragmentWebviewBinding
import app.featureflag.FeatureFlagProvider
import http.HttpClient
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import logging.Logger
import app.home.DatadogMetricRepository
import mvicontract.BaseFragment
import mvicontract.BlockState
import mvicontract.SideEffect
import navigationext.navigateDeeplink
import app.orders.cancel.CancelOrderView
import notification.InAppNotification
import io.reactivex.rxkotlin.addTo
import app.customer.session.LoggedInEventFlows
import app.customer.session.LogoutUser
import accessory.query.UserAgentProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import viewutils.isDarkMode
import viewutils.setInsetsListener
import viewutils.setWebViewDarkMode
import app.webview.viewmodel.WebViewEffect
import webviewmvi.WebViewIntent
import app.webview.viewmodel.WebViewState
import app.webview.viewmodel.WebViewViewModel
import webviewui.DownloadStarter
import webviewui.LoginWebViewClient
import app.webview.login.NavControllerHolder
import webviewui.WebViewFragmentArgs

internal class WebViewFragment : BaseFragment(R.layout.fragment_webview) {

    private val args by navArgs<WebViewFragmentArgs>()
    @Inject lateinit var viewModelFactory: WebViewViewModel.Factory
    @Inject lateinit var userAgentCreator: UserAgentProvider
    @Inject lateinit var notificationManager: CancelOrderView
    @Inject lateinit var analyticsWebInterface: WebAnalyticsBridge
    @Inject lateinit var logger: Logger
    @Inject lateinit var webViewLoginRedirectionNotifier: LoggedInEventFlows
    @Inject lateinit var mireNorManager: FeatureFlagProvider
    @Inject lateinit var httpClient: HttpClient
    @Inject lateinit var logoutUser: LogoutUser
    @Inject lateinit var monitoring: DatadogMetricRepository
    @Inject lateinit var navigator: NavControllerHolder

    private val binding by viewBinding(FragmentWebviewBinding::bind)
    private val disposables = CompositeDisposable()
    private val intentSubject = PublishSubject.create<InAppNotification.Event>()
    /**
     * The window's keyboard mode from before this screen forced ADJUST_RESIZE; null until the view
     * is created, and onStop then leaves the window alone.
     */
    private var savedSoftInputMode: Int? = null
    override val viewModel: WebViewViewModel
        get() {
            // The viewModels delegate checks the fragment's ViewModelStore first, so the factory,
            // and with it args.url, is used only on first creation; later reads return that same
            // instance even though a new delegate is built each time.
            val viewModel: WebViewViewModel by viewModels {
                object : ViewModelProvider.Factory {
                    /**
                     * The cast is unchecked because create is generic over T while the factory
                     * returns a WebViewViewModel.
                     */
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T =
                        viewModelFactory.create(args.url) as T
                }
            }
            return viewModel
        }

    override fun onDestroyView() {
        // Pairs with attach in onViewCreated, so each view instance is attached once and detached
        // once.
        notificationManager.detach()

        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // PublishSubject does not replay, so notification events emitted while the fragment is
        // stopped are lost rather than delivered on the next start.
        intentSubject
            .subscribe { emitIntent(it) }
            .addTo(disposables)
    }

    override fun onStop() {
        // Restores the mode captured in onViewCreated so other screens get the window's previous
        // keyboard behaviour.
        savedSoftInputMode?.let { activity?.window?.setSoftInputMode(it) }
        // clear, unlike dispose, leaves the composite usable, so the next onStart can add a new
        // subscription.
        disposables.clear()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached with each view, as it is detached in onDestroyView.
        notificationManager.attach(intentSubject)

        binding.run {
            viewWebViewToolbar.setInsetsListener()
            viewWebViewContent.setWebViewDarkMode(isDarkMode)

            // Captured before being overwritten; ADJUST_RESIZE shrinks the window when the
            // keyboard opens so page fields stay visible.
            savedSoftInputMode = activity?.window?.attributes?.softInputMode
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

            viewWebViewToolbar.apply {
                setModel(
                ToolbarMolecule.Model(
                        iconRes = R.drawable.ic_navigation_cross,
                        title = args.url
                    )
                )
                // The starting icon is the cross; renderBlockState switches it to a back arrow
                // once the page has history.
                setOnIconTappedListener { emitIntent(WebViewIntent.ToolbarIconTapped) }
            }

            viewWebViewContent.apply {
                settings.apply {
                    userAgentString = userAgentCreator.userAgent()
                    javaScriptEnabled = true
                    domStorageEnabled = true
                    // Pages are always fetched from the network instead of the HTTP cache.
                    cacheMode = WebSettings.LOAD_NO_CACHE
                }

                // Page scripts reach the analytics bridge through a global object with this exact
                // name.
                addJavascriptInterface(analyticsWebInterface, "AnalyticsWebInterface")
                webViewClient = LoginWebViewClient(
                    emitIntent = ::emitIntent,
                    httpClient = httpClient,
                    logger = logger,
                    webViewLoginRedirectionNotifier = webViewLoginRedirectionNotifier,
                    featureFlagManager = mireNorManager,
                    logoutUser = logoutUser,
                    monitoring = monitoring,
                )
                setDownloadListener(DownloadStarter(this@WebViewFragment))
            }
        }
    }

    override fun renderBlockState(blockState: BlockState) {
        // Throws ClassCastException if the base class passes any other BlockState.
        blockState as WebViewState
        binding.run {
            // A statement rather than an expression, so any other WebViewState subtype leaves the
            // views unchanged.
            when (blockState) {
                is WebViewState.Loading -> {
                    viewWebViewLoader.isVisible = true
                    // INVISIBLE, not GONE, keeps the WebView laid out while the loader is shown.
                    viewWebViewContent.visibility = View.INVISIBLE
                }
                is WebViewState.Loaded -> {
                    viewWebViewToolbar.setModel(
                        ToolbarMolecule.Model(
                            iconRes = when {
                                // For example, after one link is followed the WebView can go back
                                // and shows an arrow; on the first page it shows the cross,
                                // matching what NavigateUp does.
                                viewWebViewContent.canGoBack() -> R.drawable.ic_arrow_back
                                else -> R.drawable.ic_navigation_cross
                            },
                            title = args.url
                        )
                    )
                    viewWebViewLoader.isVisible = false
                    viewWebViewContent.run {
                        visibility = View.VISIBLE
                        // Every Loaded state resets the scroll to the top of the page.
                        scrollTo(0, 0)
                    }
                }
            }
        }
    }

    override fun handleSideEffect(sideEffect: SideEffect) {
        sideEffect as WebViewEffect
        when (sideEffect) {
            is WebViewEffect.ToDeeplink -> {
                navigator.navController.get().navigate(
                    R.id.actionGlobalDeeplinkWithDestination,
                    Bundle().apply {
                        // These keys must match the argument names of the destination behind
                        // actionGlobalDeeplinkWithDestination.
                        putParcelable("deeplinkDestination", sideEffect.deeplinkDestination)
                        putString("url", sideEffect.url)
                    },
                    null
                )
            }
            is WebViewEffect.ToLogin -> navigator.navController.get().navigateDeeplink("shopapp://login")
            is WebViewEffect.LoadPage -> {
                // The effect's headers are sent only with this request, in addition to the
                // WebView's defaults.
                binding.viewWebViewContent.loadUrl(sideEffect.url, sideEffect.httpHeaders)
            }
            is WebViewEffect.NavigateUp -> {
                val webView = binding.viewWebViewContent
                // For example, two pages deep this steps back one page; on the first page it
                // leaves the screen instead.
                if (webView.canGoBack()) webView.goBack() else navigator.navController.get().navigateUp()
            }
            is WebViewEffect.Idle -> navigator.navController.get().navigateUp()
            is WebViewEffect.DownloadFile -> {
                // Saves into the public Downloads folder under the given file name and keeps the
                // notification after completion.
                val downloadRequest = DownloadManager.Request(sideEffect.downloadRequestData.uri)
                    .setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS,
                        sideEffect.downloadRequestData.fileName
                    )
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

                sideEffect
                    .downloadRequestData.headers.forEach {
                        // Each header pair is copied because DownloadManager makes its own request
                        // and does not share the WebView's headers.
                        downloadRequest.addRequestHeader(it.key, it.value)
                    }

                downloadRequest
                    .setTitle(sideEffect.downloadRequestData.fileName)

                val downloadManager = requireContext().getSystemService(DownloadManager::class.java)
                // getSystemService can return null, in which case the download is silently
                // skipped.
                downloadManager?.enqueue(downloadRequest)
            }
        }
    }
}
