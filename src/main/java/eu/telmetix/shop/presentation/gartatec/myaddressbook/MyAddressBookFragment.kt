/*
 * Shows the address book page in a WebView whose loading and navigation are decided by
 * MyAddressBookViewModel. The fragment keeps the last rendered view state, saves it in its
 * instance bundle and hands it back to the view model when the view is created, so a recreated
 * screen continues from that state. On first show it checks for an authorization header: without
 * one it tracks that login is required and opens login, and with one it reduces the state to a URL
 * load. Toolbar back clicks, the back key and intents from the web view client go to the view
 * model, whose view states come back to render and whose commands come back to navigate.
 */
package eu.telmetix.shop.presentation.gartatec.myaddressbook

import analytics.AnalyticsWebInterface

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import base.OnBackPressedListener
import base.ViewModelFactory

import com.jakewharton.rxrelay3.PublishRelay

import common.DefaultHeaderCreator
import common.OpenLoginDirections

import databinding.FragmentMyAddressBookBinding

import eu.telmetix.designsystem.molecules.toolbar.ToolbarIntent
import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule
import eu.telmetix.shop.analytics.screen.LoginScreenViewSource
import eu.telmetix.shop.presentation.R

import io.reactivex.rxjava3.kotlin.addTo
import extensions.inject

import io.reactivex.rxjava3.disposables.CompositeDisposable

import logging.Logger

import navigation.findMainNavController

import okhttp3.OkHttpClient

import option.None
import option.Some

import tracking.TrackingEvent

import ui.bindWebView
import ui.observe
import ui.prepareInstanceState
import ui.urlIntercepted

import useragent.UserAgentCreator

import by.kirich1409.viewbindingdelegate.viewBinding

import viewstate.MyAddressBookViewState

class MyAddressBookFragment : Fragment(R.layout.fragment_my_address_book), OnBackPressedListener {

    /**
     * Set by inject() in onCreate; the viewModels delegate is lazy and first read in
     * onViewCreated, so the factory is in place by then.
     */
    lateinit var viewModelFactory: ViewModelFactory<MyAddressBookViewModel>

    private val viewModel: MyAddressBookViewModel by viewModels { viewModelFactory }

    lateinit var userAgentCreator: UserAgentCreator

    lateinit var okHttpClient: OkHttpClient

    lateinit var logger: Logger

    lateinit var defaultHeaderCreator: DefaultHeaderCreator

    lateinit var analyticsWebInterface: AnalyticsWebInterface

    /**
     * Mirrors the last state passed to render, or the restored or Initial state before any render,
     * and is what gets saved.
     */
    private lateinit var currentViewState: MyAddressBookViewState

    private val binding by viewBinding(FragmentMyAddressBookBinding::bind)

    /**
     * Filled in onStart and cleared in onStop, so the subscriptions only live while the fragment
     * is started.
     */
    private val disposables = CompositeDisposable()

    /**
     * The web view client pushes intents here; as a PublishRelay it does not replay, so intents
     * emitted while the fragment is stopped never reach the view model.
     */
    private val navigationRelay = PublishRelay.create<MyAddressBookIntent>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        inject()

        if (savedInstanceState != null) {
            prepareInstanceState()
            savedInstanceState.getParcelable<MyAddressBookViewState>(KEY_STATE)?.let {
                currentViewState = it
            }
        }

        // Covers both a first launch and a saved bundle that lacked KEY_STATE.
        if (!::currentViewState.isInitialized) {
            currentViewState = MyAddressBookViewState(MyAddressBookState.Initial)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onIntent(MyAddressBookIntent.Screen.Resumed)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        prepareInstanceState()
        outState.putParcelable(KEY_STATE, currentViewState)
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()

        binding.header.intents
            .ofType(ToolbarIntent.ToolbarNavigationClicked::class.java)
            .subscribe { onBackPressed() }
            .addTo(disposables)

        navigationRelay
            .subscribe { viewModel.onIntent(it) }
            .addTo(disposables)
    }

    override fun onStop() {
        // clear rather than dispose keeps the composite usable for the subscriptions added again
        // on the next onStart.
        disposables.clear()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewModel) {
            observe(viewState, ::render)

            observe(navigationCommands, ::navigate)

            // The branches below read the fragment's own copy of the state, not what the view
            // model emits after this call.
            restoreViewState(currentViewState)

            // Without an authorization header the user has to log in first
            if (currentViewState.state == MyAddressBookState.Initial) {
                when (val tokensResult = authorizationHeaderProvider.getAuthorizationHeader()) {
                    is None -> {
                        eventTracker.track(TrackingEvent.Login.REQUIRED)
                        emitNavigation(MyAddressBookNavigationCommand.Login)
                        updateState(LoginPendingReducer)
                    }
                    is Some -> updateState(LoadUrlReducer(this, tokensResult.value))
                }
            } else if (currentViewState.state == MyAddressBookState.AwaitingLogin) {
                // Back from login, a header that is still missing closes the screen instead of
                // asking again; any other state skips both branches and keeps the restored state.
                when (val tokensResult = authorizationHeaderProvider.getAuthorizationHeader()) {
                    is None -> emitNavigation(MyAddressBookNavigationCommand.Close)
                    is Some -> updateState(LoadUrlReducer(this, tokensResult.value))
                }
            }
        }

        bindWebView(binding.content)

        with(binding) {
            header.bind(
                toolbarModel = ToolbarMolecule.ToolbarModel(
                    icon = R.drawable.ic_chevron_back_a_8x16px,
                    contentDescriptionId = R.string.back_button_desc
                )
            )

            with(content) {
                settings.apply {
                    userAgentString = userAgentCreator.create()
                    // JavaScript must be on for page scripts to call the object registered as
                    // "AnalyticsWebInterface".
                    javaScriptEnabled = true
                }
                addJavascriptInterface(analyticsWebInterface, "AnalyticsWebInterface")
                webViewClient = MyAddressBookWebViewClient(
                    okHttpClient = okHttpClient,
                    logger = logger,
                    navigationRelay = navigationRelay
                )
            }
        }
    }

    override fun onBackPressed() {
        val currentWebView = binding.content

        // The tag is read as a URL only when it holds a String, otherwise null; the view model
        // picks the navigation command from these two values.
        viewModel.onIntent(
            MyAddressBookIntent.BackPressed(canGoBack = currentWebView.canGoBack(), url = currentWebView.tag as? String)
        )
    }

    private fun render(viewState: MyAddressBookViewState) {
        currentViewState = viewState

        binding.apply {
            // Progress is shown only for Loading and the WebView only for Content, so any other
            // state hides both.
            bus.setVisible(visible = viewState.state is MyAddressBookState.Loading)

            val viewStateRawState = viewState.state

            content.isVisible = viewStateRawState is MyAddressBookState.Content

            // Every render of a Loading state starts a new load of its URL.
            if (viewStateRawState is MyAddressBookState.Loading) {
                val currentUrl = viewStateRawState.url
                val currentAuthorization = viewStateRawState.authorizationHeader
                val headers = mutableMapOf<String, String>().apply {
                    putAll(defaultHeaderCreator.create())
                    // The authorization header is put after the defaults, so it replaces a default
                    // with the same name: defaults {X: a} and header X=b send X=b.
                    currentAuthorization?.let { put(it.name, it.value) }
                }

                content.loadUrl(currentUrl, headers)
            }
        }
    }

    private fun navigate(navDestination: MyAddressBookNavigationCommand) {
        when (navDestination) {
            MyAddressBookNavigationCommand.GoBack -> binding.content.goBack()
            // Close pops this fragment's own back stack, while Login navigates on the activity's
            // main nav controller.
            MyAddressBookNavigationCommand.Close -> findNavController().popBackStack()
            MyAddressBookNavigationCommand.Login -> findMainNavController(requireActivity())
                .navigate(OpenLoginDirections(source = LoginScreenViewSource.MY_ADDRESSBOOK))
            is MyAddressBookNavigationCommand.OpenUrl -> urlIntercepted(navDestination.url)
        }
    }

    companion object {
        private const val KEY_STATE = "KEY_STATE"
    }
}
