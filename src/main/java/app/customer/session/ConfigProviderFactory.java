/*
 * Produces one object per get(), and the constructor used decides which. Kind 0 returns a new
 * SaveCustomerId built from the CustomerStorage provider and a fresh CustomerIdMapper. Kind 1
 * returns whatever the MonitoringClientFactory returns. Callers that cast the result to
 * SaveCustomerId need an instance made with the CustomerStorageFactory constructor.
 */
package app.customer.session;

import app.prefs2.CustomerStorage;

import app.prefs2.CustomerStorageFactory;

import authmodule.CustomerIdMapper;

import monitoring.MonitoringClient;

import monitoring.MonitoringClientFactory;

import provider.InstanceProvider;
import provider.Provider;

import com.google.android.gms.internal.measurement.h7_2;

public final class ConfigProviderFactory implements InstanceProvider {

    public final int kind;
    public final Provider source;

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                CustomerStorage instance = (CustomerStorage) this.source.get();

                CustomerIdMapper customerIdMapper = new CustomerIdMapper();
                return new SaveCustomerId(instance, customerIdMapper);
            default:
                return (MonitoringClient) ((MonitoringClientFactory) this.source).get();
        }
    }

    public ConfigProviderFactory(CustomerStorageFactory provider) {
        this.kind = 0;
        this.source = provider;
    }

    public ConfigProviderFactory(h7_2 loggingModule, MonitoringClientFactory provider) {
        this.kind = 1;
        this.source = provider;
    }
}
