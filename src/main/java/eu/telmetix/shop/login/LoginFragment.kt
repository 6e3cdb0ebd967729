/*
 * Shows a login web page in a WebView and drives what is visible from a LoginViewModel. onCreate
 * links the analytics interface to the session id from the navigation arguments and sets up a
 * default LoginViewState. onViewCreated sets up the toolbar, the WebView settings, two JavaScript
 * interfaces and a LoginWebViewClient. It then subscribes render and handleSideEffects to the view
 * model's streams and passes the last state to load. Subscriptions made for each view are held in
 * disposables, which onDestroyView clears along with any notification on screen.
 */
package eu.telmetix.shop.login

import analytics.AnalyticsWebInterface
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebSettings
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.navArgs
import args.LoginFragmentArgs
import callbacks.ViewModelCallback
import com.google.android.gms.internal.ads.lx2
import com.google.android.gms.internal.ads.yd3
import config.BuildConfigResourcesProvider
import databinding.FragmentLoginBinding
import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule
import eu.telmetix.shop.R
import extensions.applyStatusBarHeight
import extensions.applyWindowInsets
import extensions.attachToLifecycle
import extensions.lifecycleOwnerOf
import extensions.observeFor
import extensions.updateOnStart
import features.RemoteFeatureManager
import http.HttpClient
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import logging.Logger
import monitoring.Monitoring
import monitoring.MonitoringWebInterface
import notification.Notification
import notification.NotificationEvent
import notification.NotificationManager
import reactive.disposedBy
import session.LogoutUser
import session.WebViewLoginRedirectionNotifier
import useragent.UserAgentCreator
import by.kirich1409.viewbindingdelegate.viewBinding
import viewmodel.ViewModelFactory

internal class LoginFragment : Fragment(R.layout.fragment_login) {
    @Inject
    internal lateinit var userAgentCreator: UserAgentCreator
    @Inject
    internal lateinit var analyticsWebInterface: AnalyticsWebInterface
    @Inject
    internal lateinit var monitoringWebInterface: MonitoringWebInterface
    @Inject
    internal lateinit var notificationManager: NotificationManager
    @Inject
    internal lateinit var buildConfigResourcesProvider: BuildConfigResourcesProvider
    @Inject
    internal lateinit var mireNorManager: RemoteFeatureManager
    @Inject
    internal lateinit var logger: Logger
    @Inject
    internal lateinit var webViewLoginRedirectionNotifier: WebViewLoginRedirectionNotifier
    @Inject
    internal lateinit var httpClient: HttpClient
    @Inject
    internal lateinit var logoutUser: LogoutUser
    @Inject
    internal lateinit var monitoring: Monitoring
    @Inject
    internal lateinit var stateFactory: ViewModelFactory<LoginViewModel>
    /**
     * Resolves the fragment itself as the ViewModelStoreOwner, lazily and without locking. The
     * FragmentProvider to ViewModelOwnerProvider chain casts the fragment back, which works
     * because every Fragment is a ViewModelStoreOwner.
     */
    private val owner: Lazy<ViewModelStoreOwner> =
        lazy(LazyThreadSafetyMode.NONE, ViewModelOwnerProvider(FragmentProvider(this)))
    /**
     * Creates or fetches the LoginViewModel from the fragment's store on the first read of value.
     * The lambda reads stateFactory only at that point, so the injected factory must be set before
     * onViewCreated first reads value.
     */
    private val viewModelDelegate = ViewModelLazy(
        LoginViewModel::class,
        ViewModelStoreProvider(owner),
        { stateFactory },
        CreationExtrasProvider(owner)
    )

    private val binding by viewBinding(FragmentLoginBinding::bind)

    private val argumentsDelegate = navArgs<LoginFragmentArgs>()

    /**
     * Holds the last state that render received, or the default from onCreate. onViewCreated
     * passes it to load, so a recreated view starts from it.
     */
    internal lateinit var currentViewState: LoginViewState
    /**
     * Given to LoginWebViewClient. Each item it emits runs navigationHandler, which onViewCreated
     * subscribes.
     */
    private val navigationEvents = PublishSubject.create<LoginWebViewEvent>()
    private val disposables = CompositeDisposable()
    /**
     * Passed to the notification manager when an error is rendered. Each click it emits reloads
     * the WebView.
     */
    private val notificationClicks = PublishSubject.create<NotificationEvent.Click>()

    override fun onCreate(savedInstanceState: Bundle?) {
        lx2.d(this)

        super.onCreate(savedInstanceState)
        analyticsWebInterface.sessionID = argumentsDelegate.value.sessionId
        // Sets a default only when nothing has assigned the state yet, so an existing value is
        // never overwritten.
        if (!::currentViewState.isInitialized) {
            currentViewState = LoginViewState()
        }
    }

    /**
     * Runs before super so the notification and the subscriptions tied to this view do not outlive
     * it. clear(), unlike dispose(), leaves disposables usable for the next onViewCreated.
     */
    override fun onDestroyView() {
        notificationManager.dismiss()
        disposables.clear()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        updateOnStart(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyStatusBarHeight(binding.statusBarSpacer)
        applyWindowInsets(view)
        attachToLifecycle(binding.viewLoginContent, lifecycleOwnerOf(this))

        activity?.window?.attributes
        // ADJUST_RESIZE makes the window shrink when the soft keyboard opens, so the page's input
        // fields stay on screen.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        binding.viewLoginToolbar.configure(
            ToolbarMolecule.Config(
                R.drawable.ic_navigation_cross,
                60,
                R.string.login_title,
                null,
                null
            )
        )

        // LOAD_NO_CACHE makes every load fetch from the network instead of the WebView cache.
        binding.viewLoginContent.settings.run {
            userAgentString = userAgentCreator()
            javaScriptEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
        }
        // These names become the global JavaScript objects the page calls, so renaming them breaks
        // those calls from the page.
        binding.viewLoginContent.addJavascriptInterface(
            analyticsWebInterface,
            "AnalyticsWebInterface"
        )
        binding.viewLoginContent.addJavascriptInterface(
            monitoringWebInterface,
            "MonitoringWebInterface"
        )
        binding.viewLoginContent.webViewClient = LoginWebViewClient(
            navigationEvents,
            buildConfigResourcesProvider,
            mireNorManager,
            httpClient,
            logger,
            webViewLoginRedirectionNotifier,
            logoutUser,
            monitoring
        )

        // Both streams are observed with this fragment as lifecycle owner. load then receives
        // currentViewState, which is either the default or the last rendered state.
        with(viewModelDelegate.value) {
            observeFor(this@LoginFragment, renderData, this@LoginFragment::render)
            observeFor(this@LoginFragment, sideEffects, this@LoginFragment::handleSideEffects)
            load(currentViewState)
            handleExternalNavigation(ViewModelCallback(1, this))
        }

        binding.viewLoginToolbar.setOnIconTappedListener { yd3.b(this).h() }

        val navigationHandler: () -> Unit = { yd3.b(this).h() }

        // Added to disposables, so each view gets a fresh subscription and onDestroyView removes
        // it.
        navigationEvents
            .subscribe {
                navigationHandler.invoke()
            }.disposedBy(disposables)

        val notificationClickHandler: () -> Unit = { binding.viewLoginContent.reload() }

        disposables.add(
            notificationClicks.subscribe {
                notificationClickHandler.invoke()
            }
        )
    }

    /**
     * Maps each state onto the views. Loading and LoadUrl show the loader, and only Loaded shows
     * the WebView. For example, a LoadUrl state shows the loader, hides the WebView and calls
     * loadUrl; the WebView appears only once a Loaded state arrives. Error shows the default error
     * notification, and a tap on it reloads the page.
     */
    private fun render(state: LoginViewState) = with(binding) {
        currentViewState = state
        val data = state.data
        viewLoaderLogin.setVisible(
            data is LoginViewState.Data.Loading ||
                data is LoginViewState.Data.LoadUrl
        )
        val isDataShown = data is LoginViewState.Data.Loaded
        viewLoginContent.visibility = if (isDataShown) View.VISIBLE else View.GONE
        if (isDataShown) {
            // Resets the scroll position on every Loaded state, so the page always appears from
            // its top.
            viewLoginContent.scrollTo(0, 0)
        } else if (data is LoginViewState.Data.Error) {
            // The click subject is set before show, so a tap on this notification reaches
            // notificationClicks.
            notificationManager.setClickSubject(notificationClicks)
            notificationManager.show(Notification.Error.DEFAULT)
        } else if (data is LoginViewState.Data.LoadUrl) {
            viewLoginContent.loadUrl(state.loginUrl)
        }
    }

    /**
     * Handles commands from sideEffects. Close is the only case, and it makes the same call as the
     * toolbar icon and navigationHandler.
     */
    private fun handleSideEffects(event: LoginViewModel.NavigationCommand) {
        when (event) {
            is LoginViewModel.NavigationCommand.Close -> yd3.b(this).h()
        }
    }

    /**
     * Returns the fragment typed as Any. ViewModelOwnerProvider casts it back.
     */
    private class FragmentProvider(private val fragment: LoginFragment) : kotlin.Function0<kotlin.Any> {
        override fun invoke(): Any = fragment
    }

    private class ViewModelOwnerProvider(private val fragmentProvider: FragmentProvider) : kotlin.Function0<androidx.lifecycle.ViewModelStoreOwner> {
        override fun invoke(): ViewModelStoreOwner = fragmentProvider() as ViewModelStoreOwner
    }

    /**
     * Reads the owner only when ViewModelLazy first asks for the store.
     */
    private class ViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : kotlin.Function0<androidx.lifecycle.ViewModelStore> {
        override fun invoke(): ViewModelStore = owner.value.viewModelStore
    }

    /**
     * Uses the fragment's default creation extras when it offers them, and CreationExtras.Empty
     * otherwise. Because Fragment implements HasDefaultViewModelProviderFactory, the empty branch
     * is only a fallback.
     */
    private class CreationExtrasProvider(private val owner: Lazy<ViewModelStoreOwner>) : kotlin.Function0<androidx.lifecycle.viewmodel.CreationExtras> {
        override fun invoke(): CreationExtras {
            val value = owner.value
            val hasDefault = value as? HasDefaultViewModelProviderFactory
            return if (hasDefault != null) hasDefault.defaultViewModelCreationExtras else CreationExtras.Empty
        }
    }
}
