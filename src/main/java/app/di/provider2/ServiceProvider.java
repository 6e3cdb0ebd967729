/*
 * Builds a new InsuranceDetailsMapper on every get call. It pulls a logger and a locale manager
 * from the two providers given at construction, so whether those parts are shared between mappers
 * depends on those providers.
 */
package app.di.provider2;

import app.configurator2.LoggerProvider;
import locale.LocaleManager;
import locale.LocaleManagerProvider;
import logging.Logger;
import provider.InstanceProvider;
import provider.Provider;

public final class ServiceProvider implements InstanceProvider {
    public final Provider<Logger> clientProvider;
    public final Provider<LocaleManager> helperProvider;

    public ServiceProvider(LoggerProvider clientProvider, LocaleManagerProvider helperProvider) {
        this.clientProvider = clientProvider;
        this.helperProvider = helperProvider;
    }


    @Override
    public Object get() {

        return new InsuranceDetailsMapper(
                this.clientProvider.get(),
                this.helperProvider.get()
        );
    }

}
