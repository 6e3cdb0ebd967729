/*
 * Builds a PostalCodeCheckViewModel on each get call. It pulls a Tracker, a StringResolver, the
 * delivery status use case, the PostalCodeCheckDependencies and a PostalCodeStore from five
 * providers. The dependencies come from PostalCodeCheckViewModelProvider, so each view model gets
 * its own freshly built dependencies object.
 */
package app.postalcode2;

import app.analytics6.PairProvider;
import app.analytics6.Tracker;

import app.common2.StringResolver;

import beldaria.ConfigProvider;

import energy.selection.PostalCodeStoreProvider;

import eu.telmetix.shop.domain.postalcode.GetPostalCodeDeliveryStatusUseCase;
import eu.telmetix.shop.presentation.postalcodecheck.PostalCodeCheckDependencies;
import eu.telmetix.shop.presentation.postalcodecheck.PostalCodeCheckViewModel;

import postalcode.PostalCodeStore;
import postalcode.PostalCodeUseCaseProvider;

import provider.InstanceProvider;
import javax.inject.Provider;

/**
 * The field names do not match what the fields supply. analyticsProvider yields the
 * PostalCodeStore, deliveryStatusProvider the StringResolver, and sessionProvider the Tracker.
 */
public final class PostalCodeCheckPresenterProvider implements InstanceProvider {
    public final Provider<PostalCodeStore> analyticsProvider;
    public final Provider<StringResolver> deliveryStatusProvider;
    public final PostalCodeCheckViewModelProvider presenterProvider;
    public final Provider<Tracker> sessionProvider;
    public final PostalCodeUseCaseProvider useCaseProvider;

    /**
     * Only sessionProvider is re-typed through a raw Provider. The other arguments are stored as
     * given.
     */
    public PostalCodeCheckPresenterProvider(PairProvider sessionProvider, ConfigProvider deliveryStatusProvider, PostalCodeUseCaseProvider useCaseProvider, PostalCodeCheckViewModelProvider presenterProvider, PostalCodeStoreProvider analyticsProvider) {
        this.sessionProvider = (Provider<Tracker>) (Provider) sessionProvider;
        this.deliveryStatusProvider = deliveryStatusProvider;
        this.useCaseProvider = useCaseProvider;
        this.presenterProvider = presenterProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public final Object get() {
        // The providers are queried in constructor-argument order. Each call produces a new view
        // model with newly fetched dependencies.
        return new PostalCodeCheckViewModel((Tracker) this.sessionProvider.get(), (StringResolver) this.deliveryStatusProvider.get(), (GetPostalCodeDeliveryStatusUseCase) this.useCaseProvider.get(), (PostalCodeCheckDependencies) this.presenterProvider.get(), (PostalCodeStore) this.analyticsProvider.get());
    }
}
