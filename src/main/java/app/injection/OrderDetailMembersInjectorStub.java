/*
 * Injects an OrderDetailFragment. The constructor assembles order loading, article mapping,
 * accessory building, navigation, search and catalog helpers from both components into one
 * OrderDetailViewModelCreator, held once inside a shared view model factory. inject() gives the
 * fragment that factory, a barcode helper built from the application context and a logger, and a
 * navigator over a one-entry map. The navigator's host is the fragment stored by the constructor,
 * not the object passed to inject(). inject() also sets the fragment's logger and analytics
 * tracker from providers.
 */
package app.injection;

import android.content.Context;

import com.google.android.gms.internal.ads.tq0_2;

import accessories.AccessoriesViewModelFactory;
import articles.ArticleMapper;
import barcode.ui.BarcodeDependencies;
import catalog.ProductCatalogProvider;
import checks.NullChecks;
import collections.MapBuilder;
import beldaria.ConfigProvider;
import app.context.ContextBoundProvider;
import crosssell.CrossSellProvider;
import dagger.android.AndroidInjector;
import engagement.EngagementHandlerProvider;
import eu.telmetix.shop.presentation.order.detail.presentation.ui.OrderDetailFragment;
import eu.telmetix.shop.presentation.product.accessories.AccessoriesViewModel;
import app.featureflag.FeatureFlagProvider;
import fragments.FragmentInjectorProvider;
import app.locale.factory.ContextLocaleFactory;
import logging.Logger;
import app.configurator2.LoggerProvider;
import orderaccessories.AccessoryBuilder;
import orderaccessories.OrderDetailDependencies;
import app.order.events.OrderDetailViewModel;
import orderdetail.OrderDetailViewModelCreator;
import orderdetail.OrderDetailViewModelFactoryImpl;
import orderdetail.OrderSearchFactory;
import orderloading.OrderLoader;
import orderloading.ProviderFactory;
import orderloading.ProviderNavigation;
import orderquery.OrderQuery;
import orderroutes.OrderRouteFactory;
import orders.OrderProvider;
import orderservice.OrderServiceProvider;
import app.analytics6.PairProvider;
import pricing.PriceFormatterProvider;
import provider.InstanceFactory;
import provider.Provider;
import routes.RouteProvider;
import search.SearchHistoryProvider;
import search.SearchProvider;
import app.factory4.ServiceProvider;
import storedata.StoreProvider;
import stores.StoreServiceFactory;

public final class OrderDetailMembersInjectorStub implements AndroidInjector {

    public final AppComponent appComponent;
    public final ActivityComponent activityComponent;
    /**
     * This fragment is used in inject() only as the navigator's host, separately from the object
     * that is being injected.
     */
    public final OrderDetailFragment fragment;
    public final InstanceFactory viewModelFactory;

    public OrderDetailMembersInjectorStub(AppComponent appComponent, ActivityComponent activityComponent, tq0_2 module, OrderDetailFragment fragment) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        this.fragment = fragment;
        // The same order and query providers feed the provider factory, the order loader and the
        // navigation helper, so all three read from the same sources.
        OrderProvider orderProvider = appComponent.orderProvider;
        Provider<OrderQuery> queryProvider = appComponent.queryProvider;
        ProviderFactory providerFactory = new ProviderFactory(orderProvider, queryProvider);
        OrderLoader orderLoader = new OrderLoader(orderProvider, providerFactory, queryProvider);
        ArticleMapper articleMapper = new ArticleMapper(orderProvider);
        RouteProvider routeProvider = appComponent.routeProvider;
        // OrderRouteFactory and OrderDetailDependencies both wrap the app route provider, and in
        // this constructor only the accessory builder consumes them.
        OrderRouteFactory orderRouteFactory = new OrderRouteFactory(routeProvider, 1);
        OrderDetailDependencies orderDetailDependencies = new OrderDetailDependencies(routeProvider);
        ContextLocaleFactory contextLocaleFactory = appComponent.contextLocaleFactory;
        PriceFormatterProvider priceFormatterProvider = appComponent.priceFormatterProvider;
        ConfigProvider configProvider = activityComponent.configProvider;
        Provider<FeatureFlagProvider> featureFlags = appComponent.featureFlags;
        EngagementHandlerProvider engagementHandlerProvider = activityComponent.engagementHandlerProvider;
        // The accessory builder mixes locale, price formatting, config, routing, feature flags and
        // engagement handling. The config provider it receives is also passed to the search
        // factory and to the creator.
        AccessoryBuilder accessoryBuilder = new AccessoryBuilder(contextLocaleFactory, priceFormatterProvider, configProvider, routeProvider, featureFlags, orderRouteFactory, orderDetailDependencies, engagementHandlerProvider);
        ProviderNavigation providerNavigation = new ProviderNavigation(orderProvider, queryProvider);
        SearchProvider searchProvider = activityComponent.searchProvider;
        OrderSearchFactory orderSearchFactory = new OrderSearchFactory(searchProvider, configProvider, 0);
        StoreProvider storeProvider = appComponent.storeProvider;
        // The product catalog is built from the app store provider alone.
        ProductCatalogProvider productCatalogProvider = new ProductCatalogProvider(storeProvider, 0);
        OrderServiceProvider orderServiceProvider = appComponent.orderServiceProvider;
        PairProvider pairProvider = activityComponent.pairProvider;
        LoggerProvider loggerProvider = appComponent.loggerProvider;
        ServiceProvider serviceProvider = appComponent.serviceProvider;
        SearchHistoryProvider searchHistoryProvider = appComponent.searchHistoryProvider;
        CrossSellProvider crossSellProvider = activityComponent.crossSellProvider;
        ContextBoundProvider contextBoundProvider = appComponent.contextBoundProvider;
        StoreServiceFactory serviceFactory = appComponent.serviceFactory;
        // The argument order must follow the creator's constructor. Passing a provider in the
        // wrong slot of the same type would still compile.
        OrderDetailViewModelCreator viewModelCreator = new OrderDetailViewModelCreator(orderServiceProvider, orderLoader, articleMapper, accessoryBuilder, pairProvider, loggerProvider, configProvider, providerNavigation, serviceProvider, orderSearchFactory, productCatalogProvider, searchHistoryProvider, crossSellProvider, contextBoundProvider, serviceFactory);
        this.viewModelFactory = InstanceFactory.of(new OrderDetailViewModelFactoryImpl(viewModelCreator));
    }

    @Override
    public final void inject(Object o) {
        OrderDetailFragment fragment = (OrderDetailFragment) o;
        ActivityComponent activityComponent = this.activityComponent;
        fragment.injector = activityComponent.createActivityInjector();
        fragment.viewModelFactory = (OrderDetailViewModel.Factory) this.viewModelFactory.instance;
        AppComponent appComponent = this.appComponent;
        // This logger value goes only to the barcode helper. fragment.logger below calls get()
        // again, so whether the two are the same object depends on the provider.
        Logger logger = (Logger) appComponent.loggerProvider.get();
        Context context = appComponent.applicationContext();
        fragment.imageProvider = new BarcodeDependencies(context, logger);
        // Single entry: class key followed by its factory
        Object[] entries = new Object[2];
        entries[0] = AccessoriesViewModel.class;
        PairProvider pairProvider = activityComponent.pairProvider;
        entries[1] = new AccessoriesViewModelFactory(pairProvider);
        // A new map and a new AccessoriesViewModelFactory are built on every inject(), unlike the
        // view model factory, which is shared from the constructor.
        MapBuilder entryMap = MapBuilder.create(1, entries, null);
        OrderDetailFragment hostFragment = this.fragment;
        // The host fragment stored by the constructor is passed to NullChecks.check before it
        // becomes the navigator's host.
        NullChecks.check(hostFragment);
        fragment.navigator = new FragmentInjectorProvider(entryMap, hostFragment);
        fragment.logger = (Logger) appComponent.loggerProvider.get();
        // The analytics tracker comes from the activity component, while the logger just above
        // comes from the app component.
        fragment.analyticsTracker = activityComponent.analyticsTrackerProvider.get();
    }
}
