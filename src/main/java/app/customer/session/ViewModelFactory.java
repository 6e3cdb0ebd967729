/*
 * Builds a new LogoutUser on every get() from eleven providers plus a WebCookieJar created on the
 * spot. The constructor takes raw Providers and stores them in typed fields, so a provider that
 * yields the wrong type is only caught as a ClassCastException when get() runs. Field names do not
 * match the types they hold; the declared field types decide where each value goes.
 */
package app.customer.session;

import app.configurator2.LoggerProvider;

import app.factories4.SwitchingFactory;

import app.featureflag.FeatureFlagProvider;

import app.media.WebCookieJar;

import app.prefs2.AuthenticationRepository;

import app.screen3.GetOAuthRefreshTokenUseCase;


import storage.TokenDataStore;

import logging.Logger;

import app.cart.CartStore;


import provider.InstanceProvider;
import provider.Provider;


import app.hemingway.fields.StringValue;

public final class ViewModelFactory implements InstanceProvider {

    public final Provider<AuthenticationRepository> presenterProvider;

    public final Provider<UserLoggedInNotifier> repositoryProvider;

    public final Provider<TokenDataStore> cacheProvider;

    public final Provider<ClearCustomerName> itemProvider;

    public final Provider<ClearCustomerEmailAddress> viewProvider;

    public final Provider<GetOAuthRefreshTokenUseCase> storeProvider;

    public final Provider<FeatureFlagProvider> clientProvider;

    public final Provider<Logger> trackerProvider;

    public final Provider<ClearCustomerId> settingsProvider;

    public final Provider<StringValue> dispatcherProvider;

    public final Provider<CartStore> configProvider;

    @Override
    public final Object get() {
        AuthenticationRepository accountStorage = this.presenterProvider.get();

        UserLoggedInNotifier userLoggedInNotifier = this.repositoryProvider.get();

        TokenDataStore customerCache = this.cacheProvider.get();

        WebCookieJar cookieJar = new WebCookieJar();

        ClearCustomerName clearCustomerName = this.itemProvider.get();

        ClearCustomerEmailAddress clearCustomerEmailAddress = this.viewProvider.get();

        GetOAuthRefreshTokenUseCase getOAuthRefreshTokenUseCase = this.storeProvider.get();

        FeatureFlagProvider featureFlagProvider = this.clientProvider.get();

        Logger logger = this.trackerProvider.get();

        ClearCustomerId clearCustomerId = this.settingsProvider.get();

        StringValue stringValue = this.dispatcherProvider.get();

        CartStore logoutCallback = this.configProvider.get();

        // Each provider is called once per get(), in field order. The cookie jar is the only
        // argument not taken from a provider; it sits fourth, between the token store and
        // ClearCustomerName.
        return new LogoutUser(accountStorage, userLoggedInNotifier, customerCache, cookieJar, clearCustomerName, clearCustomerEmailAddress, getOAuthRefreshTokenUseCase, featureFlagProvider, logger, clearCustomerId, stringValue, logoutCallback);
    }

    /**
     * Arguments map to fields by position, not by name. For example, switchingFactory feeds
     * itemProvider (ClearCustomerName), multiProvider feeds settingsProvider (ClearCustomerId),
     * and secondLoggerProvider feeds dispatcherProvider (StringValue). Swapping two raw Provider
     * arguments still compiles but fails at get().
     */
    public ViewModelFactory(Provider authRepositoryFactory, Provider repositoryProvider, Provider cacheProvider, SwitchingFactory switchingFactory, Provider serviceProvider, Provider storeSource, Provider clientProvider, LoggerProvider loggerProvider, Provider multiProvider, LoggerProvider secondLoggerProvider, Provider configProvider) {
        this.presenterProvider = authRepositoryFactory;
        this.repositoryProvider = repositoryProvider;
        this.cacheProvider = cacheProvider;
        this.itemProvider = switchingFactory;
        this.viewProvider = serviceProvider;
        this.storeProvider = storeSource;
        this.clientProvider = clientProvider;
        this.trackerProvider = loggerProvider;
        this.settingsProvider = multiProvider;
        this.dispatcherProvider = secondLoggerProvider;
        this.configProvider = configProvider;
    }
}
