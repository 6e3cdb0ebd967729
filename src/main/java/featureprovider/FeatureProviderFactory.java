/*
 * A plain holder of seventeen dependencies: the constructor stores each argument into the public
 * final field of the same name, and the class has no other behaviour. Every field is set once here
 * and never reassigned, so consumers read them directly. Nothing is checked on the way in, so a
 * null argument stays null in its field.
 */
package featureprovider;

import app.factories4.SwitchingFactory;
import app.injection.CartCacheProvider;
import app.media.SettingsFactory;
import app.provider2.ContentProviderFactory;
import com.google.android.gms.internal.ads.xk2;
import delegation.DelegatingProvider;
import di.ValueProvider;
import features.FeatureCountFactory;
import features.FeatureCounterProvider;
import features.FeatureLabels;
import features.FeatureOrderProvider;
import features.FeatureRegistryFactory;
import indexing.IndexedProviderFactory;
import network.NetworkPreferencesFactory;
import app.featureflag.DefaultFeatureFlagProvider;
import app.featureflagservice.FeatureFlagService;
import repository.RepositoryFactory;

/**
 * Holds the http client provider, the feature source factory, the indexed provider, the content
 * provider factory, the preferences module, the repository factory, the lazy holder, the switching
 * source, the settings factory, the feature registry factory, the feature order provider, the order
 * provider, the cart cache, the feature counter provider, the feature labels, the feature count
 * factory and the product provider that the container wires into it.
 */
public final class FeatureProviderFactory {
    /**
     * Same type as FeatureSourceFactory's field of this name, so both holders can be handed one
     * instance.
     */
    public final xk2 httpClientProvider;
    /**
     * Itself a holder of an http client provider and a fetch coordinator, so that part of the
     * wiring is reached through this field.
     */
    public final FeatureSourceFactory featureSourceFactory;
    public final IndexedProviderFactory indexedProvider;
    public final ContentProviderFactory contentProviderFactory;
    public final NetworkPreferencesFactory preferencesModule;
    public final RepositoryFactory repositoryFactory;
    /**
     * DelegatingProvider is the same lazyHolder type that the other holders in this graph are
     * given.
     */
    public final DelegatingProvider lazyHolder;
    public final SwitchingFactory switchingSource;
    public final SettingsFactory settingsFactory;
    public final FeatureRegistryFactory featureRegistryFactory;
    public final FeatureOrderProvider featureOrderProvider;
    /**
     * By its type argument a provider of DefaultFeatureFlagProvider values, reached through the
     * provider rather than held directly.
     */
    public final ValueProvider<DefaultFeatureFlagProvider> orderProvider;
    public final CartCacheProvider cartCache;
    public final FeatureCounterProvider featureCounterProvider;
    public final FeatureLabels featureLabels;
    public final FeatureCountFactory featureCountFactory;
    /**
     * By its type argument a provider of FeatureFlagService values, the flag service type.
     */
    public final ValueProvider<FeatureFlagService> productProvider;

    /**
     * Arguments are positional and all seventeen are required. orderProvider and productProvider
     * differ only in ValueProvider type arguments, which are erased at run time, so keep their
     * order matched to the fields when changing this signature.
     */
    public FeatureProviderFactory(xk2 httpClientProvider, FeatureSourceFactory featureSourceFactory, IndexedProviderFactory indexedProvider, ContentProviderFactory contentProviderFactory, NetworkPreferencesFactory preferencesModule, RepositoryFactory repositoryFactory, DelegatingProvider lazyHolder, SwitchingFactory switchingSource, SettingsFactory settingsFactory, FeatureRegistryFactory featureRegistryFactory, FeatureOrderProvider featureOrderProvider, ValueProvider<DefaultFeatureFlagProvider> orderProvider, CartCacheProvider cartCache, FeatureCounterProvider featureCounterProvider, FeatureLabels featureLabels, FeatureCountFactory featureCountFactory, ValueProvider<FeatureFlagService> productProvider) {
        this.httpClientProvider = httpClientProvider;
        this.featureSourceFactory = featureSourceFactory;
        this.indexedProvider = indexedProvider;
        this.contentProviderFactory = contentProviderFactory;
        this.preferencesModule = preferencesModule;
        this.repositoryFactory = repositoryFactory;
        this.lazyHolder = lazyHolder;
        this.switchingSource = switchingSource;
        this.settingsFactory = settingsFactory;
        this.featureRegistryFactory = featureRegistryFactory;
        this.featureOrderProvider = featureOrderProvider;
        this.orderProvider = orderProvider;
        this.cartCache = cartCache;
        this.featureCounterProvider = featureCounterProvider;
        this.featureLabels = featureLabels;
        this.featureCountFactory = featureCountFactory;
        this.productProvider = productProvider;
    }
}
