package app.cart2;

import app.auth.ConditionCheck;

import app.chat.model.ServiceProvider;

import app.chat.model.ValueHolder;

import app.customer.session.UserLoggedInNotifier;

import app.featureflag.FeatureFlagProvider;

import app.media.WebCookieJar;

import content.Content;

import provider.b_2;

import provider.d_2;

import tracking.TrackingParams;

public final class DetailsFactory implements b_2 {
    public final ServiceFactory serviceProvider;
    public final ServiceProvider repositoryProvider;
    public final d_2<UserLoggedInNotifier> mapperProvider;
    public final d_2<Content> configProvider;
    public final d_2<TrackingParams> cacheProvider;
    public final d_2<ConditionCheck> timerProvider;
    public final d_2<FeatureFlagProvider> loggerProvider;

    /**
     * The second identity ServiceFactory is stored as the ConditionCheck provider, so it must
     * yield a ConditionCheck.
     */
    public DetailsFactory(ServiceFactory serviceFactory, ServiceProvider serviceProvider, d_2 provider, d_2 provider2, d_2 provider3, app.identity.ServiceFactory serviceFactory2, d_2 provider4) {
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
        // A new WebCookieJar is built on every get() call, so instances are never shared; each
        // dependency provider is queried once per call in argument order.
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
