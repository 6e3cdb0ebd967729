package app.injection

import app.analytics6.CompositeTracker
import app.home.DatadogMetricRepository
import app.webview.analytics.WebAnalyticsBridge
import com.google.android.gms.internal.ads.wp1
import dagger.android.AndroidInjector
import eu.telmetix.shop.presentation.authentication.passwordreset.ResetPasswordFragment
import okhttp3.OkHttpClient

/**
 * The password reset's injector over the activity's graph (ActivityComponent registers it), with the
 * fields that `ResetPasswordFragmentInjector.java` sets, as the discounts' web view takes them: the
 * page's web view signs in as the login's does; the navigator holds the fragment it was built for.
 */
internal fun ActivityComponent.resetPasswordInjectorFactory() = AndroidInjector.Factory<ResetPasswordFragment> { created ->
    AndroidInjector { fragment ->
        fragment.userAgentCreator = parent.deviceInfo()
        fragment.analyticsWebInterface = WebAnalyticsBridge(parent.tracker() as CompositeTracker, parent.saveUserPropertyHandler())
        fragment.httpClient = parent.lazyBox.get() as OkHttpClient
        fragment.logger = parent.logger()
        fragment.webViewLoginRedirectionNotifier = parent.loggedInEventFlows.get()
        fragment.mireNorManager = parent.featureFlagProvider()
        fragment.logoutUser = logoutUser()
        fragment.monitoring = parent.metricReporter() as DatadogMetricRepository
        fragment.navigator = wp1(created)
    }
}
