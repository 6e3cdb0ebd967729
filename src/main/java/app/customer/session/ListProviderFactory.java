/*
 * Wraps the CustomerStorage from its provider in a new CustomerRepositoryHolder on every get().
 * The storage is fetched again on each call rather than kept.
 */
package app.customer.session;

import app.prefs2.CustomerStorage;

import app.prefs2.CustomerStorageFactory;

import provider.InstanceProvider;
import provider.Provider;

public final class ListProviderFactory implements InstanceProvider {

    public final Provider<CustomerStorage> provider;

    @Override
    public final Object get() {
        CustomerStorage instance = this.provider.get();

        return new CustomerRepositoryHolder(instance);
    }

    public ListProviderFactory(CustomerStorageFactory provider) {
        this.provider = provider;
    }
}
