/*
 * Builds a new CancelOrderInfoViewModel on every get call from three injected providers: a
 * Tracker, a PathUrlBuilder and a StringResolver. The constructor only stores the providers, and
 * get resolves them in that fixed order at call time, so each view model receives whatever
 * instances the providers return at that moment.
 */
package app.presentation.handlers;

import app.analytics6.PairProvider;
import app.analytics6.Tracker;
import app.common2.StringResolver;
import app.di2.HandlerFactory;
import app.di2.PathUrlBuilder;

import eu.telmetix.shop.presentation.order.cancel.information.CancelOrderInfoViewModel;

import provider.InstanceProvider;
import provider.Provider;

import beldaria.ConfigProvider;

public final class CancelOrderInfoViewModelProvider implements InstanceProvider {

    public final Provider<Tracker> analytics;
    public final Provider<PathUrlBuilder> config;
    public final Provider<StringResolver> settings;

    public CancelOrderInfoViewModelProvider(PairProvider pairProvider, HandlerFactory handlerFactory, ConfigProvider configProvider) {
        // The cast passes through the raw Provider type and is unchecked; whether the result is a
        // Tracker is verified only when get assigns it.
        this.analytics = (Provider<Tracker>) (Provider) pairProvider;
        this.config = handlerFactory;
        this.settings = configProvider;
    }

    @Override
    public final Object get() {
        Tracker tracker = this.analytics.get();
        PathUrlBuilder pathUrlBuilder = this.config.get();
        StringResolver stringResolver = this.settings.get();
        return new CancelOrderInfoViewModel(tracker, pathUrlBuilder, stringResolver);
    }
}
