/*
 * Dagger factory that assembles a CartViewModelDependencies from seven providers. Each get() calls
 * every provider's get() once and passes the results in field order. DetailsFactory uses this
 * factory as the source of the first CartViewModel argument, so every cart view model built there
 * gets a freshly assembled bundle.
 */
package app.cart2;

import accessory.query.UserAgentProvider;

import app.common2.StringResolver;

import app.configurator2.LoggerProvider;

import app.customer.session.UserLoggedInNotifier;

import app.deviceupgrade.usecase.DeeplinkViewModel;

import app.di2.ComposedFactory;

import app.di2.ProductLinkBuilder;

import app.modules.remote.ApolloModule;

import beldaria.ConfigProvider;

import app.webview.NavigationDetector;

import livechat.LiveChatStateMapper;

import logging.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceFactory implements Factory {
    public final Provider<UserLoggedInNotifier> apiProvider;
    public final Provider<NavigationDetector> clockProvider;
    public final Provider<Logger> clientProvider;
    public final Provider<LiveChatStateMapper> storeProvider;
    public final Provider<UserAgentProvider> sessionProvider;
    public final Provider<StringResolver> analyticsProvider;
    public final Provider<ProductLinkBuilder> dispatcherProvider;

    /**
     * Several parameters are declared as concrete classes (DeeplinkViewModel, LoggerProvider,
     * ApolloModule, ConfigProvider, ComposedFactory) but are stored as Providers of other types.
     * Their position in this list decides which CartViewModelDependencies constructor slot each
     * result fills.
     */
    public ServiceFactory(Provider provider, DeeplinkViewModel provider2, LoggerProvider provider3, Provider provider4, ApolloModule provider5, ConfigProvider provider6, ComposedFactory provider7) {
        this.apiProvider = provider;
        this.clockProvider = provider2;
        this.clientProvider = provider3;
        this.storeProvider = provider4;
        this.sessionProvider = provider5;
        this.analyticsProvider = provider6;
        this.dispatcherProvider = provider7;
    }

    @Override
    public final Object get() {
        // Providers are queried in field order on every call, so any side effects of their get()
        // calls happen in that same order each time.
        return new CartViewModelDependencies(
            this.apiProvider.get(),
            this.clockProvider.get(),
            this.clientProvider.get(),
            this.storeProvider.get(),
            this.sessionProvider.get(),
            this.analyticsProvider.get(),
            this.dispatcherProvider.get());
    }
}
