/*
 * Dagger-style factory that builds a new DeeplinkPresenter on every get() call from five
 * providers: cookie manager, switching store, product link builder, string resolver and logger.
 * Each provider is queried at that moment, so the presenter's dependencies follow whatever scoping
 * those providers apply.
 */
package app.deeplink.di;

import android.webkit.CookieManager;

import app.configurator2.LoggerProvider;

import dagger.internal.Factory;
import provider.Provider;

import eu.telmetix.shop.deeplink.presentation.DeeplinkPresenter;

import app.injection.CookieManagerProvider;

import app.di2.ProductLinkBuilder;
import links.ProductLinkBuilderFactory;

import logging.Logger;

import media.SwitchingStore;
import app.media.SwitchingStoreFactory;

import resolvers.StringResolverFactory;

import app.common2.StringResolver;

public final class DeeplinkPresenterFactory implements Factory<DeeplinkPresenter> {

    public final Provider<CookieManager> cookieManagerProvider;
    /**
     * Kept as the concrete factory, so get() casts its result to SwitchingStore.
     */
    public final SwitchingStoreFactory settingsProvider;
    /**
     * Despite its name, this supplies the ProductLinkBuilder.
     */
    public final Provider<ProductLinkBuilder> userProvider;
    /**
     * Despite its name, this supplies the StringResolver.
     */
    public final Provider<StringResolver> configProvider;
    public final Provider<Logger> loggerProvider;

    public DeeplinkPresenterFactory(
        CookieManagerProvider cookieManagerProvider,
        SwitchingStoreFactory settingsProvider,
        ProductLinkBuilderFactory userProvider,
        StringResolverFactory configProvider,
        LoggerProvider loggerProvider
    ) {
        this.cookieManagerProvider = cookieManagerProvider;
        this.settingsProvider = settingsProvider;
        this.userProvider = userProvider;
        this.configProvider = configProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public final DeeplinkPresenter get() {
        // Argument order must match DeeplinkPresenter's constructor: cookie manager, switching
        // store, link builder, string resolver, logger.
        return new DeeplinkPresenter(
            cookieManagerProvider.get(),
            (SwitchingStore) settingsProvider.get(),
            userProvider.get(),
            configProvider.get(),
            loggerProvider.get() );
    }
}
