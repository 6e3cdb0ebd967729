/*
 * Injection factory for ScanProductViewModel. On each get call it pulls six dependencies from
 * their providers and builds a new view model from them. The dependencies are a Tracker, a Logger,
 * a DeeplinkCacheEntry, an x42 built through ScanProductFragmentFactory, a ComparisonStore and a
 * GetExpandedUrl.
 */
package app.scan;

import com.google.android.gms.internal.ads.x42;

import eu.telmetix.shop.presentation.gartatec.stores.inthestore.scanproduct.ScanProductViewModel;

import app.analytics6.PairProvider;
import app.analytics6.Tracker;
import app.comparison3.ComparisonStore;
import app.configurator2.LoggerProvider;

import domain.urlexpander.GetExpandedUrl;

import app.deeplink.DeeplinkCache;
import app.deeplink.DeeplinkCacheEntry;

import logging.Logger;

import app.expander.ExpanderProvider;

import provider.InstanceProvider;
import provider.Provider;

public final class ScanProductViewModelFactory implements InstanceProvider {
    public final ExpanderProvider dispatcherProvider;
    public final ScanProductFragmentFactory fragmentFactory;
    public final Provider<ComparisonStore> priceProvider;
    public final Provider<Logger> productProvider;
    public final Provider<Tracker> scanProvider;
    public final DeeplinkCache storeProvider;

    public ScanProductViewModelFactory(PairProvider pairProvider, LoggerProvider loggerProvider, DeeplinkCache deeplinkCache, ScanProductFragmentFactory scanProductFragmentFactory, Provider provider, ExpanderProvider expanderProvider) {
        // The PairProvider is cast to a Tracker provider without a check, so it must actually
        // yield Tracker instances when get is called.
        this.scanProvider = (Provider<Tracker>) (Provider) pairProvider;
        this.productProvider = loggerProvider;
        this.storeProvider = deeplinkCache;
        this.fragmentFactory = scanProductFragmentFactory;
        this.priceProvider = provider;
        this.dispatcherProvider = expanderProvider;
    }

    @Override
    public final Object get() {
        Tracker tracker = this.scanProvider.get();
        Logger logger = this.productProvider.get();
        // The cache and expander results are cast on retrieval. A provider returning another type
        // fails here with ClassCastException rather than at construction.
        DeeplinkCacheEntry deeplinkCacheEntry = (DeeplinkCacheEntry) this.storeProvider.get();
        // Each call makes the fragment factory build a new x42, so every view model gets its own
        // instance.
        x42 x42Var = (x42) this.fragmentFactory.get();
        ComparisonStore comparisonStore = this.priceProvider.get();
        GetExpandedUrl getExpandedUrl = (GetExpandedUrl) this.dispatcherProvider.get();
        // Constructor arguments follow the order in which the dependencies were fetched.
        return new ScanProductViewModel(tracker, logger, deeplinkCacheEntry, x42Var, comparisonStore, getExpandedUrl);
    }
}
