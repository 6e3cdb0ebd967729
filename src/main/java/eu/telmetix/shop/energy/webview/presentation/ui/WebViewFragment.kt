/*
 * Shows a web page in a WebView screen driven by WebViewViewModel. The view model's states switch
 * between the loader and the page and start loading; its side effects pop the back stack or queue
 * a download with the system DownloadManager. Page events from the web view client, download
 * requests and tapped notifications all become intents that go back to the view model through
 * emitIntent. onViewCreated sets the activity's soft input mode to resize, and onStop puts the
 * earlier mode back; the notification relay subscription lives from onStart to onStop.
 */
package eu.telmetix.shop.energy.webview.presentation.ui

import accessibility.setVisibleForScreenReaders

import analytics.AnalyticsWebInterface

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.WindowManager
import android.webkit.DownloadListener
import android.webkit.WebSettings

import androidx.core.content.getSystemService
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.jakewharton.rxrelay3.PublishRelay

import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule
import eu.telmetix.shop.energy.webview.R
import eu.telmetix.shop.energy.webview.databinding.FragmentTelmetixEnergyWebviewBinding

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo

import javax.inject.Inject

import mvi.ScreenFragment

import notification.InAppNotificationManager
import notification.NotificationEvent
import notification.NotificationState

import useragent.UserAgentCreator

import by.kirich1409.viewbindingdelegate.viewBinding

import webview.WebViewIntent
import webview.WebViewSideEffect
import webview.WebViewState
import webview.WebViewViewModel

import webviewui.EnergyWebViewClient
import webviewui.WebViewFragmentArgs

internal class WebViewFragment : ScreenFragment<WebViewSideEffect, WebViewState, WebViewViewModel>(
    R.layout.fragment_telmetix_energy_webview,
) {

    @Inject
    lateinit var viewModelFactory: WebViewViewModel.Factory
    @Inject
    lateinit var userAgentCreator: UserAgentCreator
    @Inject
    lateinit var notificationManager: InAppNotificationManager
    @Inject
    lateinit var analyticsWebInterface: AnalyticsWebInterface

    private val args: WebViewFragmentArgs by navArgs()

    /**
     * The getter builds a new viewModels delegate on each access and reads its value. The
     * ViewModelProvider caches the view model in this fragment's store, so the factory, which
     * passes the navigation args to viewModelFactory, runs only on the first lookup. Injection and
     * args must therefore be ready before the first access.
     */
    override val viewModel: WebViewViewModel
        get() = viewModels<WebViewViewModel> {
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    viewModelFactory.create(args) as T
            }
        }.value
    private val binding: FragmentTelmetixEnergyWebviewBinding by viewBinding(FragmentTelmetixEnergyWebviewBinding::bind)

    /**
     * Holds the intentRelay subscription. onStop clears it rather than disposing it, so onStart
     * can add a new one.
     */
    private val disposables = CompositeDisposable()
    /**
     * Receives Tapped events from the notification manager; while it is subscribed, each tap
     * becomes a NotificationTapped intent.
     */
    private val intentRelay = PublishRelay.create<NotificationEvent.Tapped>()
    /**
     * The soft input mode the activity had before onViewCreated changed it. It stays null until
     * then, and onStop leaves the window untouched while it is null.
     */
    private var savedSoftInputMode: Int? = null

    override fun renderState(screenState: WebViewState) {
        when (screenState) {
            is WebViewState.Loading -> with(binding) {
                loader.isVisible = true
                viewEnergyWebViewContent.isVisible = false
                // Loading starts the request with the state's extra headers while the web view is
                // still hidden; a later Content state reveals it.
                viewEnergyWebViewContent.loadUrl(screenState.pageUrl, screenState.additionalHeaders)
            }
            is WebViewState.Content -> with(binding) {
                loader.isVisible = false
                viewEnergyWebViewContent.isVisible = true
                // Every Content render resets the scroll position to the top of the page.
                viewEnergyWebViewContent.scrollTo(0, 0)
            }
            is WebViewState.Error -> with(binding) {
                loader.isVisible = false
                viewEnergyWebViewContent.isVisible = false
                // Error hides both the loader and the page, leaving only the generic failure
                // notification visible.
                notificationManager.showNotification(NotificationState.GenericFailure)
            }
        }
    }

    override fun handleSideEffect(sideEffect: WebViewSideEffect) {
        when (sideEffect) {
            is WebViewSideEffect.Navigation -> findNavController().popBackStack()
            is WebViewSideEffect.DownloadFile -> {
                val fileDownload = sideEffect.fileDownload
                // The file is saved under the public Downloads directory with its own name. Any
                // request headers that came with the download are copied onto the request, and the
                // notification stays after completion.
                val request = DownloadManager.Request(fileDownload.uri).apply {
                    setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS,
                        fileDownload.fileName
                    )
                    setNotificationVisibility(
                        DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                    )
                    for (header in fileDownload.requestHeaders) {
                        addRequestHeader(header.key, header.value)
                    }
                    setTitle(fileDownload.fileName)
                }
                // If getSystemService returns null, no download is queued and nothing is reported.
                val downloadManager = requireContext().getSystemService<DownloadManager>()
                downloadManager?.enqueue(request)
            }
        }
    }

    override fun onDestroyView() {
        // Unregisters before the superclass tears down the view, matching the registration made in
        // onViewCreated.
        notificationManager.unregisterFromIntents()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The subscription is made on each start, so taps turn into intents only while the
        // fragment is started.
        intentRelay.subscribe { emitIntent(WebViewIntent.NotificationTapped) }.addTo(disposables)
    }

    override fun onStop() {
        savedSoftInputMode?.let { activity?.window?.setSoftInputMode(it) }
        disposables.clear()
        super.onStop()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tapped events from the notification manager reach this fragment through intentRelay. The
        // relay is registered with each view, as it is unregistered in onDestroyView; it stays
        // registered after onStop, where only the subscription is cleared.
        notificationManager.registerForIntents(intentRelay)
        with(binding.viewEnergyWebViewContent) {
            this@WebViewFragment.setVisibleForScreenReaders(this)
            // Remembered so onStop can restore the activity's original mode
            savedSoftInputMode = activity?.window?.attributes?.softInputMode
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            binding.toolbar.apply {
                render(ToolbarMolecule.ViewState(2131231056, 2131951963))
                setOnIconTappedListener { this@WebViewFragment.findNavController().popBackStack() }
            }
            with(settings) {
                userAgentString = userAgentCreator.create()
                javaScriptEnabled = true
                domStorageEnabled = true
                // With caching turned off, every load fetches the page from the network.
                cacheMode = WebSettings.LOAD_NO_CACHE
            }
            // Page scripts can reach the analytics interface under the name AnalyticsWebInterface.
            addJavascriptInterface(analyticsWebInterface, "AnalyticsWebInterface")
            // The client reports page events back as view model intents through emitIntent.
            webViewClient = EnergyWebViewClient(this@WebViewFragment::emitIntent)
            // Only the url, the content disposition and the MIME type go into the intent; the user
            // agent and the content length are ignored.
            setDownloadListener(
                DownloadListener { url, _, contentDisposition, mimeType, contentLength ->
                    emitIntent(WebViewIntent.DownloadFile(url, contentDisposition, mimeType))
                },
            )
        }
    }
}
