/*
 * Creates an ArLoadingViewModel for one sku, pulling a logger, a model loader and an instance
 * factory from the injected provider bundle. Each create call runs get() on all three providers,
 * so whether view models share these objects depends on how the providers are scoped.
 */
package eu.telmetix.shop.augmentedreality.loading;

import arloading.LoadingProviders;

import com.google.android.gms.internal.ads.rm0_2;

import logging.Logger;

import app.ar.model.ModelLoader;

import model.ModelLoaderProvider;

import product.InstanceFactoryProvider;

public final class LoadingViewModelFactory implements ArLoadingViewModel.Factory {
    public final LoadingProviders providers;

    public LoadingViewModelFactory(LoadingProviders providers) {
        this.providers = providers;
    }

    @Override // eu.telmetix.shop.augmentedreality.loading.ArLoadingViewModel.Factory
    public final ArLoadingViewModel create(String sku) {
        Logger providedLogger = (Logger) this.providers.loggerProvider.get();
        ModelLoader modelLoader = (ModelLoader) ((ModelLoaderProvider) this.providers.modelLoaderProvider).get();
        rm0_2 instanceFactory = (rm0_2) ((InstanceFactoryProvider) this.providers.instanceFactoryProvider).get();
        // The sku is passed through unchanged as the first argument.
        return new ArLoadingViewModel(sku, providedLogger, modelLoader, instanceFactory);
    }
}
