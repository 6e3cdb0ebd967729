/*
 * Shows the customer service web page in a WebView and connects it to CustomerServiceViewModel.
 * onViewCreated picks the start URL, sets up the toolbar and WebView, and sends the view model's
 * navigation commands to a NavigationCommandHandler. WebViewClientImpl emits CustomerServiceAction
 * values into navigationSubject, and onStart subscribes the view model to that subject and the
 * toolbar to back navigation. onStop disposes both subscriptions, so they exist only between
 * onStart and onStop.
 */
package eu.telmetix.shop.presentation.gartatec.customerservice

import R2.f_2

import analytics.AnalyticsWebInterface

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import common.ViewModelFactory
import common.WebViewLinkMapper

import databinding.FragmentCustomerServiceBinding

import by.kirich1409.viewbindingdelegate.viewBinding

import eu.telmetix.designsystem.molecules.toolbar.ToolbarAction
import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule
import eu.telmetix.shop.presentation.R

import extensions.addToDisposablesAndNullify
import extensions.inject

import javax.inject.Inject

import navargs.UrlOverrideArgs

import ui.FragmentUtils

import useragent.UserAgentCreator

import webshop.WebShopUrlProvider

class CustomerServiceFragment : Fragment(R.layout.fragment_customer_service) {

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory<CustomerServiceViewModel>

    @Inject
    internal lateinit var webShopUrlProvider: WebShopUrlProvider

    @Inject
    internal lateinit var userAgentCreator: UserAgentCreator

    @Inject
    internal lateinit var webViewLinkMapper: WebViewLinkMapper

    @Inject
    internal lateinit var analyticsWebInterface: AnalyticsWebInterface

    /**
     * Created lazily, so viewModelFactory is read only on first access; inject() in onCreate must
     * have run by then.
     */
    private val viewModel: CustomerServiceViewModel by viewModels(
        factoryProducer = { viewModelFactory }
    )
    private val urlOverrideViewModel: UrlOverrideArgs by navArgs()
    private val binding by viewBinding(FragmentCustomerServiceBinding::bind)
    private val disposables = wq.a_2()
    /**
     * Shared by WebViewClientImpl, which gets it in onViewCreated, and by the onStart subscription
     * that forwards its actions to viewModel.onAction.
     */
    private val navigationSubject = Rq.a_2<CustomerServiceAction>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the @Inject fields; it must run before onViewCreated reads them or the view model
        // is first used.
        inject()
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including when the user returns from a screen opened by
        // NavigationCommandHandler.
        viewModel.onAction(CustomerServiceAction.Lifecycle.Resumed)
    }

    override fun onStart() {
        super.onStart()
        val toolbar = binding.toolbar
        val toolbarIntents = toolbar.intents.t(ToolbarAction.NavigationClicked::class.java)
        val toolbarObserver = Bq.f_2<ToolbarAction.NavigationClicked>({ f_2.m(this).s() }, zq.a_2.e, zq.a_2.c)
        toolbarIntents.d(toolbarObserver)
        // Registering both observers in disposables lets onStop end them, and onStart creates new
        // ones each time, so they do not pile up.
        toolbarObserver.addToDisposablesAndNullify(disposables)
        // Actions emitted by the web view client are handled by the view model
        val actionObserver = Bq.f_2<CustomerServiceAction>({ viewModel.onAction(it) }, zq.a_2.e, zq.a_2.c)
        navigationSubject.d(actionObserver)
        actionObserver.addToDisposablesAndNullify(disposables)
    }

    override fun onStop() {
        // Disposing here matches the subscriptions made in onStart.
        disposables.d()
        super.onStop()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A non-null url nav argument is loaded as given. Otherwise the web shop base URL is
        // combined with the webshop_path_service string.
        val initialUrl = urlOverrideViewModel.url
            ?: webShopUrlProvider.baseUrl.a(resources.getString(R.string.webshop_path_service)).d().i
        val binding = this.binding
        FragmentUtils.setupWebViewBackNavigation(this, binding.webView)
        binding.toolbar.render(
            ToolbarMolecule.UiModel(titleTextRes = R.string.customer_service__titelUiModel),
        )
        with(binding.webView) {
            // Set before loadUrl, so the first request already carries this user agent.
            settings.userAgentString = userAgentCreator.create()
            settings.javaScriptEnabled = true
            // Page scripts can call this object under the name AnalyticsWebInterface; that needs
            // JavaScript, enabled on the line above.
            addJavascriptInterface(analyticsWebInterface, "AnalyticsWebInterface")
            webViewClient = WebViewClientImpl(navigationSubject, webViewLinkMapper)
            loadUrl(initialUrl)
        }
        // Ties command handling to this fragment, whose navigation and activity calls the handler
        // uses.
        FragmentUtils.observe(this, viewModel.navigationCommands, NavigationCommandHandler(this))
    }
}
