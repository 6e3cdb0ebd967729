/*
 * Injects a GenericWebViewFragment. The constructor gathers eight collaborators, most of them from
 * the AppContainer plus the component's WebViewUrlBuilder, into one WebLoginDependencies, and
 * keeps a WebLoginViewModelProvider built on it. inject() gives each fragment that provider as its
 * view model factory, the activity injector, and a new WebAnalyticsBridge over the component's app
 * core and a freshly created user profile source.
 */
package app.injection;

import app.account.BasketSummaryProvider;
import app.account.NotificationStatusInteractor;
import app.configurator2.LoggerProvider;
import app.featureflag.FeatureFlagProvider;
import app.graphql.ApolloClientProvider;
import app.location.DeviceLocationSource;
import datadog.RumModuleProvider;
import app.webview.analytics.WebAnalyticsBridge;
import app.webview.url.WebViewUrlBuilder;
import dagger.android.AndroidInjector;
import eu.telmetix.shop.webview.genericwebview.webview.ui.GenericWebViewFragment;
import provider.InstanceFactory;
import provider.Provider;
import webview.login.WebLoginViewModel;
import weblogin.WebLoginDependencies;
import weblogin.WebLoginViewModelProvider;

public final class GenericWebViewFragmentInjector implements AndroidInjector {
    public final AppContainer appContainer;
    public final AppComponent componentImpl;
    public final InstanceFactory webViewPresenterProvider;

    public GenericWebViewFragmentInjector(AppContainer appContainer, AppComponent appComponent) {
        this.appContainer = appContainer;
        this.componentImpl = appComponent;
        LoggerProvider logger = appContainer.lazyHolder;
        Provider<DeviceLocationSource> networkProvider = appContainer.deviceLocationProvider;
        WebViewUrlBuilder resolvePseudoUrl = appComponent.webViewUrlBuilder;
        ApolloClientProvider apolloClient = appContainer.apolloModule;
        Provider<BasketSummaryProvider> loginNotifier = appContainer.basketSummaryProvider;
        Provider<FeatureFlagProvider> experimentManager = appContainer.featureFlagProvider;
        NotificationStatusInteractor notificationStatusInteractor = appContainer.basketManager;
        RumModuleProvider basketInfoSource = appContainer.paymentSession;
        // Eight arguments matched by position; keep the order in step with the
        // WebLoginDependencies constructor.
        WebLoginDependencies webLoginDependencies = new WebLoginDependencies(logger, networkProvider, resolvePseudoUrl, apolloClient, loginNotifier, experimentManager, notificationStatusInteractor, basketInfoSource);
        this.webViewPresenterProvider = InstanceFactory.of(new WebLoginViewModelProvider(webLoginDependencies));
    }

    @Override // dagger.android.AndroidInjector
    public final void inject(Object obj) {
        GenericWebViewFragment genericWebViewFragment = (GenericWebViewFragment) obj;
        genericWebViewFragment.injector = this.componentImpl.activityInjector();
        // Passes on the provider held since construction, assigned as a
        // WebLoginViewModel.WebLoginViewModelFactory.
        genericWebViewFragment.viewModelFactory = (WebLoginViewModel.WebLoginViewModelFactory) this.webViewPresenterProvider.instance;
        // A new bridge and a new user profile source are created on each inject(), unlike the view
        // model factory held since construction.
        genericWebViewFragment.analyticsInterface = new WebAnalyticsBridge(this.componentImpl.getAppCore(), this.appContainer.createUserProfileSource());
    }
}
