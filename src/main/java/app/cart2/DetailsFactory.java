/*
 * Dagger factory that builds a new CartViewModel on every get() call. Each dependency is pulled
 * from its stored provider, and a fresh WebCookieJar(0) is created for every call. The first
 * argument comes from a ServiceFactory, which itself assembles a new CartViewModelDependencies on
 * each get(), so each view model receives its own bundle.
 */
package app.cart2;

import app.auth.ConditionCheck;

import app.chat.model.ServiceProvider;

import app.chat.model.ValueHolder;

import app.customer.session.UserLoggedInNotifier;

import app.featureflag.FeatureFlagProvider;

import app.media.WebCookieJar;

import content.Content;

import dagger.internal.Factory;

import javax.inject.Provider;

import tracking.TrackingParams;

public final class DetailsFactory implements Factory {
    public final ServiceFactory serviceProvider;
    public final ServiceProvider repositoryProvider;
    public final Provider<UserLoggedInNotifier> mapperProvider;
    public final Provider<Content> configProvider;
    public final Provider<TrackingParams> cacheProvider;
    public final Provider<ConditionCheck> timerProvider;
    public final Provider<FeatureFlagProvider> loggerProvider;

    /**
     * The seven parameters are stored by position, not by parameter type: the
     * app.identity.ServiceFactory argument becomes the ConditionCheck provider, so it must yield a
     * ConditionCheck.
     */
    public DetailsFactory(ServiceFactory serviceFactory, ServiceProvider serviceProvider, Provider provider, Provider provider2, Provider provider3, app.identity.ServiceFactory serviceFactory2, Provider provider4) {
        this.serviceProvider = serviceFactory;
        this.repositoryProvider = serviceProvider;
        this.mapperProvider = provider;
        this.configProvider = provider2;
        this.cacheProvider = provider3;
        this.timerProvider = serviceFactory2;
        this.loggerProvider = provider4;
    }

    @Override
    public final Object get() {
        // The first two provider results are cast to CartViewModelDependencies and ValueHolder. A
        // provider that yields another type fails here with ClassCastException, on the get() call
        // and not at construction.
        return new CartViewModel((CartViewModelDependencies)
            this.serviceProvider.get(),
            (ValueHolder)
                this.repositoryProvider.get(),
            this.mapperProvider.get(),
            this.configProvider.get(),
            this.cacheProvider.get(),
            new WebCookieJar(0),
            this.timerProvider.get(),
            this.loggerProvider.get());
    }
}
