/*
 * Builds MyContractsViewModel instances from ModuleDependencies. Each create call resolves every
 * provider anew, casts the results to the types the view model constructor expects, and passes
 * them in along with a fresh ViewModelFactoryArgs.
 */
package app.delivery2;

import c8.FaqToFaqBlockViewStateMapper;

import app.content.model.LambdaSuspend;

import energy.links.UrlResolver;

public final class ModuleFactory implements MyContractsViewModel.Factory {

    public final ModuleDependencies dependencies;

    public ModuleFactory(ModuleDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final MyContractsViewModel create() {
        // A new ViewModelFactoryArgs is made for each view model and never shared between create
        // calls.
        ViewModelFactoryArgs viewModelFactoryArgs = new ViewModelFactoryArgs();
        ModuleDependencies moduleDependencies = this.dependencies;
        // Each get() runs on every create call, so whether view models share these objects depends
        // on the providers; a provider that returns another type fails here with
        // ClassCastException.
        r01.LocalStore localStore = (r01.LocalStore) moduleDependencies.localStore.get();
        LambdaSuspend apiClient = (LambdaSuspend) moduleDependencies.apiClient.get();
        vm0.GetFaqUseCase getFaqUseCase = moduleDependencies.preferences.get();
        energy.links.PathResourceMapper pathResourceMapper = (energy.links.PathResourceMapper) moduleDependencies.logger.get();
        FaqToFaqBlockViewStateMapper faqToFaqBlockViewStateMapper = (FaqToFaqBlockViewStateMapper) moduleDependencies.analytics.get();
        v01.ContractDomainToContractPresentationMapper contractDomainToPresentationMapper = (v01.ContractDomainToContractPresentationMapper) moduleDependencies.scheduler.get();
        UrlResolver urlResolver = (UrlResolver) moduleDependencies.resourceProvider.get();
        app.energy.logging.EnergyLogger energyLogger = (app.energy.logging.EnergyLogger) moduleDependencies.imageLoader.get();
        return new MyContractsViewModel(viewModelFactoryArgs, localStore, apiClient, getFaqUseCase, pathResourceMapper, faqToFaqBlockViewStateMapper, contractDomainToPresentationMapper, urlResolver, energyLogger);
    }
}
