/*
 * Decides at get() time which use case to build from the index fixed at construction, and casts
 * whatever its two providers return to suit that case. Both branches share the same pair of
 * provider fields, so the caller must pass providers whose outputs match the chosen index.
 */
package app.order2;

import errorhandling.ErrorHandler;

import app.location2.LocationProvider;

import provider.InstanceFactory;
import provider.InstanceProvider;

import store2.GetStoresUseCase;

import app.injection.factories.GetNearestStoreUseCase;

// index 0 builds GetLatestOrder, any other index builds GetNearestStoreUseCase.
public final class SwitchFactory implements InstanceProvider {
    public SwitchFactory(InstanceFactory primary, InstanceProvider secondary, int index) {
        this.index = index;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object get()
    {
        switch (index) {
            case 0:
                // With index 0, primary must return an OrderRepository and secondary an
                // ErrorHandler, or the casts throw ClassCastException.
                OrderRepository repository = (OrderRepository) primary.get();
                ErrorHandler errorHandler = (ErrorHandler) secondary.get();
                return new GetLatestOrder(repository, errorHandler);
            default:
                // Here primary must yield a GetStoresUseCase and secondary a LocationProvider.
                GetStoresUseCase getStoresUseCase = (GetStoresUseCase) primary.get();
                LocationProvider locationProvider = (LocationProvider) secondary.get();
                return new GetNearestStoreUseCase(getStoresUseCase, locationProvider);
        }
    }

    public final InstanceProvider primary;
    public final InstanceProvider secondary;
    public final int index;
}
