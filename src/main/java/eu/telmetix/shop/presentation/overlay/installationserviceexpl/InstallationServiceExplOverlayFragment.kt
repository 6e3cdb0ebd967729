/*
 * Shows an installation service explanation in a web view overlay with a toolbar. The fragment
 * keeps a parcelable view state that onCreate restores from the saved bundle or builds from
 * navigation args, and that onSaveInstanceState writes back. From onStart to onStop, the
 * presenter's view-state stream is subscribed into a renderer. Links the user taps in the web view
 * are pushed into actionRelay, which the presenter reads together with the toolbar's intents.
 * Order matters: injection and the state are set in onCreate, before onViewCreated and onStart
 * read them.
 */
package eu.telmetix.shop.presentation.overlay.installationserviceexpl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.NavArgsLazy
import base.BaseFragment
import databinding.FragmentInstallationServiceExplanationOverlayBinding
import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule
import eu.telmetix.shop.R
import helpers.FragmentHelpers
import injection.FragmentInjector
import installationservice.InstallationServiceExplAction
import installationservice.InstallationServiceExplOverlayFragmentArgs
import installationservice.InstallationServiceExplView
import installationservice.InstallationServiceExplViewState
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import rendering.InstallationServiceExplRenderer
import routing.Router
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject

class InstallationServiceExplOverlayFragment : BaseFragment(), InstallationServiceExplView {
    @Inject
    lateinit var presenter: InstallationServiceExplPresenter

    @Inject
    lateinit var router: Router

    /**
     * Set in onCreate before any other lifecycle method reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentViewState: InstallationServiceExplViewState

    val binding: FragmentInstallationServiceExplanationOverlayBinding by viewBinding(
        FragmentInstallationServiceExplanationOverlayBinding::bind
    )

    /** Helper for disposing [Disposable]s bound to the lifecycle */
    val compositeDisposable = CompositeDisposable()

    /**
     * Receives a UrlClicked action from the web view client and is read by the presenter as one of
     * its action sources.
     */
    val actionRelay = iz.a_2<InstallationServiceExplAction.UrlClicked>()

    /**
     * The args are parsed from the arguments bundle on the first read of viewModel, which onCreate
     * does only when no saved state was restored.
     */
    val viewModelLazy = NavArgsLazy(
        InstallationServiceExplOverlayFragmentArgs::class,
        InstallationServiceExplArgumentsProvider(this)
    )
    val viewModel: InstallationServiceExplOverlayFragmentArgs by viewModelLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onStart, which uses the injected presenter.
        FragmentInjector.inject(this)

        // first, restore previously saved state (if there was some!)
        if (savedInstanceState != null) {
            FragmentHelpers.trackSavedState(this)
            // If the bundle has no KEY_STATE entry, currentViewState stays uninitialized and the
            // fallback below builds it.
            savedInstanceState.getParcelable<InstallationServiceExplViewState>("KEY_STATE")?.let {
                currentViewState = it
            }
        }

        // only if viewState restoration above did not provide a state, create the initial state based on the arguments
        if (::currentViewState.isInitialized.not()) {
            // For example, on a first open with no saved state, the state is built from the
            // productId, serviceId and title args.
            currentViewState = InstallationServiceExplViewState(viewModel.productId, viewModel.serviceId, viewModel.title)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_installation_service_explanation_overlay, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        FragmentHelpers.trackSavedState(this)
        // Uses the same key that onCreate reads, so the state survives recreation of the fragment.
        outState.putParcelable("KEY_STATE", currentViewState)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // Each start subscribes again, seeded with the current view state, and the subscription is
        // kept in compositeDisposable so it can be released at stop.
        presenter.observeViewState(currentViewState)
            .subscribe(InstallationServiceExplRenderer(this))
            .addTo(compositeDisposable)
    }

    override fun onStop() {
        compositeDisposable.c()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The toolbar title comes from the view state, so a restored state keeps its title.
            viewInstallationServiceExplToolbar.bind(
                ToolbarMolecule.Configuration(
                    leftIcon = R.drawable.ic_arrow_back,
                    title = currentViewState.title
                )
            )
            // Links tapped by the user are forwarded as actions instead of being loaded in place
            val webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    // Only navigations that come with a user gesture are intercepted and consumed
                    // by returning true; loads without a gesture, such as redirects, fall through
                    // to default handling.
                    if (request != null && request.hasGesture()) {
                        actionRelay.d(InstallationServiceExplAction.UrlClicked(request.url.toString()))
                        return true
                    }
                    return super.shouldOverrideUrlLoading(view, request)
                }
            }
            val webView = viewInstallationServiceExplanationWebView
            FragmentHelpers.setUpWebView(this@InstallationServiceExplOverlayFragment, webView)
            webView.webViewClient = webViewClient
            webView.settings.javaScriptEnabled = true
        }
    }
}
