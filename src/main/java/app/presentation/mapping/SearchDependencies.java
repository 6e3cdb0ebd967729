/*
 * Holds the five providers that checkout view model creation draws from: a Tracker, an
 * AuthorizationHeaderProvider, an ObservableFlag, a CheckoutRepository and a FeatureFlagProvider.
 * It only stores them; the search factory calls get on each one when it builds a view model.
 */
package app.presentation.mapping;

import app.analytics6.PairProvider;
import app.analytics6.Tracker;
import app.auth.AuthorizationHeaderProvider;
import app.auth.RepositoryFactory;
import app.common2.ObservableFlag;
import app.deviceupgrade.usecase.ImageLoader;
import app.featureflag.FeatureFlagProvider;
import eu.telmetix.shop.presentation.checkout.CheckoutRepository;
import provider.Provider;

public final class SearchDependencies {

    public final Provider<Tracker> cacheRepository;

    public final Provider<AuthorizationHeaderProvider> productRepository;

    public final Provider<ObservableFlag> sessionRepository;

    public final Provider<CheckoutRepository> checkoutRepository;

    public final Provider<FeatureFlagProvider> analyticsRepository;

    public SearchDependencies(PairProvider cacheRepository, RepositoryFactory productRepository, Provider sessionRepository, ImageLoader checkoutRepository, Provider analyticsRepository) {
        // PairProvider is widened through a raw Provider so it can be stored as Provider<Tracker>.
        // Nothing checks the element type until a get result is used as a Tracker.
        this.cacheRepository = (Provider<Tracker>) (Provider) cacheRepository;
        this.productRepository = productRepository;
        this.sessionRepository = sessionRepository;
        this.checkoutRepository = checkoutRepository;
        this.analyticsRepository = analyticsRepository;
    }
}
