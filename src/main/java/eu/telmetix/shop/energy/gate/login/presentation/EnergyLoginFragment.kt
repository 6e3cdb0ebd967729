/*
 * Shows a login web page in a WebView, with a loader overlay and a closable toolbar, driven by
 * EnergyLoginViewModel. Lifecycle callbacks and the toolbar send intents to the view model, and
 * the WebView client forwards its own intents the same way. The view model answers with states,
 * which render turns into the loader, the page or an error notification, and with a Close side
 * effect that pops the back stack. The notification relay is registered with notificationManager
 * for the life of each view, and its handler is subscribed from onStart to onStop.
 */
package eu.telmetix.shop.energy.gate.login.presentation

import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.android.support.AndroidSupportInjection
import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule
import eu.telmetix.shop.R
import eu.telmetix.shop.energy.gate.databinding.FragmentTelmetixEnergyLoginBinding
import handlers.NotificationHandler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import lifecycle.attachWebView
import lifecycle.observe
import notification.NotificationEvent
import notification.NotificationManager
import notification.NotificationType
import useragent.UserAgentCreator
import by.kirich1409.viewbindingdelegate.viewBinding
import viewmodel.ViewModelFactory
import webview.DefaultWebViewHeaderCreator

internal class EnergyLoginFragment : Fragment(R.layout.fragment_telmetix_energy_login) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<EnergyLoginViewModel>

    @Inject
    lateinit var userAgentCreator: UserAgentCreator

    @Inject
    lateinit var notificationManager: NotificationManager

    @Inject
    lateinit var defaultWebViewHeaderCreator: DefaultWebViewHeaderCreator

    private val viewModel by viewModels<EnergyLoginViewModel> { viewModelFactory }
    private val binding by viewBinding(FragmentTelmetixEnergyLoginBinding::bind)

    /**
     * Carries notification actions from notificationManager to this fragment; it is registered
     * with each view and subscribed to only between onStart and onStop.
     */
    private val sideEffectRelay = lw.a_2<NotificationEvent.Action>()
    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the @Inject fields are set before any later
        // callback reads them.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        // Pairs with the register call in onViewCreated, so each view registers the relay once and
        // unregisters it once.
        notificationManager.unregister()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, not only the first one.
        viewModel.dispatch(EnergyLoginIntent.Resumed)
    }

    override fun onStart() {
        super.onStart()
        observe(viewModel.state, ::render)
        observe(viewModel.sideEffects, ::handleSideEffects)

        binding.viewEnergyLoginToolbar.setOnIconTappedListener {
            viewModel.dispatch(EnergyLoginIntent.CloseTapped)
        }

        sideEffectRelay.subscribe(NotificationHandler(this))
            .addTo(compositeDisposable)
    }

    override fun onStop() {
        // clear, unlike dispose, leaves the container reusable, so the next onStart can add a
        // fresh handler subscription.
        compositeDisposable.clear()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        notificationManager.register(sideEffectRelay)

        attachWebView(binding.viewEnergyLoginContent)

        activity?.window?.attributes
        // Applies the soft-input mode named by the constant below, so the window resizes when the
        // keyboard opens.
        activity?.window?.setSoftInputMode(WINDOW_SOFT_INPUT_ADJUST_RESIZE)

        binding.viewEnergyLoginToolbar.setToolbar(
            ToolbarMolecule.Config(
                iconResource = R.drawable.ic_navigation_cross,
                titleResource = R.string.telmetix_energy,
            ),
        )

        binding.viewEnergyLoginContent.settings.apply {
            userAgentString = userAgentCreator.create()

            // JavaScript and DOM storage are enabled for the login page; with LOAD_NO_CACHE, every
            // load goes to the network rather than the WebView cache.
            javaScriptEnabled = true

            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
        }

        // Intents raised by the client go straight back into the view model, which closes the loop
        // between page events and render.
        binding.viewEnergyLoginContent.webViewClient =
            EnergyLoginWebViewClient(onIntent = { intent -> viewModel.dispatch(intent) })
    }

    private fun render(state: EnergyLoginViewState) {
        when (state) {
            is EnergyLoginViewState.Url -> {
                // While a URL loads, the loader is shown and the WebView stays hidden; the request
                // carries the headers from defaultWebViewHeaderCreator.
                binding.viewEnergyLoaderLogin.setVisible(true)
                binding.viewEnergyLoginContent.apply {
                    isVisible = false
                    loadUrl(state.url, defaultWebViewHeaderCreator.create())
                }
            }
            is EnergyLoginViewState.Loaded -> {
                binding.viewEnergyLoaderLogin.setVisible(false)
                binding.viewEnergyLoginContent.apply {
                    isVisible = true
                    // Resets the scroll so a page loaded again starts at its top.
                    scrollTo(0, 0)
                }
            }
            is EnergyLoginViewState.Error -> {
                binding.viewEnergyLoaderLogin.setVisible(false)
                // Both views are hidden, so only the error notification from notificationManager
                // is left on screen.
                binding.viewEnergyLoginContent.isVisible = false
                notificationManager.show(type = NotificationType.Error)
            }
        }
    }

    private fun handleSideEffects(sideEffect: EnergyLoginSideEffect) {
        when (sideEffect) {
            is EnergyLoginSideEffect.Close -> findNavController().popBackStack()
        }
    }

    private companion object {
        const val WINDOW_SOFT_INPUT_ADJUST_RESIZE = 16
    }
}
