/*
 * Builds a new RecentlyViewedDependencies on each get(), with a fresh Dispatcher plus a price
 * mapper, an image URL builder and a string resolver pulled from the three injected providers.
 */
package recentlyviewed;

import beldaria.ConfigProvider;
import dispatch.Dispatcher;
import app.di2.ImageUrlBuilder;
import app.price.view.PriceViewModelMapper;
import price.PriceViewModelMapperProvider;
import provider.InstanceProvider;
import provider.Provider;
import app.services.AppServiceProvider;
import app.common2.StringResolver;

public final class ItemViewModelProvider implements InstanceProvider {

    public final PriceViewModelMapperProvider tracker;

    public final AppServiceProvider resources;

    public final Provider<StringResolver> presenterProvider;

    public ItemViewModelProvider(final PriceViewModelMapperProvider priceMapperProvider, final AppServiceProvider appServiceProvider, final ConfigProvider configProvider) {
        super();
        this.tracker = priceMapperProvider;
        this.resources = appServiceProvider;
        this.presenterProvider = configProvider;
    }

    @Override
    public final Object get() {
        // tracker.get() must yield a PriceViewModelMapper and resources.get() an ImageUrlBuilder,
        // or the casts throw ClassCastException.
        return new RecentlyViewedDependencies(new Dispatcher(), (PriceViewModelMapper) tracker.get(), (ImageUrlBuilder) resources.get(), presenterProvider.get());
    }
}
