/*
 * Holds the eight providers that ModuleFactory.create draws from each time it builds a
 * MyContractsViewModel; they are only stored here, never resolved.
 */
package app.delivery2;

import app.charging.mapper.ContractMapperProvider;
import javax.inject.Provider;

public final class ModuleDependencies {

    /**
     * ModuleFactory reads these by type, not name: logger yields the PathResourceMapper, analytics
     * the FaqToFaqBlockViewStateMapper, scheduler the contract presentation mapper,
     * resourceProvider the UrlResolver and imageLoader the EnergyLogger.
     */
    public final s01.LocalStoreProvider localStore;
    public final app.analytics2.ApiClientProvider apiClient;
    /**
     * The only field typed as a plain Provider; create reads it without a cast.
     */
    public final Provider<vm0.GetFaqUseCase> preferences;
    public final productquery.PathResourceMapperProvider logger;
    public final app.service.di.FaqBlockViewStateMapperProvider analytics;
    public final ContractMapperProvider scheduler;
    public final energy.links.UrlResolverProvider resourceProvider;
    public final app.energy.logging.EnergyLoggerProvider imageLoader;

    /**
     * preferences is declared as Provider of GetFaqUseCase but takes a GetFaqUseCaseProvider, so
     * that provider must implement that interface.
     */
    public ModuleDependencies(s01.LocalStoreProvider localStore, app.analytics2.ApiClientProvider apiClient, app.format.GetFaqUseCaseProvider preferences, productquery.PathResourceMapperProvider logger, app.service.di.FaqBlockViewStateMapperProvider analytics, ContractMapperProvider scheduler, energy.links.UrlResolverProvider resourceProvider, app.energy.logging.EnergyLoggerProvider imageLoader) {
        this.localStore = localStore;
        this.apiClient = apiClient;
        this.preferences = preferences;
        this.logger = logger;
        this.analytics = analytics;
        this.scheduler = scheduler;
        this.resourceProvider = resourceProvider;
        this.imageLoader = imageLoader;
    }
}
