/*
 * Injects a cross-sell fragment's dependencies from the app container and the activity component.
 * The constructor wires the view model factory once. A SwitchFactory over the warehouse repository
 * and CMS provider is combined with a CrossSellDependencies built from activity and app providers.
 * CrossSellFactory wraps the result, and an InstanceFactory holds it. inject casts its argument,
 * hands over that prebuilt factory, and fills the remaining fields. Some of these come from
 * providers and some are created anew on every call.
 */
package app.injection;

import provider.InstanceFactory;

import app.analytics.AnalyticsTracker;
import app.di2.SwitchFactory;
import app.webview.analytics.WebAnalyticsBridge;
import com.google.android.gms.internal.ads.ji3;
import crosssell.viewmodel.CrossSellDependencies;
import crosssell.viewmodel.CrossSellFactory;
import crosssell.viewmodel.CrossSellViewModel;
import dagger.android.AndroidInjector;
import eu.telmetix.shop.crosssell.ui.CrossSellFragment;

public final class CrossSellFragmentInjector implements AndroidInjector {

    public final AppComponent activityComponent;
    public final AppContainer appComponent;
    public final InstanceFactory crossSellPresenterProvider;

    public CrossSellFragmentInjector(final AppContainer appComponent, final AppComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        final SwitchFactory callFactory = new SwitchFactory(appComponent.warehouseRepository, appComponent.cmsProvider, 1);
        final ji3 callFactory1 = new ji3(callFactory, new CrossSellDependencies(activityComponent.composedFactory, activityComponent.configProvider, appComponent.profileEditor, appComponent.priceFormatter, appComponent.pushNotifier));
        crossSellPresenterProvider = InstanceFactory.of(new CrossSellFactory(callFactory1));
    }

    @Override
    public final void inject(final Object fragment) {
        final CrossSellFragment crossSellFragment = (CrossSellFragment) fragment;

        // The fragment receives the activity-level injector so it can inject its own children
        // through it.
        crossSellFragment.injector = activityComponent.activityInjector();
        crossSellFragment.viewModelFactory = (CrossSellViewModel.CrossSellViewModelFactory) crossSellPresenterProvider.instance;
        // A new WebAnalyticsBridge is built on every inject call, using the activity's app core
        // and a user profile source freshly created by the app container.
        crossSellFragment.dataStore = new WebAnalyticsBridge(activityComponent.getAppCore(), appComponent.createUserProfileSource());
        crossSellFragment.navigationHelper = appComponent.deviceLocationProvider.get();
        // The lazyHolder result is cast to AnalyticsTracker, so a holder yielding any other type
        // throws ClassCastException here.
        crossSellFragment.analyticsTracker = (AnalyticsTracker) appComponent.lazyHolder.get();
        crossSellFragment.stringResolver = appComponent.basketSummaryProvider.get();
        crossSellFragment.productRepository = appComponent.orderProvider.get();
        // Both of these services come from the app container's create methods, which run once per
        // injection rather than once per injector.
        crossSellFragment.priceFormatter = appComponent.createBasketService();
        crossSellFragment.imageLoader = appComponent.createPaymentService();
    }
}
