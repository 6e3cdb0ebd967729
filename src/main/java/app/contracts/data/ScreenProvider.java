/*
 * InstanceProvider that builds a ContractsRepository on each get call. Its four dependencies are
 * an OperationExecutor, a ContractsService from ServiceProvider, a UserContractStatusMapper and a
 * ContractResponseMapper. Nothing is requested from the providers until get runs.
 */
package app.contracts.data;

import app.provider2.ContentProviderFactory;
import app.provider2.OperationExecutor;

import contract.mapping.ContractResponseMapper;
import contract.mapping.ContractResponseMapperFactory;
import contract.mapping.UserContractStatusMapper;
import contract.mapping.UserContractStatusMapperFactory;

import provider.InstanceProvider;
import provider.Provider;

public final class ScreenProvider implements InstanceProvider {
    public final Provider<OperationExecutor> pageProvider;
    public final ServiceProvider analyticsProvider;
    public final UserContractStatusMapperFactory configProvider;
    public final ContractResponseMapperFactory preferenceProvider;

    public ScreenProvider(
            ContentProviderFactory provider,
            ServiceProvider provider2,
            UserContractStatusMapperFactory provider3,
            ContractResponseMapperFactory provider4
    ) {
        // The providers are only stored here, so building this object has no effect on the
        // providers themselves.
        this.pageProvider = provider;
        this.analyticsProvider = provider2;
        this.configProvider = provider3;
        this.preferenceProvider = provider4;
    }

    @Override
    public final Object get() {
        // The arguments are fetched and cast in constructor order. If a provider returns an object
        // of a different type, the cast throws a ClassCastException before any repository is
        // created.
        return new ContractsRepository(this.pageProvider.get(), (ContractsService) this.analyticsProvider.get(), (UserContractStatusMapper) this.configProvider.get(), (ContractResponseMapper) this.preferenceProvider.get());
    }
}
