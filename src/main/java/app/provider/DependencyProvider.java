/*
 * Dagger factory that, on every get, takes a PairValue, an OperationExecutor and an
 * InsuranceDetailsMapper from its three providers and wraps them in a new DependencyHolder. No
 * instance is kept between calls.
 */
package app.provider;

import app.di.provider2.InsuranceDetailsMapper;
import app.di.provider2.ServiceProvider;
import app.provider2.ContentProviderFactory;
import app.provider2.OperationExecutor;
import app.providers3.PairProvider;
import app.providers3.PairValue;

import dagger.internal.Factory;
import provider.Provider;

public final class DependencyProvider implements Factory {
    public final Provider<OperationExecutor> lazyConfig;
    public final ServiceProvider mapper;
    public final PairProvider source;

    public DependencyProvider(PairProvider pairProvider, ContentProviderFactory contentProviderFactory, ServiceProvider serviceProvider) {
        this.source = pairProvider;
        // The content provider factory is held as the OperationExecutor provider.
        this.lazyConfig = contentProviderFactory;
        this.mapper = serviceProvider;
    }

    @Override
    public final Object get() {
        // The pair provider and the mapper provider return untyped results, which are cast here.
        PairValue pairValue = (PairValue) this.source.get();
        OperationExecutor operationExecutor = this.lazyConfig.get();
        InsuranceDetailsMapper insuranceDetailsMapper = (InsuranceDetailsMapper) this.mapper.get();
        return new DependencyHolder(pairValue, operationExecutor, insuranceDetailsMapper);
    }
}
