/*
 * Fills a CheckoutFragment's fields from the app-wide and activity-level components when inject()
 * runs. It first builds a CheckoutPresenter and a CheckoutViewModelFactory from values pulled from
 * those components. It then assigns navigator, tracker, logger, feature flags, location and other
 * collaborators directly. Every dependency is fetched through a separate provider or component
 * call, so whether two fields share an instance depends on how those providers are scoped.
 */
package app.injection;

import android.content.SharedPreferences;

import app.analytics6.CompositeTracker;

import app.auth.AuthorizationHeaderProvider;

import app.common2.AdviceContentHolder;
import app.common2.ObservableFlag;

import app.customer.session.LoggedInEventFlows;
import app.customer.session.LogoutUser;

import app.di2.ProductLinkBuilder;

import app.featureflag.FeatureFlagProvider;

import app.home.DatadogMetricRepository;

import app.media.PaymentProgressStore;

import app.webview.analytics.WebAnalyticsBridge;

import com.google.android.gms.internal.ads.s40_2;

import dagger.android.AndroidInjector;

import eu.telmetix.shop.presentation.checkout.AdviceSuccessEvaluator;
import eu.telmetix.shop.presentation.checkout.CheckoutFragment;
import eu.telmetix.shop.presentation.checkout.CheckoutPresenter;
import eu.telmetix.shop.presentation.checkout.CheckoutViewModelFactory;

import location.DeviceLocation;

import logging.Logger;

import tracking.TrackingParameters;

public final class CheckoutFragmentInjector implements AndroidInjector {

    public final AppComponent parent;
    public final ActivityComponent module;

    public final CheckoutFragment fragment;

    @Override
    public final void inject(Object instance) {

        // Fields are written on the passed instance, while the presenter and the helper below are
        // built with the fragment captured in the constructor.
        CheckoutFragment checkoutFragment = (CheckoutFragment) instance;

        CompositeTracker compositeTracker = this.module.getAppCore();

        AuthorizationHeaderProvider authorizationHeaderProvider = this.parent.createCheckoutService();

        ObservableFlag observableFlag = this.parent.localeProvider.get();

        // The helper takes the captured fragment and a FeatureFlagProvider from orderProvider. The
        // same provider is called again later for featureFlagProvider, featureFlagProvider2 and
        // featureToggles.
        s40_2 fragmentHelper = new s40_2(this.fragment, this.parent.orderProvider.get());

        // Shared preferences are read twice in this method: once here for AdviceSuccessEvaluator
        // and once below for PaymentProgressStore.
        SharedPreferences appPreferences = this.parent.getAppPreferences();

        AdviceSuccessEvaluator adviceSuccessEvaluator = new AdviceSuccessEvaluator(appPreferences);

        Logger logger = (Logger) this.parent.lazyHolder.get();

        FeatureFlagProvider featureFlagProvider = this.parent.orderProvider.get();

        // The presenter takes eight values gathered above, in this order: fragment, tracker,
        // authorization header provider, flag, helper, evaluator, logger, feature flags.
        checkoutFragment.presenter = new CheckoutPresenter(this.fragment, compositeTracker, authorizationHeaderProvider, observableFlag, fragmentHelper, adviceSuccessEvaluator, logger, featureFlagProvider);
        checkoutFragment.userAgentCreator = this.parent.getDeviceInfo();
        checkoutFragment.defaultHeaderCreator = this.module.createDefaultHeaderCreator();
        SharedPreferences appPreferences2 = this.parent.getAppPreferences();

        PaymentProgressStore paymentProgressStore = new PaymentProgressStore(appPreferences2);

        DeviceLocation deviceLocation = this.parent.deviceLocationProvider.get();

        Logger logger2 = (Logger) this.parent.lazyHolder.get();

        LoggedInEventFlows loggedInEventFlows = this.parent.basketSummaryProvider.get();

        AdviceContentHolder adviceContentHolder = new AdviceContentHolder(this.module.getContentProvider());

        ProductLinkBuilder productLinkBuilder = this.module.getProductLinkBuilder();

        FeatureFlagProvider featureFlagProvider2 = this.parent.orderProvider.get();

        LogoutUser logoutUser = this.parent.createLogoutUser();

        DatadogMetricRepository datadogMetricRepository = this.parent.createDatadogMetricRepository();

        // The view model factory receives its own freshly built PaymentProgressStore and
        // AdviceContentHolder, so these are not shared with the presenter. Its remaining arguments
        // come from fresh provider or component calls.
        CheckoutViewModelFactory checkoutViewModelFactory = new CheckoutViewModelFactory(paymentProgressStore, deviceLocation, logger2, loggedInEventFlows, adviceContentHolder, productLinkBuilder, featureFlagProvider2, logoutUser, datadogMetricRepository);

        checkoutFragment.viewModelFactory = checkoutViewModelFactory;
        checkoutFragment.featureToggles = this.parent.orderProvider.get();
        checkoutFragment.deviceLocation = this.parent.deviceLocationProvider.get();
        checkoutFragment.navigator = this.module.injectorFactory.get();
        checkoutFragment.resultHandler = this.module.resultHandlerProvider.get();
        checkoutFragment.contentProvider = this.module.getContentProvider();
        CompositeTracker compositeTracker2 = this.module.getAppCore();

        TrackingParameters trackingParameters = this.parent.createTrackingParameters();

        // The web analytics bridge gets its own getAppCore() result, separate from the calls that
        // feed the presenter and the tracker field.
        checkoutFragment.webAnalyticsBridge = new WebAnalyticsBridge(compositeTracker2, trackingParameters);
        checkoutFragment.tracker = this.module.getAppCore();
        checkoutFragment.logger = (Logger) this.parent.lazyHolder.get();
        checkoutFragment.productLinkBuilder = this.module.getProductLinkBuilder();
    }

    public CheckoutFragmentInjector(AppComponent appComponent, ActivityComponent activityComponent, CheckoutFragment checkoutFragment) {
        this.parent = appComponent;
        this.module = activityComponent;
        this.fragment = checkoutFragment;
    }
}
