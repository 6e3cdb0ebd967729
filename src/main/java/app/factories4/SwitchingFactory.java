/*
 * A single provider class whose get builds one of three objects, depending on which constructor
 * set kind. The NetworkFactory constructor gives kind 0, which builds locale preferences over the
 * delegate's SharedPreferences. The SdkModule constructor gives kind 1, which builds an error
 * handler around the delegate's Logger. The PreferencesProvider constructor gives kind 2, which
 * builds a customer-name clearer over the delegate's repository. Each get asks the delegate again
 * and returns a new object.
 */
package app.factories4;

import android.content.SharedPreferences;

import locale.LocaleMapperImpl;
import locale.LocalePreferences;

import app.customer.session.ClearCustomerName;

import app.prefs2.CustomerRepository;
import app.prefs2.PreferencesProvider;

import vector.VectorConverterFactory;

import network.NetworkFactory;

import app.errors.DataErrorHandler;
import sdk.SdkModule;

import app.configurator2.LoggerProvider;

import logging.Logger;

import provider.InstanceProvider;
import provider.Provider;

public final class SwitchingFactory implements InstanceProvider {
    public final int kind;
    public final Provider delegate;

    public SwitchingFactory(PreferencesProvider delegate) {
        this.kind = 2;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                SharedPreferences preferences = (SharedPreferences) this.delegate.get();
                return new LocalePreferences(preferences, new LocaleMapperImpl());
            }
            case 1: {
                Logger logger = (Logger) this.delegate.get();
                return new DataErrorHandler(logger);
            }
            // The default branch serves kind 2, whose constructor is the only one that stores a
            // PreferencesProvider, so the cast holds.
            default: {
                CustomerRepository repository = (CustomerRepository) ((PreferencesProvider) this.delegate).get();
                return new ClearCustomerName(repository);
            }
        }
    }

    public SwitchingFactory(NetworkFactory delegate, VectorConverterFactory module) {
        this.kind = 0;
        this.delegate = delegate;
    }

    public SwitchingFactory(SdkModule module, LoggerProvider delegate) {
        this.kind = 1;
        this.delegate = delegate;
    }
}
