/*
 * Injects a ResetPasswordFragment whose reference is captured at construction. inject() fills
 * device info, a new WebAnalyticsBridge, the current values of several container providers and two
 * services the container creates, then sets a ResetPasswordNavigator built on the captured
 * fragment.
 */
package app.injection;

import logging.Logger;
import app.webview.analytics.WebAnalyticsBridge;
import dagger.android.AndroidInjector;
import eu.telmetix.shop.presentation.authentication.passwordreset.ResetPasswordFragment;

public final class ResetPasswordFragmentInjector implements AndroidInjector {
    public final AppContainer appContainer;
    public final AppComponent componentImpl;
    /**
     * The fragment given at construction; the navigator is built on this one, not on the object
     * passed to inject().
     */
    public final ResetPasswordFragment fragment;

    public ResetPasswordFragmentInjector(AppContainer appContainer, AppComponent appComponent, ResetPasswordFragment resetPasswordFragment) {
        this.appContainer = appContainer;
        this.componentImpl = appComponent;
        this.fragment = resetPasswordFragment;
    }

    @Override // dagger.android.AndroidInjector
    public final void inject(Object obj) {
        ResetPasswordFragment resetPasswordFragment = (ResetPasswordFragment) obj;
        AppContainer appContainer = this.appContainer;
        resetPasswordFragment.userAgentCreator = appContainer.getDeviceInfo();
        resetPasswordFragment.analyticsWebInterface = new WebAnalyticsBridge(this.componentImpl.getAppCore(), appContainer.createUserProfileSource());
        // These provider get() calls run on each inject(), so the fragment receives whatever each
        // provider yields at that moment.
        resetPasswordFragment.httpClient = appContainer.deviceLocationProvider.get();
        resetPasswordFragment.logger = (Logger) appContainer.lazyHolder.get();
        resetPasswordFragment.webViewLoginRedirectionNotifier = appContainer.basketSummaryProvider.get();
        resetPasswordFragment.mireNorManager = appContainer.featureFlagProvider.get();
        resetPasswordFragment.logoutUser = appContainer.createBasketService();
        resetPasswordFragment.monitoring = appContainer.createPaymentService();
        // A new navigator is created on each inject().
        ResetPasswordNavigator resetPasswordNavigator = new ResetPasswordNavigator(this.fragment);
        resetPasswordFragment.navigator = resetPasswordNavigator;
    }
}
