/*
 * Builds use-case objects on demand from two injected providers, and the integer id fixed at
 * construction picks which use case. Each get call reads a value from both providers and passes
 * the two values to a new use case instance, so this class keeps no result of its own between
 * calls.
 */
package app.factory;

import app.pickuporder.PickUpOrdersUseCase;
import app.ui.mapping.Mapper;
import app.ui.mapping2.Mapping;
import errorhandling.ErrorHandler;
import mapping2.DetailPredicate;
import provider.InstanceProvider;
import provider.Provider;

public final class ProviderFactory
implements InstanceProvider {
    /**
     * Selects the branch in get. Only 0 is special; any other value, including negatives, selects
     * the pick-up orders use case.
     */
    public final int id;
    public final Provider firstProvider;
    public final Provider secondProvider;

    public ProviderFactory(InstanceProvider instanceProvider, Provider provider, int n) {
        this.id = n;
        this.firstProvider = instanceProvider;
        this.secondProvider = provider;
    }

    @Override
    public final Object get() {
        // Both branches cast the provider values to the types they expect. A provider wired with
        // the wrong type fails with ClassCastException when get is called, not when this factory
        // is constructed.
        switch (this.id) {
            default: {
                Mapping mapping = (Mapping)this.firstProvider.get();
                ErrorHandler errorHandler = (ErrorHandler)this.secondProvider.get();
                return new PickUpOrdersUseCase(mapping, errorHandler);
            }
            case 0: {
                Mapper mapper = (Mapper)this.firstProvider.get();
                return new QuaroMexStoresUseCase(mapper, (DetailPredicate)this.secondProvider.get());
            }
        }
    }
}
