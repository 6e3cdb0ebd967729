/*
 * Shows an order's return-and-repair page in a WebView. Dependencies are injected on attach. The
 * toolbar icon pops the back stack, a cookie is set for the web shop URL, and the WebView is
 * configured before view-model output is observed. Loading shows the progress bar, while Content
 * hides it and loads the given URL. When the web view client reports the page finished, the view
 * model is told, and it can answer with a NavigateBack side effect.
 */
package eu.telmetix.shop.presentation.order.returnandrepair.view

import analytics.AnalyticsWebInterface

import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import by.kirich1409.viewbindingdelegate.viewBinding

import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule
import eu.telmetix.shop.presentation.R
import eu.telmetix.shop.presentation.databinding.FragmentReturnAndRepairBinding
import eu.telmetix.shop.presentation.order.returnandrepair.viewstate.ReturnAndRepairSideEffect
import eu.telmetix.shop.presentation.order.returnandrepair.viewstate.ReturnAndRepairViewState

import extensions.attachWebView
import extensions.observeInLifecycle

import http.HttpClient

import injection.Injector

import logging.Logger

import returnrepair.ReturnAndRepairFragmentArgs
import returnrepair.ReturnAndRepairWebViewClient

import urls.WebShopUrlProvider

import useragent.UserAgentCreator

import viewmodels.ReturnAndRepairViewModel

class ReturnAndRepairFragment : Fragment(R.layout.fragment_return_and_repair) {

    /**
     * These lateinit fields are filled by Injector.inject in onAttach. Reading any of them earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var userAgentCreator: UserAgentCreator

    lateinit var httpClient: HttpClient

    lateinit var webShopUrlProvider: WebShopUrlProvider

    lateinit var viewModelFactoryCreator: ReturnAndRepairViewModel.Factory

    lateinit var logger: Logger

    lateinit var analyticsWebInterface: AnalyticsWebInterface

    /**
     * The arguments are read from the fragment arguments on first access. accountNumber goes to
     * the web view client.
     */
    val navArgs: ReturnAndRepairFragmentArgs by navArgs()

    /**
     * The binding is created from the fragment's view, so it is usable only while that view
     * exists.
     */
    val binding by viewBinding(FragmentReturnAndRepairBinding::bind)

    /**
     * The view model is created on first access, either in observeViewModel or in the
     * page-finished callback, using ReturnAndRepairViewModelFactory bound to this fragment.
     */
    val viewModel by viewModels<ReturnAndRepairViewModel> {
        ReturnAndRepairViewModelFactory(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the fields are set before any later lifecycle
        // callback reads them.
        Injector.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.toolbar) {
            configure(
                ToolbarMolecule.ToolbarViewState(
                    icon = R.drawable.ic_down_arrow,
                    title = R.string.order_detail_delivered_return_packaging_slip_title
                )
            )

            // The toolbar icon and the NavigateBack side effect both leave the screen the same
            // way, by popping the back stack.
            setOnIconTappedListener {
                findNavController().popBackStack()
            }
        }

        val cookieManager = CookieManager.getInstance()
        // The cookie is set before the WebView is configured and before any Content state loads a
        // URL. It is therefore present for requests to the web shop URL.
        cookieManager.setCookie(
            webShopUrlProvider.webShopUrl(),
            "implementing-return-url-generator=1"
        )

        binding.webView.apply {
            setupWebview(this)
        }

        // Observation starts last, so a Content state arriving at once finds a configured WebView.
        observeViewModel()
    }

    private fun setupWebview(webView: WebView) {
        attachWebView(webView)
        webView.run {
            settings.userAgentString = userAgentCreator.create()
            // JavaScript must be enabled for the page to call the interface registered on the next
            // line.
            settings.javaScriptEnabled = true
            // The page reaches the analytics object through the JavaScript name held in
            // JavascriptBridgeIdentifiers.
            addJavascriptInterface(analyticsWebInterface, JavascriptBridgeIdentifiers.AnalyticsWebInterface)

            val accountNumber = navArgs.accountNumber
            // The client gets the account number, HTTP client and logger, plus a callback that
            // forwards page-load completion to the view model.
            webViewClient = ReturnAndRepairWebViewClient(
                accountNumber = accountNumber,
                httpClient = httpClient,
                logger = logger,
                onReturnAndRepairPageLoadFinish = ::onReturnAndRepairPageLoadFinish
            )
        }
    }

    private fun onReturnAndRepairPageLoadFinish() {
        viewModel.onReturnAndRepairPageLoadFinish()
    }

    private fun observeViewModel() {
        // Each state goes to render and each side effect to sideEffect.
        observeInLifecycle(viewModel.state, ::render)
        observeInLifecycle(viewModel.sideEffects, ::sideEffect)
    }

    private fun render(returnRepairViewState: ReturnAndRepairViewState) {
        when (returnRepairViewState) {
            is ReturnAndRepairViewState.Loading -> {
                binding.progressbar.isVisible = true
            }

            is ReturnAndRepairViewState.Content -> {
                binding.progressbar.isVisible = false
                // Every Content emission calls loadUrl, so emitting the same Content twice reloads
                // the page.
                binding.webView.loadUrl(returnRepairViewState.returnUrl)
            }
        }
    }

    private fun sideEffect(sideEffect: ReturnAndRepairSideEffect) {
        when (sideEffect) {
            // NavigateBack is the only side effect handled here.
            ReturnAndRepairSideEffect.NavigateBack -> findNavController().popBackStack()
        }
    }

    private companion object JavascriptBridgeIdentifiers {
        /**
         * This value must match the name the page's script uses to reach the analytics interface.
         */
        const val AnalyticsWebInterface = "AnalyticsWebInterface"
    }
}
