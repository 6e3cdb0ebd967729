/*
 * Builds an ImageUrlAdapter on demand: each get call asks the stored provider for an
 * ImageUrlBuilder and wraps it in a new adapter, so no adapter is kept between calls.
 */
package app.adapters;

import app.di2.ImageUrlBuilder;
import app.services.AppServiceProvider;

import provider.InstanceProvider;
import provider.Provider;

public final class AdapterProvider implements InstanceProvider {

    public final Provider<ImageUrlBuilder> source;

    public AdapterProvider(AppServiceProvider appServiceProvider) {
        // The service provider is stored without being called; it is queried only when get runs.
        this.source = appServiceProvider;
    }

    @Override
    public final Object get() {
        ImageUrlBuilder imageUrlBuilder = this.source.get();
        return new ImageUrlAdapter(imageUrlBuilder);
    }
}
