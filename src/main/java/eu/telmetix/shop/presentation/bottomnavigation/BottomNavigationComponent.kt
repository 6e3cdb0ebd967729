/*
 * Hosts the inflated bottom navigation bar and turns counts into item badges. The host calls setup
 * once, which stores the view model and tracker, builds a NavigationHelper from the passed
 * services and starts observing the view model's state through a BottomNavigationViewStateObserver
 * that holds this view; observed state comes back in through setBadgeState. Detaching from the
 * window stops that observation and disposes the bag, so setup must run before anything reads the
 * lateinit fields.
 */
package eu.telmetix.shop.presentation.bottomnavigation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.bindings.ViewBottomNavigationBinding
import app.disposables.DisposableBag
import app.di2.ProductLinkBuilder
import app.navigation.BottomNavigationViewStateObserver
import app.analytics6.Tracker
import accessory.query.UserAgentProvider
import app.customer.session.LoggedInEventFlows
import app.customer.session.LogoutUser
import app.featureflag.FeatureFlagProvider
import app.home.MetricReporter
import app.webview.ConsentHeaderProvider
import cart.CartWebInterface
import com.google.android.gms.internal.ads.ki3
import logging.Logger
import network.HttpClient
import notifier.SnackbarNotifier
import eu.telmetix.shop.R
import kotlin.math.max
import unnamed.NavigationHelper

class BottomNavigationComponent constructor(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Like the other lateinit fields, it is assigned only in setup; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: BottomNavigationViewModel

    lateinit var productLinkBuilder: ProductLinkBuilder

    lateinit var navigationHelper: NavigationHelper

    lateinit var viewStateObserver: BottomNavigationViewStateObserver

    lateinit var tracker: Tracker

    /**
     * Inflated in the initializer with attachToParent true, so the bar's layout becomes a child of
     * this ConstraintLayout as soon as the view is constructed.
     */
    val binding: ViewBottomNavigationBinding = ViewBottomNavigationBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    val disposables = DisposableBag()

    /**
     * Hands the bar its dependencies and starts showing the view model's state (the badges) until
     * the view leaves the window.
     */
    internal fun setup(
        viewModel: BottomNavigationViewModel,
        userAgentCreator: UserAgentProvider,
        cartWebInterface: CartWebInterface,
        webShopUrlProvider: ProductLinkBuilder,
        defaultHeaderCreator: ConsentHeaderProvider,
        snackbarNotifier: SnackbarNotifier,
        analyticsTracker: Tracker,
        mireNorManager: FeatureFlagProvider,
        httpClient: HttpClient,
        logger: Logger,
        logoutUser: LogoutUser,
        monitoring: MetricReporter,
        webViewLoginRedirectionNotifier: LoggedInEventFlows,
    ) {
        this.viewModel = viewModel
        productLinkBuilder = webShopUrlProvider
        tracker = analyticsTracker
        navigationHelper = NavigationHelper(
            userAgentCreator = userAgentCreator,
            cartWebInterface = cartWebInterface,
            defaultHeaderCreator = defaultHeaderCreator,
            snackbarNotifier = snackbarNotifier,
            mireNorManager = mireNorManager,
            httpClient = httpClient,
            logger = logger,
            logoutUser = logoutUser,
            monitoring = monitoring,
            webViewLoginRedirectionNotifier = webViewLoginRedirectionNotifier,
        )
        viewStateObserver = BottomNavigationViewStateObserver(this)
        // observeForever is not bound to a lifecycle, so the view model keeps this observer, and
        // through it this view, until onDetachedFromWindow removes it.
        viewModel.state.observeForever(viewStateObserver)
    }

    override fun onDetachedFromWindow() {
        // The check keeps a view that is detached without setup ever running from throwing on the
        // uninitialized property.
        if (::viewModel.isInitialized) {
            viewModel.state.removeObserver(viewStateObserver)
        }
        super.onDetachedFromWindow()

        disposables.dispose()
    }

    // A count of zero hides the badge of the given menu item.
    fun setBadgeState(count: Int, navigationItemId: Int) {
        // Only exactly zero hides; any other value, including a negative one, goes to addBadge.
        if (count == 0) {
            hideBadge(navigationItemId)
        } else {
            addBadge(count, navigationItemId)
        }
    }

    private fun addBadge(count: Int, navigationItemId: Int) {
        val navigationBar = binding.bottomNavigationView
        // getOrCreateBadge reuses an existing badge, so repeated calls update one badge per item,
        // and both colours are set from the two theme attributes on every call.
        navigationBar.getOrCreateBadge(navigationItemId).apply {
            isVisible = true
            // A negative count such as -3 is shown as 0 rather than hidden.
            number = max(0, count)
            backgroundColor = ki3
                .e(this@BottomNavigationComponent, R.attr.colorIconHighlight)
            badgeTextColor = ki3
                .e(this@BottomNavigationComponent, R.attr.colorTypographyPrimaryButton)
        }
    }

    private fun hideBadge(navigationItemId: Int) {
        val navigationBar = binding.bottomNavigationView
        // getBadge gives null when no badge was ever created, so hiding an item that never had one
        // does nothing; clearNumber drops the old count.
        navigationBar.getBadge(navigationItemId)?.apply {
            isVisible = false
            clearNumber()
        }
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }
}
