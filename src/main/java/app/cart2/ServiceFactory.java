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

import provider.b_2;

import provider.d_2;

public final class ServiceFactory implements b_2 {
    public final d_2<UserLoggedInNotifier> apiProvider;
    public final d_2<NavigationDetector> clockProvider;
    public final d_2<Logger> clientProvider;
    public final d_2<LiveChatStateMapper> storeProvider;
    public final d_2<UserAgentProvider> sessionProvider;
    public final d_2<StringResolver> analyticsProvider;
    public final d_2<ProductLinkBuilder> dispatcherProvider;

    /**
     * Three arguments arrive as concrete types (DeeplinkViewModel, LoggerProvider, ApolloModule,
     * ConfigProvider, ComposedFactory) and must yield the types their fields declare.
     */
    public ServiceFactory(d_2 provider, DeeplinkViewModel provider2, LoggerProvider provider3, d_2 provider4, ApolloModule provider5, ConfigProvider provider6, ComposedFactory provider7) {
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
        // Each call builds a fresh CartViewModelDependencies, pulling one value from every
        // provider in the order the constructor declares them.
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
