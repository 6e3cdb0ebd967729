/*
 * Assembles a new GetCustomerId on each get() from a CustomerStorage, a SaveCustomerId and an
 * OAuth access-token use case. Each dependency is pulled from its provider at call time.
 */
package app.customer.session;

import app.prefs2.CustomerStorage;
import app.prefs2.CustomerStorageFactory;

import app.screen3.GetOAuthAccessTokenUseCase;

import oauth.AccessTokenUseCaseFactory;

import provider.InstanceProvider;
import provider.Provider;

public final class PresenterFactory implements InstanceProvider {

    public final Provider<CustomerStorage> provider;

    public final ConfigProviderFactory factory;

    public final Provider<GetOAuthAccessTokenUseCase> analyticsFactory;

    @Override
    public final Object get() {

        CustomerStorage instance = this.provider.get();

        // Needs a ConfigProviderFactory of kind 0. One made with the monitoring constructor
        // returns a MonitoringClient, and this cast then throws ClassCastException.
        SaveCustomerId saveCustomerId = (SaveCustomerId) this.factory.get();

        GetOAuthAccessTokenUseCase getOAuthAccessTokenUseCase = this.analyticsFactory.get();

        return new GetCustomerId(instance, saveCustomerId, getOAuthAccessTokenUseCase);
    }

    public PresenterFactory(CustomerStorageFactory provider, ConfigProviderFactory factory, AccessTokenUseCaseFactory analyticsFactory) {
        this.provider = provider;
        this.factory = factory;
        this.analyticsFactory = analyticsFactory;
    }
}
